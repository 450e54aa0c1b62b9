// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzbac {
  public interface SizeListener { void zzk(int width, int height); }
  private SizeListener listener;
  public static SizeListener zza(zzbac s) { return s.listener; }
}
