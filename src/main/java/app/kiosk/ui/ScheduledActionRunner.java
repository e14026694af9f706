/*
 * Passes the found printer's url and the stored index to KioskViewModel.setPrinterUrl, then
 * calls next. Because of this fixed order, next only runs after the address call has returned.
 */
package app.kiosk.ui;

import app.kiosk.FoundPrinter;
import kiosk.KioskViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the printer address on the view model, then runs the next action.
public final class ScheduledActionRunner implements Function0 {

   public final KioskViewModel target;
   public final FoundPrinter source;
   public final int index;
   public final Function0 next;

   public ScheduledActionRunner(KioskViewModel target, FoundPrinter source, int index, Function0 next) {
      this.target = target;
      this.source = source;
      this.index = index;
      this.next = next;
   }

   @Override
   public Object invoke() {
      KioskViewModel target = this.target;
      FoundPrinter source = this.source;
      int index = this.index;
      target.setPrinterUrl(source.url, index);
      this.next.invoke();
      return Unit.INSTANCE;
   }
}
