// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public abstract class zzeag<P> {
  public zzeag(Class<P> primitiveClass) {}
  public abstract Object zzah(Object key) throws GeneralSecurityException;
}
