/*
 * Maps a 1-based attempt number to one of three fixed delays, 5, 15 and 60, through pickDelay.
 */
package app.api;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class DelayOptions {

  public static final List delaySteps = CollectionsKt.listOf(
      new Integer[]{5, 15, 60});

  /**
   * Returns the step for the given 1-based attempt, clamped to the list's bounds.
   */
  public static int pickDelay(int i) {
    return ((Number) delaySteps.get(
        RangesKt.coerceIn(i - 1, 0, CollectionsKt.getLastIndex(delaySteps)))).intValue();
  }
}
