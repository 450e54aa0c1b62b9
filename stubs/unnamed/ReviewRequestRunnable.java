// Stand-in for Google Play Core (in-app review), an app-store stand-in: the review request succeeds at once with review info whose
// confirmation intent opens nothing but this app.
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewRequestRunnable implements Runnable {
  private final PlayCoreClient client;
  private final TaskCompletionSource<ReviewInfo> request;
  private final TaskCompletionSource<ReviewInfo> result;

  public ReviewRequestRunnable(PlayCoreClient client, TaskCompletionSource<ReviewInfo> request, TaskCompletionSource<ReviewInfo> result) {
    this.client = client;
    this.request = request;
    this.result = result;
  }

  @Override
  public void run() {
    Intent confirm = new Intent(Intent.ACTION_MAIN).setPackage(client.packageName);
    result.setResult(new ReviewInfoImpl(PendingIntent.getActivity(client.context, 0, confirm, PendingIntent.FLAG_IMMUTABLE)));
  }
}
