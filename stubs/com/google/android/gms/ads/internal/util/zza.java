// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.ads.internal.util;

public abstract class zza implements Runnable {
  public abstract void zzvm();
  @Override public void run() { zzvm(); }
}
