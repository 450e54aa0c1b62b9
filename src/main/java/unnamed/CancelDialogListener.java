package unnamed;

import android.content.DialogInterface;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

// update dialog button
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(UpdateActivity.UpdateDialogHandler prompt) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() runs any OnCancelListener on the dialog before dismissing it.
        dialog.cancel();
    }
}
