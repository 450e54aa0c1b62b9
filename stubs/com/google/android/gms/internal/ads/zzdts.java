// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/** No Play services here: it never connects. */
public class zzdts {
  public zzdts(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
      BaseGmsClient.BaseOnConnectionFailedListener failedListener, int minVersion) {}
  public void checkAvailabilityAndConnect() {}
  public zzdtv zzaxq() throws DeadObjectException { throw new IllegalStateException("Not connected."); }
  public boolean isConnected() { return false; }
  public boolean isConnecting() { return false; }
  public void disconnect() {}
}
