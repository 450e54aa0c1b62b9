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
    public final void addSuppressed(final Throwable throwable, final Throwable t)
    {
        // Checked before null, so passing null for both reports self suppression.
        if (t == throwable)
        {
            throw new IllegalArgumentException("Self suppression is not allowed.", t);
        }

        if (t == null)
        {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }

        final WeakKeyMap suppressions = this.suppressions;

        // Drop entries whose exceptions have been garbage collected.
        for (Reference c = suppressions.queue.poll(); c != null; c = suppressions.queue.poll())
        {
            suppressions.map.remove(c);
        }
        // The lookup key is built without the queue; only the stored key is registered with it.
        List<Throwable> pool = suppressions.map.get(new WeakIdentityKey(throwable, null));
        if (pool == null)
        {
            pool = new Vector<Throwable>(2);
            final List<Throwable> putIfAbsent = suppressions.map
                    .putIfAbsent(new WeakIdentityKey(throwable, suppressions.queue), pool);
            // Another thread stored a list first; adopt it so no suppressed exception is lost.
            if (putIfAbsent != null)
            {
                pool = putIfAbsent;
            }
        }

        pool.add(t);
    }
}
