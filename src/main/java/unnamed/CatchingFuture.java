/*
 * Registers itself on the input in the constructor, so run fires when the input completes,
 * directly on the completing thread. run unwraps a failure and checks its cause against
 * exceptionType. It then sends either the input's value or mapException's result to setResult, and
 * subclasses decide how that result completes this future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvd;
import com.google.android.gms.internal.ads.zzdyz;

import java.util.concurrent.ExecutionException;

/**
 * Completes with the input's value; when the input fails with an exception of exceptionType, with
 * what mapException makes of it instead. Any other failure is passed on.
 */
public abstract class CatchingFuture<V> extends zzdvd<V> implements Runnable {
  public final zzdyz<?> input;
  public final Class<?> exceptionType;
  public final Object fallback;

  public CatchingFuture(zzdyz<?> input, Class<?> exceptionType, Object fallback) {
    this.input = input;
    this.exceptionType = exceptionType;
    this.fallback = fallback;
    input.addListener(this, Runnable::run);
  }

  public abstract void setResult(Object result);

  public abstract Object mapException(Object fallback, Throwable t);

  @Override
  public void run() {
    Object result;
    try {
      result = input.get();
    } catch (ExecutionException e) {
      if (!exceptionType.isInstance(e.getCause())) {
        setException(e.getCause());
        return;
      }
      try {
        result = mapException(fallback, e.getCause());
      } catch (Throwable t) {
        setException(t);
        return;
      }
    } catch (Throwable t) {
      setException(t);
      return;
    }
    setResult(result);
  }
}
