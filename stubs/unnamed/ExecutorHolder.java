// Stand-in for Google Play Core (Tasks): the executor that runs listeners on the main thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public static final Executor mainThread = new MainThreadExecutor();
}
