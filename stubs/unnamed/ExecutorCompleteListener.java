// Stand-in for Google Play Core (Tasks): hands a completed task to its listener on the listener's executor, through DispatchTask.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompleteListener<T> {
  public final Object lock = new Object();
  public final Executor executor;
  public final OnCompleteListener<T> listener;

  public ExecutorCompleteListener(Executor executor, OnCompleteListener<T> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public void onComplete(ReviewTask<T> task) {
    executor.execute(new DispatchTask(this, task));
  }
}
