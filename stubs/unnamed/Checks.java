// Stand-in for Google Play Core (in-app update): a precondition of the component builder.
package unnamed;

public final class Checks {
  public static <T> void checkRequirement(T value, Class<T> type) {
    if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
  }
}
