// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzedm extends zzekh {
  public static zzedm zzbbc() { return new zzedm(); }
  public zzedm zzc(Object params) { return this; }
  public zzedm zzu(zzeiu keyValue) { return this; }
  public zzedm zzex(int version) { return this; }
}
