package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

/**
 * Fills the loan calculator's native banner slot, as LoanNativeAdListener does on the detail
 * screen. It only acts when the loaded ad is the activity's current nativeBannerAd.
 */
public class NativeBannerAdListener implements NativeAdListener {
    public final Loan_MainActivity activity;

    public NativeBannerAdListener(Loan_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = activity.nativeBannerAd;
        if (bannerAd != null && bannerAd == ad) {
            bannerAd.unregisterView();
            NativeAdLayout adContainer = activity.findViewById(R.id.native_banner_loan);
            LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_native_banner_120, adContainer, false);
            adContainer.addView(adView);
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(new AdOptionsView(activity, bannerAd, adContainer), 0);
            TextView title = adView.findViewById(R.id.native_ad_title);
            TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView iconView = adView.findViewById(R.id.native_icon_view);
            Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
            int visibility = GstButtonUtils.setCallToActionText(bannerAd, callToAction) ? View.VISIBLE : View.INVISIBLE;
            bannerAd.registerViewForInteraction(adView, iconView, GstButtonUtils.collectClickableViews(sponsoredLabel,
                    GstButtonUtils.applyAdTexts(callToAction, visibility, bannerAd, title, socialContext), title, callToAction));
        }
    }

    /** A failed load leaves the slot empty. */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
