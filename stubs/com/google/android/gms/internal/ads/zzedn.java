// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzedn extends zzekh {
  public int getKeySize() { return 16; }
  public Object zzbbb() { return null; }
  public static zzedn zzh(zzeiu bytes, zzeju registry) { return new zzedn(); }
}
