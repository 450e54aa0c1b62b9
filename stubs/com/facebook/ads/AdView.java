// Stand-in for the Facebook Audience Network SDK: a banner view that never loads and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
  public AdView(Context context, String placementId, AdSize size) { super(context); }

  /**
   * No callback ever follows this load, unlike the SDK.
   */
  public void loadAd() {}

  public void destroy() {}
}
