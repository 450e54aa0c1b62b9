// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zzd {
  public static void zzee(String msg) { Log.d("Ads", msg); }
}
