/*
 * Dialog button handler that closes the app from the splash screen's LoadingActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.LoadingActivity;

/** "Exit, App" of the splash's no-internet dialog: leaves the app. */
public class ExitClickListener implements DialogInterface.OnClickListener {
    public final LoadingActivity activity;

    public ExitClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so no earlier screen is left to return to.
        activity.finishAffinity();
    }
}
