// Stand-in for Google Play Core (in-app update): builds the update manager.
package unnamed;

import java.util.function.Supplier;

public final class UpdateComponent {
  public final Supplier<UpdateManager> updateManagerProvider;

  public UpdateComponent(UpdateModule module) {
    UpdateManager manager = new UpdateManager(module.context);
    updateManagerProvider = () -> manager;
  }
}
