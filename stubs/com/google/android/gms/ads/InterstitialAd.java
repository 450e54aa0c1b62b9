// Stand-in for the Google Mobile Ads SDK: every load ends in "no fill", posted to the main looper, and told to
// the listener set by then (callers set it after loadAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  private AdListener listener;
  private String adUnitId;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public void setAdListener(AdListener listener) { this.listener = listener; }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    });
  }

  public boolean isLoaded() { return false; }

  /**
   * Shows nothing, where the SDK would open a full-screen ad once one has loaded.
   */
  public void show() {}
}
