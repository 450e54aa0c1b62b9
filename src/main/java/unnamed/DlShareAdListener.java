/*
 * Adds nothing to NativeAdLoadListener; all loading comes from the base.
 */
package unnamed;

import android.app.Activity;

/** DL_ShareActivity's native ad. */
public class DlShareAdListener extends NativeAdLoadListener {

    public DlShareAdListener(Activity activity) {
        super(activity);
    }
}
