/*
 * Provides one zzbgy, created when the class loads and shared process-wide.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbgy;

public final class SharedInstanceHolder {
    public static final zzbgy shared = new zzbgy();
}
