/*
 * Reacts to the load events of the splash interstitial held on LoadingActivity. A successful load
 * dismisses the loading dialog and shows the ad; closing the ad and failing to load both go
 * through openHome, so UpdateActivity starts on either path.
 */
package unnamed;

import android.content.Intent;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.LoadingActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;
import com.google.android.gms.ads.AdListener;

/** The splash interstitial: shown when it loads; home opens once it closes or fails. */
public class LoadingAdListener extends AdListener {
    public final LoadingActivity activity;

    public LoadingAdListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        openHome();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        openHome();
    }

    private void openHome() {
        // Dismissed here as well, because on the failure path onAdLoaded never runs.
        activity.loadingDialog.dismiss();
        activity.startActivity(new Intent(activity, UpdateActivity.class));
    }
}
