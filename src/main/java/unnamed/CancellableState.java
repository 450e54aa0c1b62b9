/*
 * Queries that report whether something can be cancelled, was cancelled, or is done.
 */
package unnamed;

public interface CancellableState {
    boolean isCancelable();

    boolean isCancelled();

    boolean isDone();
}
