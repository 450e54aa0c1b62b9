/*
 * Holds one zzbcs from construction and, each time it runs, passes it to zzb on the object
 * zzp.zzlm() returns.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzbcs;

public final class AdRequestRunnable implements Runnable {
    public final zzbcs ad;
    public AdRequestRunnable(zzbcs ad) {
        this.ad = ad;
    }
    @Override public final void run() {
        zzp.zzlm().zzb(this.ad);
    }
}
