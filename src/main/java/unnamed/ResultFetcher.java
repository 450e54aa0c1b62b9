/*
 * Holds what a fetch needs: a result factory, a request, a source and an executor. fetch asks the
 * source for the request's data, takes an info object from that data, and passes three of its
 * fields to the factory, returning what the factory builds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbre;
import com.google.android.gms.internal.ads.zzdkj;
import com.google.android.gms.internal.ads.zzdkk;
import com.google.android.gms.internal.ads.zzdkn;
import com.google.android.gms.internal.ads.zzdnn;
import com.google.android.gms.internal.ads.zzdpd;
import com.google.android.gms.internal.ads.zzdpq;

import java.util.concurrent.Executor;

public final class ResultFetcher<R extends zzbre<? extends zzboc>> {
    public final zzdpd resultFactory;
    public final zzdkk request;
    public final zzdkn<R> source;
    public final Executor executor;
    public zzdkj result;

    public ResultFetcher(zzdpd resultFactory, zzdkk request, zzdkn<R> source, Executor executor) {
        this.resultFactory = resultFactory;
        this.request = request;
        this.source = source;
        this.executor = executor;
    }

    @Deprecated
    public final zzdpq fetch() {
        // The chain zzc, zzafp, zzago runs synchronously on the caller's thread; a null at any
        // step throws NullPointerException.
        zzdnn info = source.zzc(request).zzafp().zzago();
        return resultFactory.zza(info.zzhio, info.zzhip, info.zzhis);
    }
}
