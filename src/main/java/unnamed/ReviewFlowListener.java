/*
 * Stores the ReviewInfo from a finished review request on the activity, so that a later Back press
 * can launch the review flow.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;
import com.google.android.play.core.review.ReviewInfo;

/** Keeps the review info for Back, once the review request succeeds. */
public class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final UpdateActivity activity;

    public ReviewFlowListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(ReviewTask<ReviewInfo> task) {
        // On failure, reviewInfo keeps its earlier value.
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        }
    }
}
