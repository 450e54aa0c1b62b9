package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.Arrays;

/** NativeAdLoadListener for a NativeBannerAd: fills R.id.native_ad_container when the banner loads. */
public class NativeBannerLoadListener extends NativeAdLoadListener {

    public NativeBannerLoadListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = (NativeBannerAd) ad;
        bannerAd.unregisterView();
        NativeAdLayout container = activity.findViewById(R.id.native_ad_container);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_native_banner_120, container, false);
        container.removeAllViews();
        container.addView(adView);
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(bannerAd.getAdvertiserName());
        socialContext.setText(bannerAd.getAdSocialContext());
        callToAction.setText(bannerAd.getAdCallToAction());
        callToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        MediaView icon = adView.findViewById(R.id.native_icon_view);
        bannerAd.registerViewForInteraction(adView, icon, Arrays.<View>asList(title, callToAction));
    }
}
