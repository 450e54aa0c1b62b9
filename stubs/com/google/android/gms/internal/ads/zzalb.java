// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzalb {
  private final Object lock = new Object();
  private int status;
  private zzals engine;
  public static Object zza(zzalb l) { return l.lock; }
  public static void zza(zzalb l, int status) { l.status = status; }
  public static zzals zzb(zzalb l) { return l.engine; }
  public static void zza(zzalb l, zzals engine) { l.engine = engine; }
}
