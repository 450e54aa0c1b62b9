/*
 * Adds begin, end and percent to plain width and height params; all three start at -1 until a
 * layout sets one of them.
 */
package unnamed;

import android.view.ViewGroup;

/** Where a GuidelineView sits: a distance from the start or end, or a fraction; -1 is unset. */
public class GuidelineParams extends ViewGroup.LayoutParams {
  public int begin = -1;
  public int end = -1;
  public float percent = -1f;

  public GuidelineParams(int width, int height) {
    super(width, height);
  }
}
