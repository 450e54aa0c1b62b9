// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public abstract class zzead<F extends zzels, K> {
  public zzead(Class<F> formatClass) {}
  public abstract void zzc(zzels format);
  public abstract zzels zzq(zzeiu bytes);
  public abstract Object zzd(zzels format);
}
