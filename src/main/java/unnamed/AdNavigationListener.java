/*
 * Reacts to an interstitial ad's lifecycle for MainActivity. When the ad loads, it hides the
 * loading dialog and shows the ad. When the ad fails or is dismissed, it opens whichever screen
 * the activity marked beforehand. MainActivity shares four boolean flags (openRcInfo,
 * openLicenceInfo, openRcHistory, openLicenceHistory), which it must set before loading the ad.
 * This listener reads those flags, starts the matching activities and then clears all four. The
 * error and dismiss paths run the same navigation, so the user reaches the target screen whether
 * or not the ad was shown.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.dl.DLSearch;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.rc.VehicleSearch;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.DL_MyCreation;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.MainActivity;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.RC_MyCreation;

public class AdNavigationListener implements InterstitialAdListener {

    /**
     * This activity owns the loadingDialog, interstitialAd and navigation flags that this listener
     * reads and writes, and it is the Context for every launched intent.
     */
    public final MainActivity activity;

    public AdNavigationListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The four checks are separate ifs, not else-if. If more than one flag is true, each
        // matching screen is started in this order: VehicleSearch, DLSearch, RC_MyCreation,
        // DL_MyCreation.
        activity.loadingDialog.dismiss();

        if (activity.openRcInfo) {
            Intent myIntent = new Intent(activity, VehicleSearch.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        }
        if (activity.openLicenceInfo){
            Intent myIntent = new Intent(activity, DLSearch.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        if (activity.openRcHistory){
            Intent myIntent = new Intent(activity, RC_MyCreation.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        if (activity.openLicenceHistory){
            Intent myIntent = new Intent(activity, DL_MyCreation.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        // Every flag is reset after navigating, so a later error or dismiss callback starts
        // nothing unless the activity sets a flag again before the next ad load.
        activity.openRcInfo = false;
        activity.openLicenceInfo = false;
        activity.openRcHistory = false;
        activity.openLicenceHistory = false;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // On a successful load the ad is shown at once, and navigation waits until
        // onInterstitialDismissed runs.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }

    /**
     * Clicks, display and impressions need no handling here, because navigation depends only on
     * the error and dismiss callbacks.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // This path mirrors onError step for step, with the same flag checks, target screens,
        // transitions and reset. A change to one method must be copied to the other, or the screen
        // reached will differ depending on whether the ad loaded.
        activity.loadingDialog.dismiss();
        if (activity.openRcInfo) {
            Intent myIntent = new Intent(activity, VehicleSearch.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        }
        if (activity.openLicenceInfo){
            Intent myIntent = new Intent(activity, DLSearch.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        if (activity.openRcHistory){
            Intent myIntent = new Intent(activity, RC_MyCreation.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        if (activity.openLicenceHistory){
            Intent myIntent = new Intent(activity, DL_MyCreation.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        activity.openRcInfo = false;
        activity.openLicenceInfo = false;
        activity.openRcHistory = false;
        activity.openLicenceHistory = false;
    }
}
