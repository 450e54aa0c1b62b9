// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public class zzazq<T> extends zzdvd<T> {
  @Override public boolean set(T value) { return super.set(value); }
  @Override public boolean setException(Throwable t) { return super.setException(t); }
}
