/*
 * Points NativeBannerFiller at the settings screen's native_banner_setting slot. bannerAd() reads
 * the screen's bannerAd field on each call instead of keeping a copy, so it returns whatever ad is
 * set there at that moment.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Settinghelp_Bank;

/** Fills the banner slot of the settings and help screen with its bannerAd. */
public class SettingAdListener extends NativeBannerFiller {
    public final Settinghelp_Bank settings;

    public SettingAdListener(Settinghelp_Bank settings) {
        super(settings, R.id.native_banner_setting);
        this.settings = settings;
    }

    @Override
    public NativeBannerAd bannerAd() {
        return settings.bannerAd;
    }
}
