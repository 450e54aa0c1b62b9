// Stand-in for Google Play Core (Tasks): a result that success listeners receive on their executor once it is set.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ResultTask<T> {
  private final List<Runnable> pending = new ArrayList<>();
  private boolean done;
  private T result;

  public synchronized ResultTask<T> addSuccessListener(Executor executor, SuccessListener<? super T> listener) {
    Runnable call = () -> executor.execute(() -> listener.onSuccess(result));
    if (done) call.run(); else pending.add(call);
    return this;
  }

  synchronized void complete(T value) {
    result = value;
    done = true;
    for (Runnable call : pending) call.run();
    pending.clear();
  }
}
