/*
 * Checks four small library pieces on their own, with no Android runtime. The pool hands out
 * objects last-released-first and refuses duplicates and overflow. ColorMath.blend composites one
 * ARGB colour over another. The recorder keys suppressed exceptions by the identity of their
 * owner, and the cleaner deletes cache entries that are neither listed nor of the current version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibraryPiecesTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void poolHandsBackLastReleasedFirstAndRefusesDoublesAndOverflow() {
    // With capacity 2, a and b fill the pool, so the third release returns false; releasing a
    // while it is still pooled throws.
    BoundedObjectPool<Object> pool = new BoundedObjectPool<>(2);
    Object a = new Object(), b = new Object();
    assertTrue(pool.release(a));
    assertThrows(IllegalStateException.class, () -> pool.release(a));
    assertTrue(pool.release(b));
    assertFalse(pool.release(new Object()));
    // Acquire is last-in-first-out (b, then a), and an empty pool gives null rather than throwing.
    assertSame(b, pool.acquire());
    assertSame(a, pool.acquire());
    assertNull(pool.acquire());
  }

  @Test
  public void blendKeepsAnOpaqueFirstColorAndShowsTheSecondThroughATransparentOne() {
    // Opaque red wins over half-transparent blue; a fully transparent first colour leaves
    // 0x800000FF; two fully transparent colours give 0.
    assertEquals(0xFFFF0000, ColorMath.blend(0xFFFF0000, 0x800000FF));
    assertEquals(0x800000FF, ColorMath.blend(0x00FF0000, 0x800000FF));
    assertEquals(0, ColorMath.blend(0x00FF0000, 0x000000FF));
  }

  @Test
  public void recorderKeepsSuppressedExceptionsPerThrowableAndRefusesSelf() {
    SuppressedExceptionRecorder recorder = new SuppressedExceptionRecorder();
    Throwable main = new Exception(), first = new Exception(), second = new Exception();
    assertThrows(IllegalArgumentException.class, () -> recorder.addSuppressed(main, main));
    recorder.addSuppressed(main, first);
    recorder.addSuppressed(main, second);
    // A new WeakIdentityKey for the same throwable finds the list, so keys match by referent; the
    // list keeps the order of addition.
    assertEquals(Arrays.asList(first, second), recorder.suppressions.map.get(new WeakIdentityKey(main, null)));
  }

  @Test
  public void cleanerDeletesOnlyUnlistedEntriesOfAnotherVersion() throws Exception {
    File root = tmp.getRoot();
    for (String path : new String[] {"listed/3", "current/7", "old/3"}) {
      assertTrue(new File(root, path).mkdirs());
    }
    // The version supplier returns 7: "listed" stays because it is listed, "current" stays because
    // it holds version 7, and "old", which is unlisted and holds only 3, is deleted.
    new StaleFileCleaner(new CacheFileManager(root, () -> 7)).onSuccess(List.of("listed"));
    assertTrue(new File(root, "listed").exists());
    assertTrue(new File(root, "current").exists());
    assertFalse(new File(root, "old").exists());
  }
}
