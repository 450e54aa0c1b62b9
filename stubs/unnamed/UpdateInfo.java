// Stand-in for Google Play Core (in-app update): the store's answer about an update.
package unnamed;

public final class UpdateInfo {
  public static final int UPDATE_NOT_AVAILABLE = 1;
  public static final int UPDATE_AVAILABLE = 2;
  public final String packageName;
  private final int availability;

  public UpdateInfo(String packageName, int availability) {
    this.packageName = packageName;
    this.availability = availability;
  }

  public int updateAvailability() { return availability; }
}
