/*
 * Map key that holds a throwable weakly and compares by identity rather than by equals().
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference equal to another only while both refer to the very same throwable. */
public final class WeakIdentityKey extends WeakReference<Throwable> {
  private final int hash;

  public WeakIdentityKey(Throwable referent, ReferenceQueue<Throwable> queue) {
    super(referent, queue);
    // Taken now so the hash stays fixed after the throwable is collected.
    this.hash = System.identityHashCode(referent);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Once cleared, a key equals only itself, so the exact key taken from the queue can still
    // remove its entry.
    return o instanceof WeakIdentityKey && get() != null && get() == ((WeakIdentityKey) o).get();
  }
}
