// Stand-in for Google Play Core (in-app review): the executor that runs review listeners on the main thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ReviewExecutors {
  public static final Executor mainExecutor = new MainThreadExecutor();
}
