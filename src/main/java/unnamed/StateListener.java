/*
 * Callback interface that receives each new state value of type S.
 */
package unnamed;

/** Told of each new state of a ReceiverStateManager. */
public interface StateListener<S> {
  void onStateUpdate(S state);
}
