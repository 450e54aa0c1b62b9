package unnamed;

import android.content.DialogInterface;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

/** "Cancel" of the exit dialog after a failed review flow: closes the dialog. */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(UpdateActivity.UpdateDialogHandler handler) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() runs any OnCancelListener on the dialog before dismissing it.
        dialog.cancel();
    }
}
