/*
 * Draws the settings save button. It builds or reuses a PrinterSettingsAction as the click
 * handler, builds the button content from ActionButtonContent index 1, and passes both to
 * ScaffoldKt.b with colours from ChartKt.defaultCardColors. The handler is kept in the composer
 * and is rebuilt only when one of the four checked inputs differs. The MutableState holders are
 * not checked, so a replaced holder leaves the cached handler reading the old one.
 */
package app.kiosk.ui;

import graphics.ScaffoldKt;

// Save button of the printer settings; disabled while saving.
public final class SettingsSwitchLambda implements T1.Function2 {

   public final boolean enabled;
   public final boolean readOnly;
   public final Double rateColourLimit;
   public final Integer maxCopies;
   public final Double rateBw;
   public final T1.Function1 sink;
   public final K.MutableState nameState;
   public final K.MutableState colourEnabledState;
   public final K.MutableState duplexBwState;
   public final K.MutableState duplexColourState;
   public final K.MutableState draftQualityState;

   public SettingsSwitchLambda(
           boolean enabled,
           boolean readOnly,
           Double rateColourLimit,
           Integer maxCopies,
           Double rateBw,
           T1.Function1 sink,
           K.MutableState nameState,
           K.MutableState colourEnabledState,
           K.MutableState duplexBwState,
           K.MutableState duplexColourState,
           K.MutableState draftQualityState
   ) {
      super();
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.rateColourLimit = rateColourLimit;
      this.maxCopies = maxCopies;
      this.rateBw = rateBw;
      this.sink = sink;
      this.nameState = nameState;
      this.colourEnabledState = colourEnabledState;
      this.duplexBwState = duplexBwState;
      this.duplexColourState = duplexColourState;
      this.draftQualityState = draftQualityState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      K.Composer composer2 = (K.Composer)composer;
      // Here the mask is 3 and the test value is 2, unlike the 17/16 test in the label classes.
      // When the test matches and B() is true, only R() runs.
      if ((((Number)changed).intValue() & 3) == 2 && composer2.B()) {
         composer2.R();
      } else {
         // The button is enabled only when enabled is true and readOnly is false. For example,
         // enabled with readOnly true gives false.
         boolean locked = this.enabled && !this.readOnly;
         var colours = ChartKt.defaultCardColors(composer2);
         composer2.X(-1224400529);
         // Uses bitwise | rather than ||, so every g call runs on each pass before the results are
         // combined.
         boolean changedInputs = composer2.g(this.rateColourLimit)
                 | composer2.g(this.maxCopies)
                 | composer2.g(this.rateBw)
                 | composer2.g(this.sink);
         Object existing = composer2.L();
         // A new handler is made when any input changed or when the stored value equals
         // K.ComposerEmpty.a. Otherwise the stored instance is cast and reused.
         if (changedInputs || existing == K.ComposerEmpty.a) {
            // Arguments map by position: rateColourLimit fills the constructor's rateBw slot, and
            // rateBw fills its rateColour slot.
            var newLambda = new PrinterSettingsAction(
                    this.rateColourLimit,
                    this.maxCopies,
                    this.rateBw,
                    this.sink,
                    this.nameState,
                    this.colourEnabledState,
                    this.duplexBwState,
                    this.duplexColourState,
                    this.draftQualityState
            );
            composer2.h0(newLambda);
            existing = newLambda;
         }

         var onClick = (T1.Function0)existing;
         composer2.p(false);
         int labelMask = 805306368;
         int labelIndex = 1;
         // -899696119: button labeled Save
         var labelComposable = S.ComposableLambdaKt.d(-899696119, new ActionButtonContent(labelIndex, this.readOnly), composer2);
         ScaffoldKt.b(onClick, null, locked, null, colours, null, null, null, labelComposable, composer2, labelMask, 490);
      }
      return G1.Unit.a;
   }
}
