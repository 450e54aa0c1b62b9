/*
 * Accepts an int only when zzdte.zza.zzeh maps it to a non-null value; the shared INSTANCE holds
 * no state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdte;
import com.google.android.gms.internal.ads.zzekl;

public final class ValidStatusChecker implements zzekl {
    public static final zzekl INSTANCE = new ValidStatusChecker();

    @Override
    public final boolean zzi(int i) {
        return zzdte.zza.zzeh(i) != null;
    }
}
