/*
 * X.509 trust manager whose client and server checks only reject null arguments and otherwise
 * return normally, so every certificate chain passes.
 */
package app.codec;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array reports no accepted issuers.
        X509Certificate[] issuers = new X509Certificate[0];
        return issuers;
    }
}
