// Stand-in for Google Play Core (in-app review): completes the review flow's task when the review screen reports back.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
  private final TaskCompletionSource<Void> completion;

  public ReviewResultReceiver(Handler handler, TaskCompletionSource<Void> completion) {
    super(handler);
    this.completion = completion;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    completion.setResult(null);
  }
}
