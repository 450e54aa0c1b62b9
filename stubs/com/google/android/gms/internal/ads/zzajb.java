// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzajb {
  void onInitializationSucceeded() throws RemoteException;
  void onInitializationFailed(String error) throws RemoteException;
}
