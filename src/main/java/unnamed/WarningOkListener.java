/*
 * Dialog button handler that dismisses its dialog; dismiss(), unlike cancel(), does not fire the
 * dialog's cancel listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

/** "Ok" of home's offline warning: closes it. */
public class WarningOkListener implements DialogInterface.OnClickListener {
    public final UpdateActivity activity;

    public WarningOkListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
