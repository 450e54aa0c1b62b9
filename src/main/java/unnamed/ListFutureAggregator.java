package unnamed;

import com.google.android.gms.internal.ads.zzdwl;

import java.util.List;

/**
 * An {@link AggregateFuture} whose result is a list of the values of the futures it aggregates.
 *
 * @param <V>                  the result type of the underlying futures.
 */
public final class ListFutureAggregator<V>
        extends AggregateFuture<V, List<V>>
{
    //---------------Constructs--------------
    /**
     * Creates a {@link ListFutureAggregator} over the given futures.
     *
     * @param futures  the futures being aggregated.
     */
    public ListFutureAggregator(final zzdwl futures)
    {
        super(futures);

        // Called here rather than in the base constructor, so it runs only once this subclass is
        // constructed.
        init();
    }
}
