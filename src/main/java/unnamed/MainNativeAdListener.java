/*
 * Adds nothing to NativeAdLoadListener and only gives the vehicle hub its own type.
 */
package unnamed;

import android.app.Activity;

/** The vehicle hub's native ad (MainActivity). */
public class MainNativeAdListener extends NativeAdLoadListener {

    public MainNativeAdListener(Activity activity) {
        super(activity);
    }
}
