// Stand-in for Google Play Core (in-app review): review info with the intent that confirms the review screen.
package unnamed;

import android.app.PendingIntent;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {
  public final PendingIntent confirmationIntent;

  public ReviewInfoImpl(PendingIntent confirmationIntent) { this.confirmationIntent = confirmationIntent; }
}
