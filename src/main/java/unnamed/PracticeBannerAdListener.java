/*
 * Supplies Practice_Bank's nativeAd to NativeBannerFiller, which fills native_banner_practice only
 * when the loaded ad is that same instance.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Practice_Bank;

/** Fills the banner slot of the practice screen with its nativeAd. */
public class PracticeBannerAdListener extends NativeBannerFiller {
    public final Practice_Bank practice;

    public PracticeBannerAdListener(Practice_Bank practice) {
        super(practice, R.id.native_banner_practice);
        this.practice = practice;
    }

    @Override
    public NativeBannerAd bannerAd() {
        // Read at each load, so a replaced ad is what gets compared, not the original one.
        return practice.nativeAd;
    }
}
