/*
 * Host-name verifier whose verify returns true for every host name and session.
 */
package app.codec;

import kotlin.Lazy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Accepts every host name. */
public final class TrustAllHostnames implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        Lazy httpClient = IppConnection.lazyHttpClient;
        return true;
    }
}
