/*
 * getValueAt maps a time to a value: a fade-in that covers the first half, then a fade-out that
 * reaches 1. The remaining fields hold timing and counters for callers.
 */
package androidx;

import androidx.core.math.MathUtils;

/** Holds the timing values of a ramped value and computes that value for a given time. */
public class RampedValue {

  public int fadeInDuration;
  public int fadeOutDuration;
  public int delayDuration;

  /**
   * Long.MIN_VALUE is the default start, so no time is before it.
   */
  public long startTime = Long.MIN_VALUE;

  /**
   * A negative value means fade-out has not started.
   */
  public long fadeOutStartTime = -1;

  public long lastUpdateTime = 0;

  public float alpha;

  public float secondValue;

  /**
   * Sets the span of the fade-out: it starts at 1 - fadeOutStartValue and rises to 1.
   */
  public float fadeOutStartValue;

  public int stepCount = 0;

  public int repeatCount = 0;

  /**
   * Returns 0 before the start time and a value ramping from 0 to 0.5 until the fade-out start
   * time. Once fade-out has started, the value ramps from 1 - fadeOutStartValue to 1.
   */
  public final float getValueAt(long time) {
    if (time < startTime) {
      return 0;
    }
    // With no fade-out or before it starts, the fade-in applies. For example, with startTime 1000
    // and fadeInDuration 200, time 1100 gives 100 / 200 = 0.5, and the result is 0.25.
    if (fadeOutStartTime < 0 || time < fadeOutStartTime) {
      float interval = time - startTime;
      // The time difference is a float, so this division is a float division and not an integer
      // one.
      float valueDelta = (interval / fadeInDuration);
      // Clamping holds the fade-in at 0.5 after its duration has passed.
      valueDelta = MathUtils.clamp(valueDelta, 0, 1);
      return valueDelta * 0.5f;
    }

    float startValue = fadeOutStartValue;
    float interval = time - fadeOutStartTime;
    float valueDelta = (interval / fadeOutDuration);
    valueDelta = MathUtils.clamp(valueDelta, 0, 1);
    // For example, with fadeOutStartValue 0.6, fadeOutDuration 400 and time 200 past the fade-out
    // start: 0.5 * 0.6 + 0.4 = 0.7. Once the duration has passed, the value stays at 1.
    return valueDelta * startValue + (1f - startValue);
  }
}
