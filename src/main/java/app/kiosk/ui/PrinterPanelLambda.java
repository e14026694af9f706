/*
 * Captures an ApiClient, a UiState and a printer. When invoked with a composer, it passes all
 * three to KioskUi.PinEntryContent for variant 0, or to KioskUi.KioskScreen for any other variant,
 * each time with RecomposeScopeImplKt.updateChangedFlags(1) as the last argument.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.ApiClient;
import app.printer2.UiState;

// Recomposes KioskUi.PinEntryContent or KioskUi.KioskScreen, chosen by variant.
public final class PrinterPanelLambda implements Function2 {

   public final int           variant;
   public final ApiClient     model;
   public final UiState       controller;
   public final Modifier printer;

   /**
    * Only the last int becomes variant, so 0 selects PinEntryContent and any other value selects
    * KioskScreen.
    */
   public PrinterPanelLambda(ApiClient model, UiState controller, Modifier printer, int key, int variant) {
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
            KioskUi.PinEntryContent(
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
            KioskUi.KioskScreen(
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
