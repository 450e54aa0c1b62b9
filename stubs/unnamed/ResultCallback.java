// Stand-in for an outside HTTP client library that no registry serves: the callback a request answers on.
package unnamed;

/** Receives the outcome of a WebClient request on the main thread: an exception or the result. */
public interface ResultCallback<T> {
    void onResult(Exception e, T result);
}
