package unnamed;

import com.google.android.gms.internal.ads.zzbac;

public final class DimensionUpdateTask implements Runnable {
    public final zzbac adSettings;

    public final int width;

    public final int height;

    public DimensionUpdateTask(zzbac settings, int i, int i2) {
        this.adSettings = settings;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        // When zzbac.zza returns null at run time, the width and height are dropped.
        if (zzbac.zza(this.adSettings) != null) {
            zzbac.zza(this.adSettings).zzk(this.width, this.height);
        }
    }
}
