/*
 * Creates an ad web view and hands back a future tied to loading it. zzf builds the view from the
 * stored context, request, config and listener, wraps it in a zzazr future, and registers a load
 * listener holding that future before loading url. The input argument is ignored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzazh;
import com.google.android.gms.internal.ads.zzazr;
import com.google.android.gms.internal.ads.zzbdv;
import com.google.android.gms.internal.ads.zzbed;
import com.google.android.gms.internal.ads.zzbeh;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzdyb;
import com.google.android.gms.internal.ads.zzdyz;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzts;

public final class WebViewLoader implements zzdyb {
    public final Context context;
    public final String url;
    public final zzb internalAdListener;
    public final zzef adRequest;
    public final zzazh adConfig;

    public WebViewLoader(Context context, zzef adRequest, zzazh adConfig, zzb internalAdListener, String url) {
        this.context = context;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.internalAdListener = internalAdListener;
        this.url = url;
    }

    @Override
    public final zzdyz zzf(Object input) throws zzbeh {
        zzp.zzkr();
        zzbdv webView = zzbed.zza(this.context, zzbfn.zzadv(), "", false, false, this.adRequest,
                null, adConfig, null, null, internalAdListener, zzts.zzne(), null, false, null, null);
        // The future wraps this same web view, so callers waiting on it receive the view.
        zzazr future = zzazr.zzl(webView);
        // The listener is attached before loadUrl so that a fast load cannot finish before
        // anything is listening. The future returned is the one passed to WebViewLoadListener, so
        // its completion depends on that listener.
        webView.zzacs().zza(new WebViewLoadListener(future));
        webView.loadUrl(url);
        return future;
    }
}
