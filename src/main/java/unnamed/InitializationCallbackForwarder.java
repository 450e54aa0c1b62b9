/*
 * Adapts the mediation InitializationCompleteCallback to the held zzajb callback, passing each
 * success or failure call on unchanged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.ads.zzajb;
import com.google.android.gms.internal.ads.zzaza;

public final class InitializationCallbackForwarder
        implements InitializationCompleteCallback
{
    //---------------Members-------------------
    public final zzajb callback;

    //---------------Constructs--------------
    public InitializationCallbackForwarder(final zzajb callback)
    {
        this.callback = callback;
    }

    //---------------Methods--------------
    @Override
    public final void onInitializationFailed(final String s)
    {
        // A RemoteException from the forwarded call goes to zzaza.zzc with an empty message and is
        // not rethrown, so the caller of onInitializationFailed never sees it.
        try
        {
            this.callback.onInitializationFailed(s);
        }
        catch (RemoteException ex)
        {
            zzaza.zzc("", ex);
        }
    }

    @Override
    public final void onInitializationSucceeded()
    {
        try
        {
            // This is handled like the failure path: the remote error is passed to zzaza.zzc and
            // goes no further.
            this.callback.onInitializationSucceeded();
        }
        catch (RemoteException ex)
        {
            zzaza.zzc("", ex);
        }
    }
}
