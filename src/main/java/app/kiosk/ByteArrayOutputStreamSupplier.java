/*
 * Supplies a fresh ByteArrayOutputStream with 65536 bytes of initial capacity on each call.
 */
package app.kiosk;

import java.io.ByteArrayOutputStream;
import java.util.function.Supplier;

public final class ByteArrayOutputStreamSupplier implements Supplier {
   @Override
   public final Object get() {
      return new ByteArrayOutputStream(65536);
   }
}
