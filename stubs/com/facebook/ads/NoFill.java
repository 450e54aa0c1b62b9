// Stand-in for the Facebook Audience Network SDK: every load ends in "no fill", posted to the main looper
// (callers may attach their listener after asking for the load).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
  private NoFill() {}

  static void report(final Ad ad, final AdListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) listener.onError(ad, AdError.NO_FILL);
    });
  }
}
