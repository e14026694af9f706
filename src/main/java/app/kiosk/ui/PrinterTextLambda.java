/*
 * Holds a text and an int and, on invoke, calls KioskUi.PerPageLabel or KioskScreens.SectionTitle.
 * The constructor that built the instance fixes the variant.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes PrinterScreens.priceRow or KioskScreens.SectionTitle, chosen by variant.
public final class PrinterTextLambda implements Function2 {

   public final int variant;
   public final String text;
   public final int flags;

   /**
    * The three-argument form sets variant 0. valueSlot is not kept in any field.
    */
   public PrinterTextLambda(int flags, int valueSlot, String text) {
      super();
      this.variant = 0;
      this.text    = text;
      this.flags   = flags;
   }

   public PrinterTextLambda(String text, int flags) {
      super();
      this.variant = 1;
      this.text    = text;
      this.flags   = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      Composer  composer2 = (Composer)composer;
      switch (variant) {
         case 0: {
            // Variant 0 passes flags as a plain argument to PerPageLabel and passes a constant 7
            // through K.ComposerKt.y. Variant 1 instead uses flags | 1 as the argument to y, so
            // for example flags 4 gives y(5).
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
            PrinterScreens.priceRow(text, flags, composer2, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            KioskScreens.SectionTitle(text, composer2, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
