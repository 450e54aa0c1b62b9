// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public final class zzeiu {
  private final byte[] bytes;
  private zzeiu(byte[] bytes) { this.bytes = bytes; }
  public static zzeiu zzt(byte[] bytes) { return new zzeiu(bytes.clone()); }
  public byte[] toByteArray() { return bytes.clone(); }
}
