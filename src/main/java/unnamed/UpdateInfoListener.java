/*
 * Reacts to a successful update check by opening the store listing for the package named in the
 * UpdateInfo, but only when an update is available.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.LoadingActivity;

/** The splash's answer to the update check: with an update available it opens the store page, else it goes on. */
public class UpdateInfoListener implements SuccessListener<UpdateInfo> {
    public final LoadingActivity activity;

    public UpdateInfoListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        // For any other availability value, nothing is started here.
        if (info.updateAvailability() == UpdateInfo.UPDATE_AVAILABLE) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName)));
        }
    }
}
