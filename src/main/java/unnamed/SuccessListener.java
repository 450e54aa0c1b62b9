/*
 * Generic over the result type T; UpdateInfoListener implements it for UpdateInfo.
 */
package unnamed;

// Play Core Tasks: a listener told of a task's successful result.
public interface SuccessListener<T> {
  void onSuccess(T result);
}
