/*
 * Forwards every broadcast, with its context and intent unchanged, to the ReceiverStateManager
 * given at construction, which does all the interpretation. The receiver itself keeps no state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Passes each broadcast it receives to its ReceiverStateManager. */
public class StateReceiver extends BroadcastReceiver {
  public final ReceiverStateManager<?> manager;

  public StateReceiver(ReceiverStateManager<?> manager) {
    this.manager = manager;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    manager.onReceive(context, intent);
  }
}
