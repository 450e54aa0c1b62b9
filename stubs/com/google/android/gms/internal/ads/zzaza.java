// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzaza {
  public static void zzc(String msg, Throwable t) { Log.e("Ads", msg, t); }
  public static void zzd(String msg, Throwable t) { Log.w("Ads", msg, t); }
}
