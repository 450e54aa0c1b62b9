// Stand-in for cipher.so's native string store: it decodes nothing. get(key) returns the value that
// cipher.properties (beside this class, on the class path) gives the key, else null. Those values are settings
// that point the app at the local stub server (stubserver.StubServer) on this machine.
package net.idik.lib.cipher.so;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class CipherCore {
  private static final Properties VALUES = new Properties();

  static {
    try (InputStream in = CipherCore.class.getResourceAsStream("cipher.properties")) {
      if (in != null) VALUES.load(in);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private CipherCore() {}

  public static String get(String key) {
    return VALUES.getProperty(key);
  }
}
