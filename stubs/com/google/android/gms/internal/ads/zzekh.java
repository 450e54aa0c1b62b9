// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import unnamed.ExtensionFieldSet;

public class zzekh implements zzels {
  public zzekh zzbhv() { return this; }
  public static final class a {}
  public static class zzb extends zzekh {
    public ExtensionFieldSet<a> zzbif() { return null; }
  }
  public static class zzd {}
  public static final class zzf {
    public static final int zzinu = 1, zzinv = 2, zzinw = 3, zzinx = 4, zziny = 5, zzinz = 6, zzioa = 7;
    public static int[] zzbih() { return new int[] {zzinu, zzinv, zzinw, zzinx, zziny, zzinz, zzioa}; }
  }
}
