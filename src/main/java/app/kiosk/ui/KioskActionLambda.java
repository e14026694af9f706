/*
 * Stores a variant number and two untyped arguments. On invoke it casts them to the parameter
 * types of one of five composable functions and calls that function with the composer. The variant
 * picks the function, so the objects the creating code stored must match those casts or a
 * ClassCastException is thrown. Every branch returns Unit.INSTANCE.
 */
package app.kiosk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.api.KioskQr;
import kiosk.KioskViewModel;
import app.printer2.PrinterHost;
import app.printer2.UiState;
import auth.WelcomeScreenKt;

// Recomposes one of the kiosk composables, chosen by variant, with the two captured arguments.
public final class KioskActionLambda implements Function2 {

   public final int    variant;
   public final Object first;
   public final Object second;

   /**
    * value becomes variant, summary becomes first and action becomes second, so callers of this
    * overload choose the branch through value.
    */
   public KioskActionLambda(int key, int value, Object summary, Object action) {
      super();
      this.variant = value;
      this.first   = summary;
      this.second  = action;
   }

   /**
    * The field mapping is the same as the other constructor despite the different parameter order:
    * summary is first, action is second and value is variant.
    */
   public KioskActionLambda(Function0 action, Object summary, int key, int value) {
      super();
      this.variant = value;
      this.second  = action;
      this.first   = summary;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      Composer composer2 = (Composer)composer;
      // Variants 0 to 3 each select a fixed target. Any other value, including a negative one,
      // falls to default and calls auth.WelcomeScreen (the owner/kiosk choice of the start page).
      switch (variant) {
         case 0: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PrinterScreens.qrOverlay(
                    (KioskQr) this.first,
                    (Function0) this.second,
                    composer2,
                    flags
            );
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PrinterScreens.kioskScreen(
                    (KioskViewModel) this.first,
                    (UiState) this.second,
                    composer2,
                    flags
            );
            return Unit.INSTANCE;
         }
         case 2: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PrinterScreens.printStatusOverlay(
                    (PrinterHost) this.first,
                    (Function0) this.second,
                    composer2,
                    flags
            );
            return Unit.INSTANCE;
         }
         case 3: {
            // Unlike the other branches, this one passes 7 to updateChangedFlags and hands second
            // before first, so ConfirmBar receives the Function0 as its first argument.
            int flags = RecomposeScopeImplKt.updateChangedFlags(7);
            KioskScreens.ConfirmBar(
                    (Function0) this.second,
                    (Function1) this.first,
                    composer2,
                    flags
            );
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            // Both captured objects are cast to Function0 here, and second is passed ahead of
            // first.
            WelcomeScreenKt.WelcomeScreen(
                    (Function0) this.second,
                    (Function0) this.first,
                    composer2,
                    flags
            );
            return Unit.INSTANCE;
         }
      }
   }
}
