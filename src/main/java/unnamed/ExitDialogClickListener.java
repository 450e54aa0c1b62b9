/*
 * Closes the app's task from an update dialog button.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final UpdateActivity.UpdateDialogHandler handler;

    public ExitDialogClickListener(UpdateActivity.UpdateDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button runs this, whatever which is. finishAffinity finishes the handler's activity
        // and the activities below it in this task with the same affinity.
        handler.activity.finishAffinity();
    }
}
