/*
 * Holds the NetworkHelper it was created with; onClick only dismisses the dialog and never uses
 * that helper.
 */
package unnamed;

import android.content.DialogInterface;

/** OK on the DL search's "No Internet Connection" dialog: closes it, the screen stays usable. */
public class NetworkDialogClickListener implements DialogInterface.OnClickListener {
    public final NetworkHelper helper;

    public NetworkDialogClickListener(NetworkHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
