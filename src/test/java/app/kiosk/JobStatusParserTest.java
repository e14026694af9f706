package app.kiosk;

import static org.junit.Assert.*;

import org.junit.Test;

public class JobStatusParserTest {
  private static PrinterResponse parse(String reply, int sides, String job) throws Exception {
    return JobStatusParser.parseJobStatus(new StringBuilder(reply), sides, job);
  }

  /** The END entry of our job means done; a START entry or a half-received END is not an answer yet. */
  @Test public void endOfOwnJobIsDone() throws Exception {
    String start = "@PJL USTATUS JOB\r\nSTART\r\nNAME=\"Order 7\"\r\n\f";
    assertNull(parse(start, 2, "Order \"7\""));
    assertNull(parse(start + "@PJL USTATUS JOB\r\nEND\r\nNAME=\"Order 7\"\r\nPAGES=2", 2, "Order \"7\""));
    assertSame(ReadOutcome.Done.INSTANCE,
        parse(start + "@PJL USTATUS JOB\r\nEND\r\nNAME=\"Order 7\"\r\nPAGES=2\r\n\f", 2, "Order \"7\""));
  }

  /** Another job's end is skipped; a result other than OK fails with the pages capped at the sides sent. */
  @Test public void otherJobSkippedAndFailureCapsPages() throws Exception {
    String other = "@PJL USTATUS JOB\r\nEND\r\nNAME=\"Someone else\"\r\nPAGES=9\r\n\f";
    assertNull(parse(other, 3, "Mine"));
    PrinterResponse r = parse(other + "@pjl ustatus job\r\nEND\r\nNAME=\"Mine\"\r\nRESULT=canceled\r\nPAGES=5\r\n\f", 3, "Mine");
    assertEquals(new FailedResult("The printer stopped the job (CANCELED)", 3), r);
  }
}
