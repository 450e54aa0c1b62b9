/*
 * Template for banner slots: a subclass gives bannerAd and a container id, and onAdLoaded checks
 * which ad loaded before calling fill. NativeBannerLoadListener calls fill directly without that
 * check. fill inflates the layout, adds an AdOptionsView and registers the title and call to
 * action as the click targets.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

/**
 * Fills a screen's native banner slot (a NativeAdLayout) with facebook_native_banner_120 when the
 * screen's current banner ad loads; other ads and load failures leave the slot empty.
 */
public abstract class NativeBannerFiller extends NativeAdLoadListener {
    public final int containerId;

    public NativeBannerFiller(Activity activity, int containerId) {
        super(activity);
        this.containerId = containerId;
    }

    /** The banner ad the screen holds now. */
    public abstract NativeBannerAd bannerAd();

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = bannerAd();
        // Identity, not equality: if the screen has replaced its banner, an older ad's callback
        // finds a different object and does nothing, and null means the screen has no banner yet.
        if (bannerAd != null && bannerAd == ad) {
            fill(activity, containerId, bannerAd);
        }
    }

    /** Shows the loaded banner in the screen's slot. */
    public static void fill(Activity activity, int containerId, NativeBannerAd bannerAd) {
        bannerAd.unregisterView();
        NativeAdLayout container = activity.findViewById(containerId);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_native_banner_120, container, false);
        container.addView(adView);
        RelativeLayout adChoices = adView.findViewById(R.id.ad_choices_container);
        // Cleared before adding so the AdOptionsView sits alone at index 0.
        adChoices.removeAllViews();
        adChoices.addView(new AdOptionsView(activity, bannerAd, container), 0);
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsored = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView icon = adView.findViewById(R.id.native_icon_view);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // The nested calls run from the inside out: setCallToActionText sets the button text and
        // chooses VISIBLE or INVISIBLE, applyAdTexts applies that choice and the texts and returns
        // the sponsored label, and collectClickableViews shows the label and returns the title and
        // button.
        bannerAd.registerViewForInteraction(adView, icon, GstButtonUtils.collectClickableViews(sponsored,
                GstButtonUtils.applyAdTexts(callToAction, GstButtonUtils.setCallToActionText(bannerAd, callToAction) ? View.VISIBLE : View.INVISIBLE,
                        bannerAd, title, socialContext), title, callToAction));
    }
}
