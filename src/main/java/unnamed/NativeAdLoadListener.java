/*
 * On load, casts the ad to NativeAd, clears native_ad_container, inflates
 * facebook_native_banner_120 into it, fills the title, social context and call to action, and
 * registers the view so the ad tracks clicks. The other callbacks do nothing, so an error leaves
 * the container as it was. Subclasses reuse activity and replace onAdLoaded.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.Arrays;

/** Fills a screen's native ad container (R.id.native_ad_container) when its native ad loads. */
public class NativeAdLoadListener implements NativeAdListener {
    public final Activity activity;

    public NativeAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast fails for banner ads, so NativeBannerFiller and NativeBannerLoadListener
        // override this method.
        NativeAd nativeAd = (NativeAd) ad;
        // Detaches views registered earlier so one ad is not bound to two layouts.
        nativeAd.unregisterView();
        NativeAdLayout container = activity.findViewById(R.id.native_ad_container);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_native_banner_120, container, false);
        // Cleared first so a repeated load replaces the ad view instead of stacking a second one.
        container.removeAllViews();
        container.addView(adView);
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeAd.getAdvertiserName());
        socialContext.setText(nativeAd.getAdSocialContext());
        callToAction.setText(nativeAd.getAdCallToAction());
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        MediaView icon = adView.findViewById(R.id.native_icon_view);
        // The icon MediaView is passed as both media view and icon view; only the title and button
        // take clicks.
        nativeAd.registerViewForInteraction(adView, icon, icon, Arrays.asList(title, callToAction));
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
