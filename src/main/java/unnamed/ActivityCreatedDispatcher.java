/*
 * Holds an activity and its saved-state bundle, and replays onActivityCreated with that exact pair
 * to whatever lifecycle callbacks object is handed to zza.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzeu;

public final class ActivityCreatedDispatcher implements zzeu {
  public final Activity activity;
  public final Bundle savedState;

  public ActivityCreatedDispatcher(Activity activity, Bundle bundle) {
    this.activity = activity;
    this.savedState = bundle;
  }

  @Override
  public final void zza(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    activityLifecycleCallbacks.onActivityCreated(this.activity, this.savedState);
  }
}
