/*
 * Fills the loan screen's native banner slot when the Facebook native banner ad finishes loading.
 * onAdLoaded inflates the banner layout into the activity's container, adds the ad choices view
 * and wires the title, social context, icon and call-to-action views. The other callbacks do
 * nothing, so an error leaves the slot empty.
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
import com.dalvinor.exam.driving.license.test.loancalculator.LoanActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

public class LoanNativeAdListener implements NativeAdListener {
     public final LoanActivity activity;

     public LoanNativeAdListener(LoanActivity activity) {
     this.activity = activity;
     }

     @Override
     public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = this.activity.bannerAd;
        // Only the ad currently held by the activity is rendered, so a callback for any other ad
        // object is ignored.
        if (bannerAd != null && bannerAd == ad) {
            // Earlier view registrations are dropped before the new layout is registered.
            bannerAd.unregisterView();
            NativeAdLayout adContainer = this.activity.findViewById(R.id.native_banner_loan);
            // The layout is inflated with attachToRoot false and then added by hand, so addView is
            // the step that puts it into the container.
            LinearLayout adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.facebook_native_banner_120, adContainer, false);
            adContainer.addView(adView);
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this.activity, bannerAd, adContainer);
            // The ad choices container is emptied first, so only one options view sits at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            // The call-to-action is VISIBLE when setCallToActionText returns true and INVISIBLE
            // otherwise. That value goes to applyAdTexts with the title and social-context views.
            // Its result, the sponsored label, title and button go to collectClickableViews, which
            // supplies the clickable views, with the icon MediaView as the ad icon.
            bannerAd.registerViewForInteraction(adView, nativeAdIconView, GstButtonUtils.collectClickableViews(sponsoredLabel, GstButtonUtils.applyAdTexts(nativeAdCallToAction, !GstButtonUtils.setCallToActionText(bannerAd, nativeAdCallToAction) ? View.INVISIBLE : View.VISIBLE, bannerAd, nativeAdTitle, nativeAdSocialContext), nativeAdTitle, nativeAdCallToAction));
        }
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
