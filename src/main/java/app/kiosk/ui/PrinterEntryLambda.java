/*
 * Holds a printer and three strings and, when invoked with a composer, passes them unchanged to
 * KioskUi.MessageCard.
 */
package app.kiosk.ui;

// Wraps KioskUi.MessageCard(printer, name, address, model, composer, changed | 1).
public final class PrinterEntryLambda implements T1.Function2 {

   public final W.PrinterInfo printer;
   public final String        name;
   public final String        address;
   public final String        model;
   /**
    * These bits are supplied by the caller. invoke ORs in 1 before passing them through
    * K.ComposerKt.y, so for example 6 becomes 7.
    */
   public final int           changedBits;

   public PrinterEntryLambda(W.PrinterInfo printer, String name, String address, String model, int changedBits) {
      super();
      this.printer     = printer;
      this.name        = name;
      this.address     = address;
      this.model       = model;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      K.Composer composer2 = (K.Composer)composer;
      int change = K.ComposerKt.y(changedBits | 1);
      KioskUi.MessageCard(printer, name, address, model, composer2, change);
      return G1.Unit.a;
   }
}
