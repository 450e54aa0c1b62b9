// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzebd {
  public static void zza(zzebd manager, Object params) {}
}
