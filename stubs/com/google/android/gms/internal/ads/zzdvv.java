// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public final class zzdvv {
  public static <T> T checkNotNull(T ref) { if (ref == null) throw new NullPointerException(); return ref; }
}
