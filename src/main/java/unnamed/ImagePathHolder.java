/*
 * Static holder shared across screens; imagePath stays null until some screen assigns it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.idik.lib.cipher.so.CipherClient;

/** App-wide state: the network check, the privacy page and the image last saved or picked. */
public final class ImagePathHolder {

    /**
     * Evaluated once, when the class loads.
     */
    public static String privacyUrl = CipherClient.utl_privacy_policy();
    public static String imagePath;

    private ImagePathHolder() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
