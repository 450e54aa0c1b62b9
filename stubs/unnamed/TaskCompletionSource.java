// Stand-in for Google Play Core (Tasks): completes its task and tells the task's listeners.
package unnamed;

public final class TaskCompletionSource<T> {
  public final ReviewTask<T> task = new ReviewTask<>();

  public void setResult(T result) {
    task.finish(result, null);
    task.notifyListeners();
  }

  public void setException(Exception error) {
    task.finish(null, error);
    task.notifyListeners();
  }
}
