// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public final class zzcf {
  public static final class zza extends zzekh {
    public long value;
    public static zza zzaq() { return new zza(); }
    public zza zzn(long value) { this.value = value; return this; }
  }
}
