/*
 * JavaScript bridge of the captcha page, added to its WebView as "ReactNativeWebView": the page
 * posts the solved Turnstile token, which goes to the ApiService for the next sign-in request.
 */
package app.kiosk.ui;

import android.webkit.JavascriptInterface;

import app.api.ApiService;

public final class TurnstileBridge {
    public final ApiService apiService;

    public TurnstileBridge(ApiService apiService) {
        this.apiService = apiService;
    }

    @JavascriptInterface
    public void postMessage(String token) {
        this.apiService.onToken(token);
    }
}
