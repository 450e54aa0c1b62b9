/*
 * Supplies a fixed value: zzf ignores its input and returns the object given at construction, the
 * same one on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdyb;
import com.google.android.gms.internal.ads.zzdyz;

public final class ConstantSupplier implements zzdyb {
    public final zzdyz value;

    public ConstantSupplier(zzdyz value) {
        this.value = value;
    }

    @Override
    public final zzdyz zzf(Object input) {
        return this.value;
    }
}
