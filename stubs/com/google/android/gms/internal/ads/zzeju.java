// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public final class zzeju {
  public static zzeju zzbhe() { return new zzeju(); }
}
