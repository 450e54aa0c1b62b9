// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class zzelm<K, V> extends LinkedHashMap<K, V> {
  private static final zzelm<?, ?> EMPTY = new zzelm<>();
  static { EMPTY.zzbfl(); }
  private boolean mutable = true;
  public boolean isMutable() { return mutable; }
  public void zzbfl() { mutable = false; }
  public zzelm<K, V> zzbjb() { zzelm<K, V> copy = new zzelm<>(); copy.putAll(this); return copy; }
  public void zza(zzelm<K, V> other) { putAll(other); }
  @SuppressWarnings("unchecked") public static <K, V> zzelm<K, V> zzbja() { return (zzelm<K, V>) EMPTY; }
}
