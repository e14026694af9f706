/*
 * Zero-argument supplier whose kind, fixed at construction, picks what invoke returns. Kinds 0 and
 * 3 return Unit, kind 2 returns Boolean.FALSE, and kind 1 returns a new OkHttpClient built from an
 * OkHttpClient.Builder. Any other kind goes to composeRuntimeError, and anything thrown inside
 * invoke propagates unchanged.
 */
package app.printer2;

import androidx.compose.runtime.ComposerKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class TaggedSupplier implements Function0<Object> {
    public final int kind;

    public TaggedSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    // Every call with kind 1 makes a new builder and a new client, so a caller
                    // that wants one shared client must keep the result.
                    OkHttpClient.Builder httpConfigBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // The timeouts are 8 s to connect, 120 s to read and 300 s to write; the other
                    // builder fields are left as constructed.
                    httpConfigBuilder.connectTimeout(8L, unit);
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    httpConfigBuilder.readTimeout(120L, unit);
                    httpConfigBuilder.writeTimeout(300L, unit);
                    return new OkHttpClient(httpConfigBuilder);
                case 2:
                    return Boolean.FALSE;
                case 3:
                    return Unit.INSTANCE;
                default:
                    return ComposerKt.composeRuntimeError("");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
