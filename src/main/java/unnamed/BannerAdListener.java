/*
 * Adds nothing to NativeBannerLoadListener; the loading behavior is all inherited.
 */
package unnamed;

import android.app.Activity;

/** DL_MyCreation's native banner. */
public class BannerAdListener extends NativeBannerLoadListener {

    public BannerAdListener(Activity activity) {
        super(activity);
    }
}
