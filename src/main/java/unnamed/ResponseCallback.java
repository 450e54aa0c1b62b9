/*
 * Callback that hands each response, with the saved request, token and reporter, to the static
 * zzamm.zza helper for the loader.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzalo;
import com.google.android.gms.internal.ads.zzalz;
import com.google.android.gms.internal.ads.zzamm;
import com.google.android.gms.internal.ads.zzazq;
import com.google.android.gms.internal.ads.zzazu;

public final class ResponseCallback implements zzazu {
    public final zzalo request;
    public final Object token;
    public final zzazq reporter;
    public final zzamm loader;

    public ResponseCallback(zzamm loader, zzalo request, Object token, zzazq reporter) {
        this.loader = loader;
        this.request = request;
        this.token = token;
        this.reporter = reporter;
    }

    @Override
    public final void zzh(Object response) {
        // The response is cast to zzalz, so delivering any other type throws ClassCastException
        // here.
        zzamm.zza(this.loader, this.request, (zzalz) response, this.token, this.reporter);
    }
}
