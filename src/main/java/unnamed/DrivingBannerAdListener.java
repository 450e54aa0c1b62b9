/*
 * Gives NativeBannerFiller the driving screen and its banner container id. bannerAd reads
 * Driving_Bank's field on every call, so whatever ad is stored there at that moment is used.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Driving_Bank;

/** Fills the banner slot of the driving-rules screen with its bannerAd. */
public class DrivingBannerAdListener extends NativeBannerFiller {
    public final Driving_Bank drivingBank;

    public DrivingBannerAdListener(Driving_Bank drivingBank) {
        super(drivingBank, R.id.native_banner_driving);
        this.drivingBank = drivingBank;
    }

    @Override
    public NativeBannerAd bannerAd() {
        return drivingBank.bannerAd;
    }
}
