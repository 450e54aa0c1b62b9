/*
 * Pairs a context and an activity for the DL search, with two static addresses read from
 * CipherClient once, when the class loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import net.idik.lib.cipher.so.CipherClient;

/** The DL search's context and the addresses it posts the search and the result upload to. */
public class NetworkHelper {
    /**
     * Static and non-final, so every instance shares them and any code can reassign them.
     */
    public static String dlSearchUrl = CipherClient.test1_Helper_1();
    public static String uploadUrl = CipherClient.test1_Helper_2();

    public final Context context;
    public final Activity activity;

    public NetworkHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
