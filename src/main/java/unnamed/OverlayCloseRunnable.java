/*
 * When run, calls zzadb on the overlay's zzepg member, then asks it for an overlay object through
 * zzaco and calls zzvf on it.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zze;
import com.google.android.gms.internal.ads.zzbfm;

public final class OverlayCloseRunnable implements Runnable {
  public final zzbfm overlay;

  public OverlayCloseRunnable(zzbfm overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void run() {
    this.overlay.zzepg.zzadb();
    zze adOverlay = this.overlay.zzepg.zzaco();
    // zzaco can return null, and then zzvf is skipped.
    if (adOverlay != null) {
      adOverlay.zzvf();
    }
  }
}
