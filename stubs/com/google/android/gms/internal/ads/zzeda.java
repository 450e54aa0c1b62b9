// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzeda extends zzekh {
  public static final class Params { public int zzbar() { return 16; } }
  public zzeiu zzbam() { return zzeiu.zzt(new byte[16]); }
  public Params zzban() { return new Params(); }
}
