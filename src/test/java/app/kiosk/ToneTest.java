package app.kiosk;

import static org.junit.Assert.*;

import org.junit.Test;

public class ToneTest {
  /** Economy printing halves the ink: white stays white and full ink drops to half. */
  @Test public void economyCurveKeepsWhiteAndHalvesInk() {
    byte[] lut = new Tone(0.5f, 1.0f).buildLut(true);
    assertEquals(255, lut[255] & 0xff);
    assertEquals(127, lut[0] & 0xff);
  }

  /** The gray curve applies its gamma; with nothing to map no table is built. */
  @Test public void grayCurveAppliesGammaAndIdentityBuildsNone() {
    assertEquals(192, new Tone(1.0f, 2.0f).buildLut(false)[128] & 0xff);
    assertNull(new Tone(1.0f, 1.0f).buildLut(false));
    assertNull(new Tone(1.0f, 1.8f).buildLut(true));
  }
}
