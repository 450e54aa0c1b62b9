/*
 * Adds nothing to MediaScanListener beyond passing the activity to its constructor.
 */
package unnamed;

import android.app.Activity;

/** DL_ShareActivity's Messenger send after the scan: the same as MediaScanListener. */
public class ScanCompletedListener extends MediaScanListener {

    public ScanCompletedListener(Activity activity) {
        super(activity);
    }
}
