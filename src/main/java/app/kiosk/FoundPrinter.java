/*
 * Immutable value that pairs a discovered printer's display name with its URL; equality, hashing
 * and text form are all based on both fields.
 */
package app.kiosk;

import kotlin.jvm.internal.Intrinsics;

public final class FoundPrinter {
   public final String name;
   public final String url;

   public FoundPrinter(String name, String url) {
      this.name = name;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof FoundPrinter) {
            FoundPrinter printer = (FoundPrinter)other;
            Object ownName = this.name;
            // The name is compared first, and the URL only when the names match.
            if (!Intrinsics.areEqual(ownName, printer.name)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.url, printer.url)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which routes through Intrinsics.areEqual, this calls hashCode on both fields
      // directly, so a null name or url throws here.
      int nameHash = this.name.hashCode();
      int urlHash = this.url.hashCode();
      return nameHash * 31 + urlHash;
   }

   @Override
   public final String toString() {
      String printerName = this.name;
      String printerUrl = this.url;
      String text = "FoundPrinter(name=" + printerName + ", url=" + printerUrl + ')';
      return text;
   }
}
