/*
 * Clock backed by the platform: nanoTime and currentTimeMillis read java.lang.System, while
 * elapsedRealtime reads Android's SystemClock, which counts from boot and includes deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class DefaultClock implements Clock {
  public static final DefaultClock INSTANCE = new DefaultClock();

  @Override
  public long nanoTime() {
    return System.nanoTime();
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
