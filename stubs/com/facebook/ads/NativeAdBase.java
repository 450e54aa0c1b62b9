// Stand-in for the Facebook Audience Network SDK: native ads never load; their texts are empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public abstract class NativeAdBase implements Ad {
  public interface NativeLoadAdConfig {}

  public interface NativeAdLoadConfigBuilder {
    NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);
    NativeLoadAdConfig build();
  }

  private NativeAdListener listener;

  protected NativeAdBase(Context context, String placementId) {}

  public NativeAdLoadConfigBuilder buildLoadAdConfig() {
    return new NativeAdLoadConfigBuilder() {
      public NativeAdLoadConfigBuilder withAdListener(NativeAdListener l) { listener = l; return this; }
      public NativeLoadAdConfig build() { return new NativeLoadAdConfig() {}; }
    };
  }

  /**
   * The config is ignored; only a listener given to withAdListener before loading hears the
   * no-fill error.
   */
  public void loadAd(NativeLoadAdConfig config) { NoFill.report(this, listener); }

  public void loadAd() { NoFill.report(this, listener); }

  public boolean isAdLoaded() { return false; }

  public boolean hasCallToAction() { return false; }

  public String getAdCallToAction() { return null; }

  public String getAdvertiserName() { return null; }

  public String getAdSocialContext() { return null; }

  public String getSponsoredTranslation() { return null; }

  public String getAdBodyText() { return null; }

  public void unregisterView() {}

  public void destroy() {}
}
