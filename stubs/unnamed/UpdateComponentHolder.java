// Stand-in for Google Play Core (in-app update): holds the one update component.
package unnamed;

public final class UpdateComponentHolder {
  public static UpdateComponent instance;
}
