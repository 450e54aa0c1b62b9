/*
 * Lists a cache folder's entries, reads the highest numeric subfolder name inside one entry, and
 * removes an entry with everything in it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The entries of one cache folder; each entry holds folders named by version code. */
public class CacheFileManager {
  public interface VersionSource {
    int getVersionCode();
  }

  public final File folder;
  public final VersionSource versionSource;

  public CacheFileManager(File folder, VersionSource versionSource) {
    this.folder = folder;
    this.versionSource = versionSource;
  }

  public List<File> listFiles() {
    File[] files = folder.listFiles();
    // A missing or unreadable folder gives an empty, modifiable list rather than null.
    return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
  }

  /** The highest version code among the entry's folders, or -1 when it has none. */
  public static int getFileVersionCode(File file) {
    int version = -1;
    File[] children = file.listFiles();
    for (File child : children == null ? new File[0] : children) {
      try {
        // Subfolders named 12 and 15 give 15; a child named tmp is skipped, and an entry with only
        // such children stays at -1.
        version = Math.max(version, Integer.parseInt(child.getName()));
      } catch (NumberFormatException e) {
        // not a version folder
      }
    }
    return version;
  }

  public static void deleteFile(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        // Children go first because File.delete fails on a non-empty folder.
        deleteFile(child);
      }
    }
    file.delete();
  }
}
