/*
 * Finds the status entry for a job in text read back from the printer and turns its RESULT and
 * PAGES fields into an outcome. The decoder regex finds every finished-job entry (a PJL USTATUS
 * JOB message with END, up to its form feed), and the first entry whose NAME equals the sanitized
 * job name, or that has no NAME, is used. A result other than OK yields a FailedResult with a
 * message and a page count capped at pageLimit. A missing or OK result yields ReadOutcome.Done,
 * and no usable entry yields null.
 */
package app.kiosk;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Parses the PJL job status reported by the printer.
 */
public abstract class JobStatusParser {
   // One entry per finished job: "@PJL USTATUS JOB", the END line, then the NAME/PAGES/RESULT
   // lines up to the form feed that closes every PJL status message.
   public static final Regex decoder = new Regex("@PJL USTATUS JOB\\s+END\\b([^\\f]*)\\f", RegexOption.IGNORE_CASE);

   public static final PrinterResponse parseJobStatus(StringBuilder output, int pageLimit, String jobName) throws IOException {
      Integer pageCount = null;
      String expectedName;
      if (jobName != null) {
         byte[] prefix = PclWriter.uelPrefix;
         // Sanitized the same way as in PclWriter's header, so it compares equal to the name
         // written there.
         expectedName = PclWriter.sanitizeJobName(jobName);
      } else {
         expectedName = null;
      }

      Iterator iterator = decoder.findAll(output, 0).iterator();

      // Take the first entry whose name matches the job; an entry without a name also matches
      Object found;
      String entryName;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         MatchResult entry = (MatchResult)found;
         CharSequence entryText = entry.getGroupValues().get(1);
         MatchResult nameMatch = new Regex("NAME=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(entryText, 0);
         if (nameMatch != null) {
            entryName = nameMatch.getGroupValues().get(1);
         } else {
            entryName = null;
         }
      } while (expectedName != null && entryName != null && !entryName.equals(expectedName));

      MatchResult entry = (MatchResult)found;
      if (entry == null) {
         return null;
      }

      String statusLine = entry.getGroupValues().get(1);
      MatchResult pagesMatch = new Regex("PAGES=(\\d+)", RegexOption.IGNORE_CASE).find(statusLine, 0);
      String pagesText;
      Integer pages;
      // PAGES must be digits; when it is absent, pages stays null and no count is reported.
      if (pagesMatch != null && (pagesText = pagesMatch.getGroupValues().get(1)) != null) {
         pages = StringsKt.toIntOrNull(pagesText);
      } else {
         pages = null;
      }

      MatchResult resultMatch = new Regex("RESULT=(\\w+)", RegexOption.IGNORE_CASE).find(statusLine, 0);
      String resultText;
      String result;
      if (resultMatch != null && (resultText = resultMatch.getGroupValues().get(1)) != null) {
         // Uppercased with the root locale, so ok and Ok both count as OK.
         result = resultText.toUpperCase(Locale.ROOT);
      } else {
         result = null;
      }

      if (result != null && !result.equals("OK")) {
         String message = "The printer stopped the job (" + result + ")";
         if (pages != null) {
            int value = pages;
            // Example: RESULT=cancelled PAGES=5 with pageLimit 3 gives the message The printer
            // stopped the job (CANCELLED) and a page count of 3.
            pageCount = value <= pageLimit ? value : pageLimit;
         }

         return new FailedResult(message, pageCount);
      }

      // Reached when RESULT is absent or OK.
      return ReadOutcome.Done.INSTANCE;
   }
}
