/*
 * Pairs a ConcurrentHashMap keyed by WeakIdentityKey with the ReferenceQueue that such keys report
 * to when built with it. Removing queued keys from map is left to callers.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Lists keyed weakly by throwable; a key whose throwable is collected is put on queue. */
public final class WeakKeyMap {
  public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
  public final ConcurrentMap<WeakIdentityKey, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
}
