/*
 * Dialog button handler that hands control back to LoadingActivity.retryCheck with the activity it
 * was built with, so the activity itself repeats the connection check.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.LoadingActivity;

/** "Try Again" of the splash's no-internet dialog: checks the connection again. */
public class RetryClickListener implements DialogInterface.OnClickListener {
    public final LoadingActivity activity;

    public RetryClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoadingActivity.retryCheck(activity);
    }
}
