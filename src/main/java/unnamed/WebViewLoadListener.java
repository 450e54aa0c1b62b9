/*
 * When the web view's load ends, it calls setLoaded on the future whether success is true or
 * false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazr;
import com.google.android.gms.internal.ads.zzbdv;

/** Completes the web view's future once its page load ends. */
public final class WebViewLoadListener implements zzbdv.LoadListener {
  public final zzazr<?> future;

  public WebViewLoadListener(zzazr<?> future) {
    this.future = future;
  }

  @Override
  public void onLoaded(boolean success) {
    future.setLoaded();
  }
}
