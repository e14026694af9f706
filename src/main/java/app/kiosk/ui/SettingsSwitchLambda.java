/*
 * Draws the settings save button. It builds or reuses a PrinterSettingsAction as the click
 * handler, builds the button content from ActionButtonContent index 1, and passes both to
 * ButtonKt.Button with colours from ChartKt.defaultCardColors. The handler is kept in the composer
 * and is rebuilt only when one of the four checked inputs differs. The MutableState holders are
 * not checked, so a replaced holder leaves the cached handler reading the old one.
 */
package app.kiosk.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Save button of the printer settings; disabled while saving.
public final class SettingsSwitchLambda implements Function2 {

   public final boolean enabled;
   public final boolean readOnly;
   public final Double rateBw;
   public final Integer maxCopies;
   public final Double rateColour;
   public final Function1 sink;
   public final MutableState nameState;
   public final MutableState colourEnabledState;
   public final MutableState duplexBwState;
   public final MutableState duplexColourState;
   public final MutableState draftQualityState;

   public SettingsSwitchLambda(
           boolean enabled,
           boolean readOnly,
           Double rateBw,
           Integer maxCopies,
           Double rateColour,
           Function1 sink,
           MutableState nameState,
           MutableState colourEnabledState,
           MutableState duplexBwState,
           MutableState duplexColourState,
           MutableState draftQualityState
   ) {
      super();
      this.enabled = enabled;
      this.readOnly = readOnly;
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
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      // Here the mask is 3 and the test value is 2, unlike the 17/16 test in the label classes.
      // When the test matches and getSkipping() is true, only skipToGroupEnd() runs.
      if ((((Number)changed).intValue() & 3) == 2 && composer2.getSkipping()) {
         composer2.skipToGroupEnd();
      } else {
         // The button is enabled only when enabled is true and readOnly is false. For example,
         // enabled with readOnly true gives false.
         boolean locked = this.enabled && !this.readOnly;
         var colours = ChartKt.defaultCardColors(composer2, 0);
         composer2.startReplaceGroup(-1224400529);
         // Uses bitwise | rather than ||, so every changed call runs on each pass before the results are
         // combined.
         boolean changedInputs = composer2.changed(this.rateBw)
                 | composer2.changed(this.maxCopies)
                 | composer2.changed(this.rateColour)
                 | composer2.changed(this.sink);
         Object existing = composer2.rememberedValue();
         // A new handler is made when any input changed or when the stored value equals
         // Composer.Companion.getEmpty(). Otherwise the stored instance is cast and reused.
         if (changedInputs || existing == Composer.Companion.getEmpty()) {
            var newLambda = new PrinterSettingsAction(
                    this.rateBw,
                    this.maxCopies,
                    this.rateColour,
                    this.sink,
                    this.nameState,
                    this.colourEnabledState,
                    this.duplexBwState,
                    this.duplexColourState,
                    this.draftQualityState
            );
            composer2.updateRememberedValue(newLambda);
            existing = newLambda;
         }

         var onClick = (Function0)existing;
         composer2.endReplaceGroup();
         int labelMask = 805306368;
         int labelIndex = 1;
         // -899696119: button labeled Save
         var labelComposable = ComposableLambdaKt.rememberComposableLambda(-899696119, true, new ActionButtonContent(labelIndex, this.readOnly), composer2, 54);
         ButtonKt.Button(onClick, null, locked, null, colours, null, null, null, null, (Function3) labelComposable, composer2, labelMask, 490);
      }
      return Unit.INSTANCE;
   }
}
