// Stand-in for the Facebook Audience Network SDK: an interstitial that never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
  public interface InterstitialLoadAdConfig {}

  public interface InterstitialAdLoadConfigBuilder {
    InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);
    InterstitialLoadAdConfig build();
  }

  private InterstitialAdListener listener;

  public InterstitialAd(Context context, String placementId) {}

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder() {
      public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) { listener = l; return this; }
      public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig() {}; }
    };
  }

  /**
   * The config is ignored; the no-fill error goes to the listener given to withAdListener before
   * this call.
   */
  public void loadAd(InterstitialLoadAdConfig config) { NoFill.report(this, listener); }

  public boolean isAdLoaded() { return false; }

  public boolean show() { return false; }

  public void destroy() {}
}
