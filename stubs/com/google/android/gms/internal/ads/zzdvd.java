// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future completed once, by set, setException or cancel; listeners run when it completes. */
public abstract class zzdvd<V> implements zzdyz<V> {
  private final List<Runnable> listeners = new ArrayList<>();
  private boolean done, cancelled;
  private V value;
  private Throwable failure;

  protected boolean set(V v) { return complete(v, null, false); }
  protected boolean setException(Throwable t) { return complete(null, t, false); }
  @Override public boolean cancel(boolean interrupt) { return complete(null, null, true); }

  private boolean complete(V v, Throwable t, boolean cancel) {
    List<Runnable> run;
    synchronized (this) {
      if (done) return false;
      done = true; value = v; failure = t; cancelled = cancel;
      notifyAll();
      run = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Runnable r : run) r.run();
    return true;
  }

  @Override public synchronized boolean isDone() { return done; }
  @Override public synchronized boolean isCancelled() { return cancelled; }

  @Override public synchronized V get() throws InterruptedException, ExecutionException {
    while (!done) wait();
    return result();
  }

  @Override public synchronized V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long end = System.nanoTime() + unit.toNanos(timeout);
    for (long left; !done; TimeUnit.NANOSECONDS.timedWait(this, left)) {
      if ((left = end - System.nanoTime()) <= 0) throw new TimeoutException();
    }
    return result();
  }

  private V result() throws ExecutionException {
    if (cancelled) throw new CancellationException();
    if (failure != null) throw new ExecutionException(failure);
    return value;
  }

  @Override public void addListener(Runnable listener, Executor executor) {
    Runnable task = () -> executor.execute(listener);
    synchronized (this) {
      if (!done) { listeners.add(task); return; }
    }
    task.run();
  }
}
