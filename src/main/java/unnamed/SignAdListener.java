/*
 * Points NativeBannerFiller at the sign bank's native_banner_sign slot. bannerAd() reads
 * Sign_Bank's bannerAd field afresh on every call instead of caching it.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Sign_Bank;

/** Fills the banner slot of the sign bank with its bannerAd. */
public class SignAdListener extends NativeBannerFiller {
    public final Sign_Bank signBank;

    public SignAdListener(Sign_Bank signBank) {
        super(signBank, R.id.native_banner_sign);
        this.signBank = signBank;
    }

    @Override
    public NativeBannerAd bannerAd() {
        return signBank.bannerAd;
    }
}
