/*
 * Adds nothing to NativeAdLoadListener; it only passes the activity through.
 */
package unnamed;

import android.app.Activity;

/** RC_ShareActivity's native ad. */
public class ShareAdListener extends NativeAdLoadListener {

    public ShareAdListener(Activity activity) {
        super(activity);
    }
}
