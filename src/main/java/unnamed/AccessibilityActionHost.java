/*
 * Wraps a single node reference, set once in the constructor and never reassigned.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The node whose actions a clickable span in its text performs. */
public class AccessibilityActionHost {
  public final AccessibilityNodeInfoCompat node;

  public AccessibilityActionHost(AccessibilityNodeInfoCompat node) {
    this.node = node;
  }
}
