// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

public interface zzdyb<I, O> {
  zzdyz<O> zzf(I input) throws Exception;
}
