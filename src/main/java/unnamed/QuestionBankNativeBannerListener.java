/*
 * Listens for a native banner ad on the question bank screen. When the ad that screen holds
 * finishes loading, it inflates a banner layout into the screen's ad container, installs the ad
 * options view, fills in the text and button, and registers the views for interaction. The other
 * callbacks do nothing. The screen must assign its bannerAd field before the load event arrives,
 * or the event is ignored.
 */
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
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Question_Bank;

public class QuestionBankNativeBannerListener implements NativeAdListener {
    public final Question_Bank questionBank;

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = questionBank.bannerAd;
        // The identity check ignores load events for any ad other than the one the screen
        // currently holds, such as an ad that was replaced before it finished loading.
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            // Unregistering first releases views registered by an earlier load before new ones are
            // registered below.
            nativeBannerAd.unregisterView();
            NativeAdLayout adLayout = questionBank.findViewById(R.id.native_banner_question);
            // attachToRoot is false, so the inflated view is returned as a LinearLayout and added
            // to the container explicitly on the next line.
            LinearLayout adView = (LinearLayout) LayoutInflater.from(questionBank)
                    .inflate(R.layout.facebook_native_banner_120, adLayout, false);
            adLayout.addView(adView);
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(questionBank, nativeBannerAd, adLayout);
            // Clearing the container first stops repeated loads from stacking several ad options
            // views.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView titleView = adView.findViewById(R.id.native_ad_title);
            TextView socialContextView = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabelView = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView iconView = adView.findViewById(R.id.native_icon_view);
            Button callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);
            // The call-to-action button is shown only when the ad has a call to action.
            nativeBannerAd.registerViewForInteraction(adView, iconView,
                    GstButtonUtils.collectClickableViews(sponsoredLabelView,
                            GstButtonUtils.applyAdTexts(callToActionButton,
                                    !GstButtonUtils.setCallToActionText(nativeBannerAd, callToActionButton) ? View.INVISIBLE : View.VISIBLE,
                                    nativeBannerAd, titleView, socialContextView),
                            titleView, callToActionButton));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    public QuestionBankNativeBannerListener(Question_Bank questionBank) {
        this.questionBank = questionBank;
    }
}
