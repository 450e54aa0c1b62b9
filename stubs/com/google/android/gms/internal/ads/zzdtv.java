// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzdtv {
  interface Response { zzcf.zza zzaxr(); }
  Response zza(zzdtr request) throws RemoteException;
}
