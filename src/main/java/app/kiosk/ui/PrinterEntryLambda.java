/*
 * Holds a printer and three strings and, when invoked with a composer, passes them unchanged to
 * KioskUi.MessageCard.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Wraps PrinterScreens.messagePanel(printer, name, address, model, composer, changed | 1).
public final class PrinterEntryLambda implements Function2 {

   public final Modifier printer;
   public final String        name;
   public final String        address;
   public final String        model;
   /**
    * These bits are supplied by the caller. invoke ORs in 1 before passing them through
    * K.ComposerKt.y, so for example 6 becomes 7.
    */
   public final int           changedBits;

   public PrinterEntryLambda(Modifier printer, String name, String address, String model, int changedBits) {
      super();
      this.printer     = printer;
      this.name        = name;
      this.address     = address;
      this.model       = model;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      int change = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      PrinterScreens.messagePanel(printer, name, address, model, composer2, change);
      return Unit.INSTANCE;
   }
}
