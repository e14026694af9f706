/*
 * Reads the current values of five MutableState holders plus three fixed numbers, assembles them
 * into one JSONObject and passes it to sink. The states are read at invoke time, not at
 * construction, so the JSON reflects the latest edits. SettingsSwitchLambda creates one instance
 * and reuses it from the composer until its numeric inputs or sink change.
 */
package app.kiosk.ui;

import java.util.List;

import org.json.JSONObject;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Builds the printer settings JSON from the editable state and hands it to the sink.
public final class PrinterSettingsAction implements Function0 {

   public final Double rateBw;
   public final Integer maxCopies;
   public final Double rateColour;
   public final Function1 sink;
   public final MutableState nameState;
   public final MutableState colourEnabledState;
   public final MutableState duplexBwState;
   public final MutableState duplexColourState;
   public final MutableState draftQualityState;

   public PrinterSettingsAction(Double rateBw, Integer maxCopies, Double rateColour, Function1 sink,
           MutableState nameState, MutableState colourEnabledState, MutableState duplexBwState,
           MutableState duplexColourState, MutableState draftQualityState) {
      this.rateBw = rateBw;
      this.maxCopies = maxCopies;
      this.rateColour = rateColour;
      this.sink = sink;
      this.nameState = nameState;
      this.colourEnabledState = colourEnabledState;
      this.duplexBwState = duplexBwState;
      this.duplexColourState = duplexColourState;
      this.draftQualityState = draftQualityState;
   }

   @Override
   public Object invoke() {
      try {
         JSONObject json = new JSONObject();
         List navItems = KioskScreens.navItems;
         // The name is trimmed before it is stored. printQuality
         // is "draft" when draftQualityState holds true and "normal" otherwise. With org.json,
         // putting a null rateBw or maxCopies removes the key instead of storing null. The duplex
         // flags are unboxed directly, so a null state value throws NullPointerException.
         JSONObject put = json.put("name", StringsKt.trim((String)nameState.getValue()).toString()).put("rateBw", rateBw).put("colourEnabled", KioskScreens.readFlag(colourEnabledState)).put("duplexBwEnabled", (boolean)((Boolean)duplexBwState.getValue()).booleanValue()).put("duplexColourEnabled", (boolean)((Boolean)duplexColourState.getValue()).booleanValue()).put("maxCopies", maxCopies).put("printQuality", (Boolean)draftQualityState.getValue() ? "draft" : "normal");
         Boolean colourOn = (Boolean)colourEnabledState.getValue();
         // rateColour is added only when colour is on and a value exists. For example, colour off
         // with rateColour 0.2 leaves the key out.
         if (colourOn) {
            Double rateColour = this.rateColour;
            if (rateColour != null) {
               put.put("rateColour", rateColour.doubleValue());
            }
         }

         // put returns json itself, so the whole built object is what reaches sink.
         sink.invoke(put);
         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Any Throwable, such as a JSONException from put, is rethrown unchanged through
         // sneakyThrow rather than wrapped.
         throw sneakyThrow(error);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...) so that the
      // compiler sees the path end.
      throw (T) thrown;
   }
}
