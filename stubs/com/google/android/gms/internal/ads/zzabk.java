// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzabk {
  public static void zza(Context context, zzabj config) {}
}
