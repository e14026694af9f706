/*
 * WebViewClient of the captcha page. When the page itself fails to load no token can come, so
 * the waiting sign-in request is given null at once and goes on without a captcha token.
 */
package app.kiosk.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ApiService;

public final class TurnstileClient extends WebViewClient {
    public final ApiService apiService;

    public TurnstileClient(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            this.apiService.onToken(null);
        }
    }
}
