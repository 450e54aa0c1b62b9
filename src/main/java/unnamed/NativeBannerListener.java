/*
 * Uses NativeBannerLoadListener unchanged for its own screen's banner.
 */
package unnamed;

import android.app.Activity;

/** VehicleResult's native banner. */
public class NativeBannerListener extends NativeBannerLoadListener {

    public NativeBannerListener(Activity activity) {
        super(activity);
    }
}
