/*
 * Uses NativeBannerLoadListener unchanged, so its ad fills native_ad_container when it loads.
 */
package unnamed;

import android.app.Activity;

/** RC_MyCreation's native banner. */
public class MyCreationAdListener extends NativeBannerLoadListener {

    public MyCreationAdListener(Activity activity) {
        super(activity);
    }
}
