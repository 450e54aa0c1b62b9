// Stand-in for the Google Mobile Ads SDK: no ad service is reached; initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public class MobileAds {
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Calls the listener on the caller's thread before returning, with an empty adapter map,
    // whereas the SDK calls it only once initialisation has finished and gives each adapter's
    // state.
    if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
  }
}
