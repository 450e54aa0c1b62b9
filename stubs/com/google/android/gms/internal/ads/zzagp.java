// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzagp {
  public interface OnCustomClickListener { void onCustomClick(Object ad, String assetName); }
  private OnCustomClickListener listener;
  public static OnCustomClickListener zzb(zzagp p) { return p.listener; }
  public static Object zza(zzagp p, zzaff customAd) { return customAd; }
}
