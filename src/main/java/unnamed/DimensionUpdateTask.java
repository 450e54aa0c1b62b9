/*
 * Runnable that passes a fixed width and height to zzk on the object zzbac.zza returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbac;

public final class DimensionUpdateTask implements Runnable {
    public final zzbac adSettings;

    public final int width;

    public final int height;

    public DimensionUpdateTask(zzbac adSettings, int width, int height) {
        this.adSettings = adSettings;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // The target is looked up only when the task runs; a null target makes the task do
        // nothing.
        if (zzbac.zza(this.adSettings) != null) {
            zzbac.zza(this.adSettings).zzk(this.width, this.height);
        }
    }
}
