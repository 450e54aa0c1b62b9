/*
 * Subclasses supply both hooks: printTrace writes to the given writer, and addSuppressedTo links
 * two throwables.
 */
package unnamed;

import java.io.PrintWriter;

/** Prints throwables and records suppressed ones. */
public abstract class ThrowableReporter {
  public abstract void printTrace(Throwable t, PrintWriter writer);

  public abstract void addSuppressedTo(Throwable t, Throwable suppressed);
}
