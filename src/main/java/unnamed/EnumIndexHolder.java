/*
 * Built once at class load, maps the int constants of zzekh.zzf to case numbers 1 through 7.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekh;

public final class EnumIndexHolder {
    /**
     * Sized from zzbih(); slots not set below stay 0.
     */
    public static final int[] switchMap = new int[zzekh.zzf.zzbih().length];

    // Maps each ordinal of the message method enum to a switch index.
    static {
        try {
            // Each constant minus one is the index; catching NoSuchFieldError leaves a slot at 0
            // when its field is absent, rather than failing class initialization.
            switchMap[zzekh.zzf.zzinx - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[zzekh.zzf.zziny - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[zzekh.zzf.zzinw - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[zzekh.zzf.zzinz - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[zzekh.zzf.zzioa - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[zzekh.zzf.zzinu - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[zzekh.zzf.zzinv - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
