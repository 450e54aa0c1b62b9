/*
 * CatchingFuture subclass that stores a normal result with set and turns a caught Throwable into a
 * value by applying the zzdvm fallback to it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvm;
import com.google.android.gms.internal.ads.zzdyz;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionMappingFuture<V, X extends Throwable> extends CatchingFuture {
    public ExceptionMappingFuture(zzdyz<? extends V> input, Class<X> cls, zzdvm<? super X, ? extends V> fallback) {
        super(input, cls, fallback);
    }

    @Override
    public final void setResult(@NullableDecl Object v) {
        set((V) v);
    }

    @Override
    @NullableDecl
    public final Object mapException(Object fallback, Throwable x) {
        // A fallback that is not a zzdvm fails here with ClassCastException.
        return ((zzdvm) fallback).apply(x);
    }
}
