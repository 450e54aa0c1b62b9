package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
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
import com.dalvinor.exam.driving.license.test.rtoexam.R;

/** Fills a bank screen's banner container (R.id.native_banner_container) when its native banner loads. */
public class BankBannerAdListener implements NativeAdListener {
    public final Activity activity;

    public BankBannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = (NativeBannerAd) ad;
        bannerAd.unregisterView();
        NativeAdLayout adLayout = activity.findViewById(R.id.native_banner_container);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.facebook_native_banner_120, adLayout, false);
        adLayout.removeAllViews();
        adLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(activity, bannerAd, adLayout), 0);
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        TextView socialContextView = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabelView = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = adView.findViewById(R.id.native_icon_view);
        Button callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);
        bannerAd.registerViewForInteraction(adView, iconView,
                GstButtonUtils.collectClickableViews(sponsoredLabelView,
                        GstButtonUtils.applyAdTexts(callToActionButton,
                                GstButtonUtils.setCallToActionText(bannerAd, callToActionButton) ? 0 : 4,
                                bannerAd, titleView, socialContextView),
                        titleView, callToActionButton));
    }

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
