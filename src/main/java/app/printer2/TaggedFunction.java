/*
 * One-argument function whose kind, together with a target fixed at construction, picks the job.
 * The jobs are parsing a Job from JSON, labelling a printer marker, creating a configured WebView,
 * and rendering a collection element or map entry for toString. The target is cast to the type each kind needs,
 * so a mismatched kind and target fails with ClassCastException. Every throwable leaves invoke
 * unchanged.
 */
package app.printer2;

import app.api.ApiService;
import app.api.Job;
import app.codec.PrinterCaps;
import app.kiosk.ui.TurnstileBridge;
import app.kiosk.ui.TurnstileClient;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class TaggedFunction implements Function1 {
    public final int kind;
    public final Object target;

    public TaggedFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str;
            switch (this.kind) {
                case 1:
                    String str2 = (String) obj;
                    // The argument is a key into the target JSON object, and getJSONObject throws
                    // JSONException when the key is missing or not an object. Missing fields
                    // default to "" for s, 0 for p and sh, 1 for c, and false for col, d and e.
                    // Example: key "a" mapped to {"s":"x","p":3} gives Job("a", "x", 3, 1, false,
                    // false, 0, false, 256).
                    JSONObject jSONObjectOptJSONObject = ((JSONObject) this.target).getJSONObject(str2);
                    Intrinsics.checkNotNull(str2);
                    String strOptString = jSONObjectOptJSONObject.optString("s");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    return new Job(str2, strOptString, jSONObjectOptJSONObject.optInt("p"), jSONObjectOptJSONObject.optInt("c", 1), jSONObjectOptJSONObject.optBoolean("col"), jSONObjectOptJSONObject.optBoolean("d"), jSONObjectOptJSONObject.optInt("sh"), jSONObjectOptJSONObject.optBoolean("e"), 256);
                case 2:
                    int iIntValue = ((Integer) obj).intValue();
                    PrinterCaps printerCaps = (PrinterCaps) this.target;
                    // Prefer the marker name, then the second list, then a numbered fallback.
                    String str3 = (String) CollectionsKt.getOrNull(printerCaps.markerNames, iIntValue);
                    if (str3 == null || StringsKt.isBlank(str3)) {
                        str3 = (String) CollectionsKt.getOrNull(printerCaps.markerColors, iIntValue);
                        if (str3 == null) {
                            str3 = "toner " + (iIntValue + 1);
                        }
                    }
                    // getOrNull guards only the two name lists, so the index must exist in
                    // markerLevels. The numbered fallback is one-based and a negative level prints
                    // "?". Example: index 0 with a blank name, no type and level 40 gives "toner 1
                    // 40%".
                    int iIntValue2 = ((Number) printerCaps.markerLevels.get(iIntValue)).intValue();
                    if (iIntValue2 < 0) {
                        str = "?";
                    } else {
                        str = iIntValue2 + "%";
                    }
                    return str3 + " " + str;
                case 4:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // Builds a transparent WebView with JavaScript and DOM storage on and gives
                    // the page a bridge object and a client, both built from the ApiService. It
                    // then loads a fixed page, and each call makes a new view.
                    WebView webView = new WebView(context);
                    webView.setBackgroundColor(0);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    ApiService apiService = (ApiService) this.target;
                    webView.addJavascriptInterface(new TurnstileBridge(apiService), "ReactNativeWebView");
                    webView.setWebViewClient(new TurnstileClient(apiService));
                    webView.loadUrl("https://app.kiosk.example/turnstile");
                    return webView;
                case 5:
                    // A collection that contains itself prints a marker for that element instead
                    // of recursing into its own toString.
                    return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
                default:
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    AbstractMap abstractMap = (AbstractMap) this.target;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each checked against the map itself, so a map that
                    // contains itself prints without endless recursion.
                    sb.append(key == abstractMap ? "(this Map)" : String.valueOf(key));
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value == abstractMap ? "(this Map)" : String.valueOf(value));
                    return sb.toString();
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
