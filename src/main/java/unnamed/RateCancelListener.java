/*
 * Dialog button handler that cancels the dialog it belongs to; cancel() also fires any cancel
 * listener set on that dialog.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog's Cancel (home's exit dialog, the loan rate keypad): closes the dialog. */
public class RateCancelListener implements DialogInterface.OnClickListener {
    public final Object owner;

    public RateCancelListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
