// Stand-in for Google Play Core (in-app review): the review manager and the handler its results arrive on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class InAppReviewManager {
  public final PlayCoreClient client;
  public final Handler service = new Handler(Looper.getMainLooper());

  public InAppReviewManager(PlayCoreClient client) { this.client = client; }
}
