// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zze;

public interface zzbdv {
  interface LoadListener { void onLoaded(boolean success); }
  interface Client { void zza(LoadListener listener); }
  Client zzacs();
  void loadUrl(String url);
  void zzadb();
  zze zzaco();
}
