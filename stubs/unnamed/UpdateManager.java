// Stand-in for Google Play Core (in-app update), an app-store stand-in: the store is not reached, and the answer is always that no
// update is available.
package unnamed;

import android.content.Context;

public final class UpdateManager {
  private final Context context;

  public UpdateManager(Context context) { this.context = context; }

  public ResultTask<UpdateInfo> requestUpdateInfo() {
    ResultTask<UpdateInfo> task = new ResultTask<>();
    task.complete(new UpdateInfo(context.getPackageName(), UpdateInfo.UPDATE_NOT_AVAILABLE));
    return task;
  }
}
