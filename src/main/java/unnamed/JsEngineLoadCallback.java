/*
 * Runs when an engine load completes. Under the loader's lock it sets a loader value to 0, calls
 * zztx on the previously installed engine if that engine differs from the new one, and then
 * installs the new engine.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.internal.ads.zzako;
import com.google.android.gms.internal.ads.zzalb;
import com.google.android.gms.internal.ads.zzals;
import com.google.android.gms.internal.ads.zzazu;

/**
 * Installs a newly loaded JS engine on the loader, marking a different previous engine as
 * destroyable.
 */
public final class JsEngineLoadCallback
        implements zzazu
{
    //---------------Members-------------------
    public final zzalb loader;
    public final zzals engine;

    //---------------Constructs--------------
    public JsEngineLoadCallback(final zzalb loader, final zzals engine)
    {
        this.loader = loader;
        this.engine = engine;
    }

    //---------------Methods--------------
    @Override
    public final void zzh(final Object obj)
    {
        final zzako loaded = (zzako) obj;

        // Every step runs inside the monitor returned by zzalb.zza, so reading the current engine
        // and replacing it cannot interleave with other code that synchronizes on that object.
        synchronized (zzalb.zza(this.loader))
        {
            zzalb.zza(this.loader, 0);

            // This is an identity comparison: if the same engine is loaded again, zztx is skipped
            // and the active engine is never marked as destroyable.
            if (zzalb.zzb(this.loader) != null && this.engine != zzalb.zzb(this.loader))
            {
                zzd
                        .zzee("New JS engine is loaded, marking previous one as " + "destroyable.");
                zzalb.zzb(this.loader).zztx();
            }

            // This assignment comes last, after the old engine was read for the comparison. Doing
            // it earlier would compare the new engine with itself.
            zzalb.zza(this.loader, this.engine);
        }
    }
}
