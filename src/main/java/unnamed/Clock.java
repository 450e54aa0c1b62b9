/*
 * Declares three independent time readings; each implementation chooses where each value comes
 * from.
 */
package unnamed;

/** A source of time: monotonic nanos, wall-clock millis and millis since boot. */
public interface Clock {
  long nanoTime();

  long currentTimeMillis();

  long elapsedRealtime();
}
