/*
 * Reuses ExitDialogClickListener unchanged for the failed-review exit dialog; only the constructor
 * is added, passing on the same UpdateDialogHandler.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

/** "Exit" of the exit dialog after a failed review flow: ends the task, as after a successful one. */
public class ExitAppListener extends ExitDialogClickListener {

    public ExitAppListener(UpdateActivity.UpdateDialogHandler handler) {
        super(handler);
    }
}
