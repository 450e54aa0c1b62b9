/*
 * zzdxr executor that passes execute, shutdown and termination or status queries straight to a
 * wrapped ExecutorService.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzdxr;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends zzdxr {
    /**
     * The wrapped executor runs the tasks and holds the shutdown state reported by the methods
     * below.
     */
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService executorService) {
        // checkNotNull rejects a null executor at construction, so each forwarding method can call
        // the delegate without its own null check.
        this.delegate = zzdvv.checkNotNull(executorService);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        // This shuts down the delegate itself, so any other holder of that ExecutorService sees it
        // shut down as well.
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
