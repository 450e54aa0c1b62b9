package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The node whose actions a clickable span in its text performs. */
public class AccessibilityActionHost {
  public final AccessibilityNodeInfoCompat nodeProvider;

  public AccessibilityActionHost(AccessibilityNodeInfoCompat node) {
    this.nodeProvider = node;
  }
}
