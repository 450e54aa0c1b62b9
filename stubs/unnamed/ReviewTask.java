// Stand-in for Google Play Core (Tasks): the result of a review call. notifyListeners tells every added listener once the task is
// complete, and does nothing before.
package unnamed;

import java.util.ArrayDeque;

public final class ReviewTask<T> {
  public final ListenerQueue<T> listenerHolder = new ListenerQueue<>();
  private boolean complete;
  private Exception exception;
  private T result;

  public static final class ListenerQueue<T> {
    private final ArrayDeque<ExecutorCompleteListener<T>> queue = new ArrayDeque<>();

    public synchronized void add(ExecutorCompleteListener<T> listener) { queue.add(listener); }

    synchronized ExecutorCompleteListener<T> poll() { return queue.poll(); }
  }

  public synchronized boolean isComplete() { return complete; }

  public synchronized boolean isSuccessful() { return complete && exception == null; }

  /**
   * Before completion this returns null, unlike Play Core's Task, which throws
   * IllegalStateException for a task that is not yet complete.
   */
  public synchronized T getResult() {
    if (exception != null) throw new IllegalStateException(exception);
    return result;
  }

  synchronized void finish(T value, Exception error) {
    if (complete) return;
    result = value;
    exception = error;
    complete = true;
  }

  public void notifyListeners() {
    if (!isComplete()) return;
    for (ExecutorCompleteListener<T> listener; (listener = listenerHolder.poll()) != null; ) {
      listener.onComplete(this);
    }
  }
}
