/*
 * Implements ThrowableReporter's two hooks by calling the Throwable's own printStackTrace and
 * addSuppressed.
 */
package unnamed;

import java.io.PrintWriter;

public final class StackTracePrinter extends ThrowableReporter {
    @Override public final void printTrace(Throwable t, PrintWriter writer) {
        t.printStackTrace(writer); }
    @Override public final void addSuppressedTo(Throwable t, Throwable suppressed) {
        t.addSuppressed(suppressed); }
}
