/*
 * Overrides the load callback to cast the ad to NativeBannerAd and call NativeBannerFiller.fill,
 * with no check of which banner loaded.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

/** NativeAdLoadListener for a NativeBannerAd: fills R.id.native_ad_container when the banner loads. */
public class NativeBannerLoadListener extends NativeAdLoadListener {

    public NativeBannerLoadListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any ad that is not a NativeBannerAd throws ClassCastException here.
        NativeBannerFiller.fill(activity, R.id.native_ad_container, (NativeBannerAd) ad);
    }
}
