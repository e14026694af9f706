/*
 * Zero-argument supplier whose kind, fixed at construction, picks what invoke returns. Kinds 0 and
 * 3 return Unit, kind 2 returns Boolean.FALSE, and kind 1 returns a new HttpClient built from an
 * HttpConfigBuilder. Any other kind goes to RuntimeErrors.raise, and anything thrown inside invoke
 * propagates unchanged.
 */
package app.printer2;

import app.compose.LocalKey;
import app.compose.RuntimeErrors;
import app.kiosk.ui.KioskUi;
import app.net.HttpClient;
import app.net.HttpConfigBuilder;
import app.net.util.Durations;
import in.quadarel.kiosk.ui.MainActivity;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedSupplier implements Function0 {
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
                    HttpConfigBuilder httpConfigBuilder = new HttpConfigBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // The timeouts are 8 s to connect, 120 s to read and 300 s to write; the other
                    // builder fields are left as constructed.
                    httpConfigBuilder.connectTimeout = Durations.seconds(8L);
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    httpConfigBuilder.readTimeout = Durations.seconds(120L);
                    httpConfigBuilder.writeTimeout = Durations.seconds(300L);
                    return new HttpClient(httpConfigBuilder);
                case 2:
                    LocalKey compactLayout = KioskUi.compactLayout;
                    return Boolean.FALSE;
                case 3:
                    int initialState = MainActivity.NEW_AD_INITIAL_STATE;
                    return Unit.INSTANCE;
                default:
                    return RuntimeErrors.raise("");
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
