// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class zzakq {
  private WebView webView;
  public static WebView zza(zzakq q) { return q.webView; }
}
