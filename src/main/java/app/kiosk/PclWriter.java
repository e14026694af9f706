/*
 * Static writers that emit a print job into a BufferedOutputStream. writeJobHeader opens the job
 * with the UEL bytes and PJL lines before switching to PCL. writePageSetup and writeRunLength then
 * describe and fill each raster page, and writeEndOfJob resets PCL and closes with an EOJ carrying
 * the same sanitized name. All text is written as US-ASCII, and compressed rows are
 * built in a per-thread scratch buffer.
 */
package app.kiosk;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * PCL job writer. Emits the UEL wrapper, a PJL job header,
 * PCL printer setup, run-length-encoded raster rows and the closing PJL end-of-job.
 */
public final class PclWriter {
   /**
    * Encoded once in the static block; written at the start of the header, and both before and
    * after the EOJ line.
    */
   public static final byte[] uelPrefix;
   /**
    * One ByteArrayOutputStream per thread, reset for every row, so concurrent writers never share
    * a buffer and a row's compressed size is known before its escape is written.
    */
   public static final ThreadLocal scratchBuffers;

   public static final void writeEndOfJob(BufferedOutputStream stream, String jobName) throws IOException {
      // The PCL reset comes before the UEL sequence that leaves PCL.
      writeEscape(stream, "E");
      byte[] prefix = uelPrefix;
      stream.write(prefix);
      String name = sanitizeJobName(jobName);
      name = "@PJL EOJ NAME=\"" + name + "\"\r\n";
      byte[] bytes = name.getBytes(Charsets.US_ASCII);
      stream.write(bytes);
      stream.write(prefix);
   }

   public static final void writeEscape(BufferedOutputStream stream, String command) throws IOException {
      // 27 is the ESC byte that starts every PCL command.
      stream.write(27);
      byte[] bytes = command.getBytes(Charsets.US_ASCII);
      stream.write(bytes);
   }

   // Keeps printable ASCII except '"' and cuts the result to 60 characters
   public static final String sanitizeJobName(String name) throws IOException {
      StringBuilder builder = new StringBuilder();
      int length = name.length();

      for(int index = 0; index < length; ++index) {
         char ch = name.charAt(index);
         // Example: Job "A" followed by a tab and 1 becomes Job A1.
         if (' ' <= ch) {
            if (ch < 127 && ch != '"') {
               builder.append(ch);
            }
         }
      }

      name = StringsKt.take(builder.toString(), 60);
      return name;
   }

   public static final void writeRunLength(BufferedOutputStream stream, byte[] data) throws IOException {
      int length = data.length;
      // Rows are compressed into the scratch buffer first because the escape must state the byte
      // count before the data.
      Object scratch = scratchBuffers.get();
      ByteArrayOutputStream buffer = (ByteArrayOutputStream)scratch;
      buffer.reset();

      int start;
      int next;
      for(start = 0; start < length; start = next) {
         // Counts bytes equal to data[start], capped at 128 so the run fits one count byte.
         for(next = 1; start + next < length && next < 128 && data[start + next] == data[start]; ++next) {
         }

         int value;
         if (next >= 3) {
            // Repeated run: count byte then the repeated value
            value = 1 - next;
            buffer.write(value);
            value = data[start];
            buffer.write(value);
            next = start + next;
         } else {
            // Literal run up to the next triple of equal bytes
            next = 0;

            // Stops before any position that starts three equal bytes, or after 128 bytes; the
            // first position never breaks because the run there was under 3, so at least one byte
            // is always taken.
            for(value = start; value < length && next < 128; ++value) {
               int third = value + 2;
               if (third < length) {
                  byte current = data[value];
                  if (current == data[value + 1] && current == data[third]) {
                     break;
                  }
               }

               ++next;
            }

            // The count byte is length - 1. Example: [5,5,5,5,1,2] encodes as FD 05 for the run
            // and 01 01 02 for the literal, giving *b5W.
            value = next - 1;
            buffer.write(value);
            buffer.write(data, start, next);
            next = start + next;
         }
      }

      // Empty data writes *b0W with no payload.
      String command = "*b" + buffer.size() + "W";
      writeEscape(stream, command);
      buffer.writeTo(stream);
   }

   public static final void writeJobHeader(BufferedOutputStream stream, String jobName, boolean duplex) throws IOException {
      stream.write(uelPrefix);
      String name = sanitizeJobName(jobName);
      StringBuilder header = new StringBuilder();
      // Sanitized the same way as in writeEndOfJob and JobStatusParser, so the EOJ name and the
      // status NAME compare equal to this one.
      header.append("@PJL JOB NAME=\"" + name + "\"\r\n");
      header.append("@PJL USTATUS JOB=ON\r\n");
      header.append("@PJL SET PAPER=A4\r\n");
      String duplexPrefix = "@PJL SET DUPLEX=";
      String value;
      if (duplex) {
         value = "ON";
      } else {
         value = "OFF";
      }

      header.append(duplexPrefix + value + "\r\n");
      if (duplex) {
         header.append("@PJL SET BINDING=LONGEDGE\r\n");
      }

      // The PJL lines must come before ENTER LANGUAGE; the PCL escapes below come after it.
      header.append("@PJL ENTER LANGUAGE=PCL\r\n");
      String text = header.toString();
      byte[] bytes = text.getBytes(Charsets.US_ASCII);
      stream.write(bytes);
      writeEscape(stream, "E");
      writeEscape(stream, "&l26A");
      writeEscape(stream, "&l0O");
      // Keeps the PCL duplex command in step with the PJL DUPLEX line above.
      if (duplex) {
         value = "&l1S";
      } else {
         value = "&l0S";
      }

      writeEscape(stream, value);
      writeEscape(stream, "&l0E");
      writeEscape(stream, "&u600D");
   }

   public static final void writePageSetup(BufferedOutputStream stream, int resolution, int width, int height, boolean color) throws IOException {
      // Rounds to 0; the clamp stops a negative result from reaching the command.
      int left = (int)Math.round(-0.2677165354330546);
      if (left < 0) {
         left = 0;
      }

      // Cursor position, then raster resolution
      String position = "*p" + left + 'x' + (int)Math.round(141.73228346456693) + 'Y';
      writeEscape(stream, position);
      writeEscape(stream, "*t" + resolution + 'R');
      if (color) {
         // The 6 in *v6W is the number of configuration bytes written right after it.
         writeEscape(stream, "*v6W");
         byte[] config = new byte[6];
         config[1] = (byte)3;
         config[2] = (byte)8;
         config[3] = (byte)8;
         config[4] = (byte)8;
         config[5] = (byte)8;
         stream.write(config);
      }

      String command = "*r" + width + 'S';
      writeEscape(stream, command);
      command = "*r" + height + 'T';
      writeEscape(stream, command);
      // Width and height are sent before the raster start, and *b2M last, just before any rows.
      writeEscape(stream, "*r1A");
      writeEscape(stream, "*b2M");
   }

   public PclWriter() {
   }

   static {
      byte[] bytes = "\u001b%-12345X".getBytes(Charsets.US_ASCII);
      uelPrefix = bytes;
      scratchBuffers = ThreadLocal.withInitial(new ByteArrayOutputStreamSupplier());
   }
}
