// Stand-in for the Google Mobile Ads SDK (mediation API): compile-shaped, called members only.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
  void onInitializationSucceeded();
  void onInitializationFailed(String error);
}
