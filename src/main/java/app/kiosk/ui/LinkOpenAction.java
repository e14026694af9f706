/*
 * Opens one of three fixed web pages through the stored opener, picking the page by the index
 * given at construction.
 */
package app.kiosk.ui;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkOpenAction implements Function0 {
    public final int linkIndex;
    public final UriHandler linkOpener;

    public LinkOpenAction(UriHandler linkOpener, int i) {
        this.linkIndex = i;
        this.linkOpener = linkOpener;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 map to terms, privacy and refunds; any other index falls to the same
        // privacy page as index 1.
        switch (this.linkIndex) {
            case 0:
                this.linkOpener.openUri("https://www.shopsite.example/terms");
                return Unit.INSTANCE;
            case 1:
                this.linkOpener.openUri("https://www.shopsite.example/privacy");
                return Unit.INSTANCE;
            case 2:
                this.linkOpener.openUri("https://www.shopsite.example/refunds");
                return Unit.INSTANCE;
            default:
                this.linkOpener.openUri("https://www.shopsite.example/privacy");
                return Unit.INSTANCE;
        }
    }
}
