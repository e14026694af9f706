/*
 * One-argument function whose kind, together with a target fixed at construction, picks the job.
 * The jobs are saving a session, parsing a Job from JSON, labelling a printer marker, drawing a
 * module matrix on a canvas, creating a configured WebView, rendering a collection element or map
 * entry for toString, and looking up a list item. The target is cast to the type each kind needs,
 * so a mismatched kind and target fails with ClassCastException. Every throwable leaves invoke
 * unchanged.
 */
package app.printer2;

import app.api.ApiService;
import app.api.Job;
import app.api.Session;
import app.codec.PrinterCaps;
import app.graphics.CanvasScope;
import app.kiosk.ui.ColorPalette;
import app.kiosk.ui.TurnstileBridge;
import app.kiosk.ui.TurnstileClient;
import app.qr.ModuleMatrix;
import app.ui.list.ItemSource;
import app.util.CollectionOps;
import app.util.StringUtils;
import app.util.TextChecks;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                case 0:
                    Session session = (Session) obj;
                    ((AppViewModel) this.target).store.saveSession(session);
                    return Unit.INSTANCE;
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
                    String str3 = (String) CollectionOps.getOrNull(iIntValue, printerCaps.markerNames);
                    if (str3 == null || TextChecks.isBlank(str3)) {
                        str3 = (String) CollectionOps.getOrNull(iIntValue, printerCaps.markerTypes);
                        if (str3 == null) {
                            str3 = StringUtils.concat("toner ", iIntValue + 1);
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
                case 3:
                    CanvasScope canvasScope = (CanvasScope) obj;
                    Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                    ModuleMatrix moduleMatrix = (ModuleMatrix) this.target;
                    int i = moduleMatrix.width;
                    // The upper 32 bits of size() hold the canvas width as float bits. Dividing by
                    // the matrix width gives one cell's side, and the matrix is drawn square from
                    // that width alone. Example: width 410 and 41 modules give 10 per cell.
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (canvasScope.size() >> 32)) / i;
                    // Draw every set module of the matrix as a square cell.
                    for (int i2 = 0; i2 < i; i2++) {
                        for (int i3 = 0; i3 < i; i3++) {
                            // Row i2 starts at word rowSize * i2, and column i3 is bit i3 & 31 of
                            // word i3 / 32. Example: column 35 is bit 3 of the row's second word
                            // and is drawn at x = 350 with a 10-unit cell.
                            if (((moduleMatrix.bits[(moduleMatrix.rowSize * i2) + (i3 / 32)] >>> (i3 & 31)) & 1) != 0) {
                                long jFloatToRawIntBits = (((long) Float.floatToRawIntBits(i3 * fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(i2 * fIntBitsToFloat) & 4294967295L);
                                // Offset and size are each packed as two float bit patterns, x or
                                // width in the high half and y or height in the low half. Each
                                // square is half a unit larger than the step, so neighbouring
                                // cells overlap slightly.
                                float f = fIntBitsToFloat + 0.5f;
                                CanvasScope.fillRect(canvasScope, ColorPalette.dark, jFloatToRawIntBits, (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), 120);
                            }
                        }
                    }
                    return Unit.INSTANCE;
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
                case 6:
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
                default:
                    return ((ItemSource) this.target).itemAt(((Integer) obj).intValue());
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
