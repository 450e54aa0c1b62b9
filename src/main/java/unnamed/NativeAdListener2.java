package unnamed;

import android.app.Activity;

/** DL_ShareActivity's native ad. */
public class NativeAdListener2 extends NativeAdLoadListener {

    public NativeAdListener2(Activity activity) {
        super(activity);
    }
}
