/*
 * Joins many futures into one. init adds a completion listener to each input, and a shared counter
 * counts completions. The last completion gathers every value in input order and completes this
 * future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvd;
import com.google.android.gms.internal.ads.zzdwl;
import com.google.android.gms.internal.ads.zzdyz;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes with the list of its futures' values, in their order, once all have succeeded; or with
 * the first failure.
 */
public abstract class AggregateFuture<I, O> extends zzdvd<O> {
  public final zzdwl<? extends zzdyz<? extends I>> futures;

  public AggregateFuture(zzdwl<? extends zzdyz<? extends I>> futures) {
    this.futures = futures;
  }

  public final void init() {
    // The extra count stands for init's own call, so the list cannot be set before every listener
    // is added; e.g. three futures start the counter at 4.
    AtomicInteger remaining = new AtomicInteger(futures.size() + 1);
    for (zzdyz<? extends I> f : futures) {
      f.addListener(() -> onDone(f, remaining), Runnable::run);
    }
    onDone(null, remaining);
  }

  @SuppressWarnings("unchecked")
  private void onDone(zzdyz<? extends I> future, AtomicInteger remaining) {
    try {
      if (future != null) {
        future.get();
      }
      if (remaining.decrementAndGet() == 0) {
        List<I> values = new ArrayList<>();
        for (zzdyz<? extends I> f : futures) {
          values.add(f.get());
        }
        set((O) values);
      }
    } catch (ExecutionException e) {
      // The input's failure is unwrapped, so callers see its cause.
      setException(e.getCause());
    } catch (Throwable t) {
      setException(t);
    }
  }
}
