// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzbcs;

public final class zzp {
  public static final class AdRegistry { public void zzb(zzbcs ad) {} }
  private static final AdRegistry REGISTRY = new AdRegistry();
  public static AdRegistry zzlm() { return REGISTRY; }
  public static void zzkz() {}
  public static void zzkr() {}
}
