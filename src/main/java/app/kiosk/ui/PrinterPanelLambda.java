/*
 * Captures keypad actions, a UiState and a modifier. When invoked with a composer, it passes all
 * three to PrinterScreens.keypadPanel for variant 0, or to PrinterScreens.entryPanel for any other variant,
 * each time with RecomposeScopeImplKt.updateChangedFlags(1) as the last argument.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.KeypadActions;
import app.printer2.UiState;

// Recomposes PrinterScreens.keypadPanel or PrinterScreens.entryPanel, chosen by variant.
public final class PrinterPanelLambda implements Function2 {

   public final int           variant;
   public final KeypadActions model;
   public final UiState       controller;
   public final Modifier printer;

   /**
    * Only the last int becomes variant, so 0 selects PinEntryContent and any other value selects
    * KioskScreen.
    */
   public PrinterPanelLambda(KeypadActions model, UiState controller, Modifier printer, int key, int variant) {
      super();
      this.variant    = variant;
      this.model      = model;
      this.controller = controller;
      this.printer    = printer;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;

      Composer composer2 = (Composer)composer;
      switch (variant) {
         case 0: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PrinterScreens.keypadPanel(
               model,
               controller,
               printer,
               composer2,
               flags
            );
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PrinterScreens.entryPanel(
               model,
               controller,
               printer,
               composer2,
               flags
            );
            return Unit.INSTANCE;
         }
      }
   }
}
