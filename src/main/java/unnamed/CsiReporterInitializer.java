/*
 * Task that builds a zzabj reporter configuration from the settings object and applies it through
 * zzabk while holding a lock the settings supply.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zza;
import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzabj;
import com.google.android.gms.internal.ads.zzabk;
import com.google.android.gms.internal.ads.zzayg;
import com.google.android.gms.internal.ads.zzaza;

public final class CsiReporterInitializer extends zza {
    public final zzayg config;

    public CsiReporterInitializer(zzayg settings) {
        this.config = settings;
    }

    @Override
    public final void zzvm() {
        zzabj reporterConfig = new zzabj(zzayg.zza(this.config), zzayg.zzb(this.config).zzbrf);
        // Holding the settings' monitor keeps this configuration step from interleaving with other
        // code that synchronizes on the same object.
        synchronized (zzayg.zzc(this.config)) {
            try {
                zzp.zzkz();
                zzabk.zza(zzayg.zzd(this.config), reporterConfig);
            } catch (IllegalArgumentException e) {
                // A bad configuration is only logged, so zzvm still returns normally.
                zzaza.zzd("Cannot config CSI reporter.", e);
            }
        }
    }
}
