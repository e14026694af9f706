package app.api;

import static org.junit.Assert.*;

import backend.KioskBackend;

import java.util.List;

import kotlin.Pair;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** ApiClient against the backend stand-in, reached by the app's own host name over HTTPS. */
@RunWith(RobolectricTestRunner.class)
// The JDK's TLS serves the stand-in; with Conscrypt installed ahead of it, it cannot start.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ApiClientTest {
  static final String SERVER = "https://app.kioskhub.example";
  static KioskBackend backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = KioskBackend.start();
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }

  static ApiClient client(String token) {
    return new ApiClient(() -> SERVER, () -> token, null);
  }

  /** Pairing with the shop's code returns the token; a heartbeat under it returns kiosk and rates. */
  @Test public void pairsThenSendsHeartbeat() {
    Pair paired = client(null).pair(SERVER, backend.pairCode(backend.kioskId), "1.1.3");
    assertEquals("Front counter", ((KioskInfo) paired.getSecond()).name);
    Heartbeat beat = client((String) paired.getFirst()).heartbeat("BW Laser", "idle", true, "1.1.3",
        new Capability(true, false, true, false, List.of(new PrinterReport("BW Laser", "all", "idle", true))));
    assertEquals("Front counter", beat.kiosk.name);
    assertEquals(200, beat.bwPaise);
    assertEquals("keypad", beat.screenMode);
    assertNull(beat.active);
  }

  /** An error reply's {error, code} becomes the JobException the callers switch on. */
  @Test public void errorBodyBecomesJobException() {
    JobException wrongCode = assertThrows(JobException.class, () -> client(null).pair(SERVER, "000000x", "1.1.3"));
    assertEquals(404, wrongCode.code);
    assertEquals("invalid_code", wrongCode.reason);
    assertEquals("That pairing code isn't valid. Ask the shop for a new one.", wrongCode.getMessage());
    JobException unpaired = assertThrows(JobException.class, () -> client("no-such-token").acknowledgeQr("o1"));
    assertEquals(401, unpaired.code);
    assertEquals("unauthorized", unpaired.reason);
  }

  /** A plain-http server is refused before anything is sent. */
  @Test public void refusesInsecureServer() {
    JobException e = assertThrows(JobException.class, () -> client(null).pair("http://app.kioskhub.example", "123456", "1.1.3"));
    assertEquals(0, e.code);
    assertEquals("insecure_server", e.reason);
    assertEquals("Only secure (https) servers are allowed.", e.getMessage());
  }
}
