/*
 * Holds the SearchHelper it was created with; onClick only dismisses the dialog and never uses
 * that helper.
 */
package unnamed;

import android.content.DialogInterface;

/** OK on the RC search's "No Internet Connection" dialog: closes it, the screen stays usable. */
public class NoInternetDialogListener implements DialogInterface.OnClickListener {
    public final SearchHelper helper;

    public NoInternetDialogListener(SearchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
