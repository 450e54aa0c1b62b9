/*
 * Runs when a media scan finishes: the uri from the scanner becomes the EXTRA_STREAM of an image
 * share aimed at one package.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** After the media scan of the shown image, sends it to Facebook Messenger. */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;

    public MediaScanListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Restricts the intent to that package; if the package is not installed, startActivity
        // throws ActivityNotFoundException, which is only printed, so the user sees nothing.
        intent.setPackage("com.facebook.orca");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
