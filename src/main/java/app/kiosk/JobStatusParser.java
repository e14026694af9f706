/*
 * Finds the status entry for a job in text read back from the printer and turns its RESULT and
 * PAGES fields into an outcome. EntryScanner splits the text into match entries, and the first
 * entry whose NAME equals the sanitized job name, or that has no NAME, is used. A result other
 * than OK yields a PinOk with a message and a page count capped at pageLimit. A missing or OK
 * result yields TlsRequiredException.INSTANCE, and no usable entry yields null.
 */
package app.kiosk;

import iteration.MatchIterator;
import runtime.EntryScanner;
import sequences.MatchSequence;
import strings.StringUtils;
import text.MatchGroups;
import text.MatchResultEntry;
import text.StringFunctions;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the PJL job status reported by the printer.
 */
public abstract class JobStatusParser {
   public static final EntryScanner decoder = new EntryScanner(1);

   public static final Credentials parseJobStatus(StringBuilder output, int pageLimit, String jobName) throws IOException {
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

      MatchSequence entries = EntryScanner.scan(decoder, output);
      MatchIterator iterator = new MatchIterator(entries);

      // Take the first entry whose name matches the job; an entry without a name also matches
      Object found;
      String entryName;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         MatchResultEntry entry = (MatchResultEntry)found;
         // 66 = CASE_INSENSITIVE | UNICODE_CASE
         Pattern namePattern = Pattern.compile("NAME=\"([^\"]*)\"", 66);
         CharSequence entryText = (CharSequence)((MatchGroups)entry.groupValues()).get(1);
         Matcher nameMatcher = namePattern.matcher(entryText);
         MatchResultEntry nameMatch = MatchFinder.find(nameMatcher, 0, entryText);
         if (nameMatch != null) {
            entryName = (String)((MatchGroups)nameMatch.groupValues()).get(1);
         } else {
            entryName = null;
         }
      } while (expectedName != null && entryName != null && !entryName.equals(expectedName));

      MatchResultEntry entry = (MatchResultEntry)found;
      if (entry == null) {
         return null;
      }

      String statusLine = (String)((MatchGroups)entry.groupValues()).get(1);
      Pattern pagesPattern = Pattern.compile("PAGES=(\\d+)", 66);
      Matcher pagesMatcher = pagesPattern.matcher(statusLine);
      MatchResultEntry pagesMatch = MatchFinder.find(pagesMatcher, 0, statusLine);
      String pagesText;
      Integer pages;
      // PAGES must be digits; when it is absent, pages stays null and no count is reported.
      if (pagesMatch != null && (pagesText = (String)((MatchGroups)pagesMatch.groupValues()).get(1)) != null) {
         pages = StringFunctions.toIntOrNull(pagesText);
      } else {
         pages = null;
      }

      Pattern resultPattern = Pattern.compile("RESULT=(\\w+)", 66);
      Matcher resultMatcher = resultPattern.matcher(statusLine);
      MatchResultEntry resultMatch = MatchFinder.find(resultMatcher, 0, statusLine);
      String resultText;
      String result;
      if (resultMatch != null && (resultText = (String)((MatchGroups)resultMatch.groupValues()).get(1)) != null) {
         // Uppercased with the root locale, so ok and Ok both count as OK.
         result = resultText.toUpperCase(Locale.ROOT);
      } else {
         result = null;
      }

      if (result != null && !result.equals("OK")) {
         String message = StringUtils.concat("The printer stopped the job (", result, ")");
         if (pages != null) {
            int value = pages;
            // Example: RESULT=cancelled PAGES=5 with pageLimit 3 gives the message The printer
            // stopped the job (CANCELLED) and a page count of 3.
            pageCount = value <= pageLimit ? value : pageLimit;
         }

         return new PinOk(message, pageCount);
      }

      // Reached when RESULT is absent or OK.
      return TlsRequiredException.INSTANCE;
   }
}
