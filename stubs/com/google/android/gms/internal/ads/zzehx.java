// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import java.security.SecureRandom;

public final class zzehx {
  public static byte[] zzfs(int size) { byte[] b = new byte[size]; new SecureRandom().nextBytes(b); return b; }
}
