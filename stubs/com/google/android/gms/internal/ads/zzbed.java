// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zzb;

public class zzbed {
  /** No ad web view can be made here. */
  public static zzbdv zza(Context context, zzbfn size, String s, boolean b1, boolean b2, zzef request, Object o1,
      zzazh config, Object o2, Object o3, zzb listener, zzts ts, Object o4, boolean b3, Object o5, Object o6) throws zzbeh {
    throw new zzbeh("No ad web view in this build.");
  }
}
