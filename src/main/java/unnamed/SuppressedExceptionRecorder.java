/*
 * Records suppressed exceptions in a side table keyed weakly by the throwable's identity, so an
 * entry can be purged once its throwable is collected. Each call checks its arguments, purges
 * cleared keys, finds or creates the list for t, and appends to it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressedExceptionRecorder
        extends SuppressionStrategy
{
    public final WeakKeyMap suppressions;

    public SuppressedExceptionRecorder()
    {
        this.suppressions = new WeakKeyMap();
    }

    @Override
    public final void addSuppressed(final Throwable t, final Throwable suppressed)
    {
        // The self check comes first, so passing null for both arguments throws
        // IllegalArgumentException, not NullPointerException.
        if (suppressed == t)
        {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        if (suppressed == null)
        {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }

        // Drop entries whose exceptions have been garbage collected.
        for (Reference cleared = suppressions.queue.poll(); cleared != null; cleared = suppressions.queue.poll())
        {
            suppressions.map.remove(cleared);
        }
        // This key has no queue because it only probes the map; the key that is stored is built
        // with the queue, so its clearing gets reported.
        List<Throwable> list = suppressions.map.get(new WeakIdentityKey(t, null));
        if (list == null)
        {
            // Vector is synchronized, so concurrent appends to one list stay consistent. If
            // another caller's list was stored first, putIfAbsent returns it and that list is
            // used.
            list = new Vector<Throwable>(2);
            final List<Throwable> existing = suppressions.map
                    .putIfAbsent(new WeakIdentityKey(t, suppressions.queue), list);
            if (existing != null)
            {
                list = existing;
            }
        }

        list.add(suppressed);
    }
}
