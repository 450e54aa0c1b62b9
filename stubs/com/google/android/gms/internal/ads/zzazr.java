// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

/** A future that completes with the value it was made for once the load reports back. */
public class zzazr<T> extends zzazq<T> {
  private final T value;
  private zzazr(T value) { this.value = value; }
  public static <T> zzazr<T> zzl(T value) { return new zzazr<>(value); }
  public void setLoaded() { set(value); }
}
