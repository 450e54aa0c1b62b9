// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzayg {
  private final Object lock = new Object();
  private Context context;
  private zzazh versionInfo;
  public static Context zza(zzayg s) { return s.context; }
  public static zzazh zzb(zzayg s) { return s.versionInfo; }
  public static Object zzc(zzayg s) { return s.lock; }
  public static Context zzd(zzayg s) { return s.context; }
}
