/*
 * Holds the context and activity that a vehicle search runs with, plus five static strings read
 * from CipherClient when the class is first initialised.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import net.idik.lib.cipher.so.CipherClient;

/** The RC search's context and the addresses of the search portal and of the details upload. */
public class SearchHelper {
    /**
     * These fields are static and non-final, so every SearchHelper shares them and any code may
     * reassign them.
     */
    public static String searchPageUrl = CipherClient.test_Helper_1();
    public static String searchPostUrl = CipherClient.test_Helper_2();
    public static String host = CipherClient.test_Helper_3();
    public static String origin = CipherClient.test_Helper_4();
    public static String detailsUrl = CipherClient.test_Helper_5();

    public final Context context;
    public final Activity activity;

    public SearchHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
