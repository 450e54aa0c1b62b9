/*
 * Adds nothing to NativeBannerLoadListener; it only passes the activity through.
 */
package unnamed;

import android.app.Activity;

/** DLResult's native banner. */
public class ResultAdListener extends NativeBannerLoadListener {

    public ResultAdListener(Activity activity) {
        super(activity);
    }
}
