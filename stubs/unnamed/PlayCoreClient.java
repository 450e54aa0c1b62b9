// Stand-in for Google Play Core (in-app review), an app-store stand-in: the review service is not reached; calls queue on the main
// looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class PlayCoreClient {
  public static final Logger logger = new Logger();
  public final Context context;
  public final String packageName;
  public final TaskQueue taskQueue = new TaskQueue();

  public PlayCoreClient(Context context) {
    this.context = context;
    this.packageName = context.getPackageName();
  }

  public static final class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void submit(Runnable call) { handler.post(call); }
  }

  public static final class Logger {
    public void log(int priority, String format, Object[] args) {
      Log.println(priority, "PlayCore", String.format(format, args));
    }
  }
}
