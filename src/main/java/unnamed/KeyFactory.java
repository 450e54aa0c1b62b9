/*
 * Key factory for one format class: zzq parses serialized bytes into a zzedn, zzc passes that
 * format's key size and zzbbb parameters to zzeic.zzft and zzebd.zza, and zzd builds a zzedm from
 * the same two values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzead;
import com.google.android.gms.internal.ads.zzebd;
import com.google.android.gms.internal.ads.zzedm;
import com.google.android.gms.internal.ads.zzedn;
import com.google.android.gms.internal.ads.zzehx;
import com.google.android.gms.internal.ads.zzeic;
import com.google.android.gms.internal.ads.zzeiu;
import com.google.android.gms.internal.ads.zzeju;
import com.google.android.gms.internal.ads.zzels;

public final class KeyFactory extends zzead {
    /**
     * Passed, together with the format's parameters, to zzebd.zza in zzc.
     */
    public final zzebd manager;

    public KeyFactory(zzebd manager, Class formatClass) {
        super(formatClass);
        this.manager = manager;
    }

    @Override
    public final void zzc(zzels proto) {
        // The message must be a zzedn; otherwise this throws ClassCastException.
        zzedn format = (zzedn) proto;
        zzeic.zzft(format.getKeySize());
        zzebd.zza(this.manager, format.zzbbb());
    }

    @Override
    public final zzels zzq(zzeiu bytes) {
        // Parses serialized bytes into a zzedn format, the type the other methods cast back to.
        return zzedn.zzh(bytes, zzeju.zzbhe());
    }

    @Override
    public final Object zzd(zzels proto) {
        zzedn format = (zzedn) proto;
        // The new key gets the format's parameters and material built from getKeySize(), and its
        // version is set to 0.
        return (zzedm) zzedm.zzbbc().zzc(format.zzbbb()).zzu(zzeiu.zzt(zzehx.zzfs(format.getKeySize()))).zzex(0).zzbhv();
    }
}
