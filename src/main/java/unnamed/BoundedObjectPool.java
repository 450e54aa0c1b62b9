/*
 * Keeps up to a fixed number of idle objects for reuse as a last-in, first-out stack. release
 * pushes onto the end of items and acquire pops from it, with size counting the filled slots from
 * index 0.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public class BoundedObjectPool<T> implements Pools.Pool<T>{

    /**
     * Slots 0 to size-1 hold pooled objects and every slot from size up is null.
     */
    public final Object[] items;
    public int size;

    public BoundedObjectPool(int maxPoolSize) {
        // A zero or negative capacity would leave a pool that can never hold anything, so it is
        // rejected.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object instance = items[lastPooledIndex];
            // Clearing the slot stops the pool from still referencing an object it has handed out.
            items[lastPooledIndex] = null;
            size--;
            return (T) instance;
        }
        return null;
    }

    @Override
    public boolean release(@NonNull T instance) {
        // An identity scan over the filled slots, costing one check per pooled object, rejects
        // releasing the same object twice.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        // When the pool is full the object is not kept and false is returned. With capacity 2
        // after releasing a and b, releasing c returns false and the next acquire returns b.
        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    private boolean isInPool(T instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
