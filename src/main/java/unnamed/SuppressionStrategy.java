/*
 * Abstract hook; each subclass decides how suppressed is attached to t.
 */
package unnamed;

/** Records an exception as suppressed by another. */
public abstract class SuppressionStrategy {
  public abstract void addSuppressed(Throwable t, Throwable suppressed);
}
