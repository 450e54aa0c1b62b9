/*
 * Opens the app's store listing from a dialog button. It takes the activity from the
 * UpdateDialogHandler and uses the app's own package name as the listing id.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

/** "Rate Us" of the exit dialog: the store app's page, else the store's web page. */
public class RateUsListener implements DialogInterface.OnClickListener {
    public final UpdateActivity.UpdateDialogHandler handler;

    public RateUsListener(UpdateActivity.UpdateDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateActivity activity = handler.activity;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // When no app handles the market: scheme, startActivity throws
            // ActivityNotFoundException, and the same listing is opened as an https page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
