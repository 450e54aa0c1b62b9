// Stand-in for Google Play Core (in-app update): the context the update component is built from.
package unnamed;

import android.content.Context;

public final class UpdateModule {
  public final Context context;

  public UpdateModule(Context context) { this.context = context; }
}
