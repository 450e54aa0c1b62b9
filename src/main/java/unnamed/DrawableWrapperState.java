/*
 * Lets copies of TintWrapperDrawable share one state: each newDrawable call builds a fresh wrapper
 * around this same object.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** The shareable state of a TintWrapperDrawable: its wrapped drawable's state and its tint. */
public class DrawableWrapperState extends Drawable.ConstantState {
  public int changingConfigurations;
  public Drawable.ConstantState wrappedState;
  public ColorStateList tint;
  public PorterDuff.Mode tintMode = TintWrapperDrawable.DEFAULT_TINT_MODE;

  /**
   * A null original keeps the defaults, meaning no tint and the default mode; otherwise the
   * wrapped state and tint references are shared, not cloned.
   */
  public DrawableWrapperState(DrawableWrapperState orig) {
    if (orig != null) {
      changingConfigurations = orig.changingConfigurations;
      wrappedState = orig.wrappedState;
      tint = orig.tint;
      tintMode = orig.tintMode;
    }
  }

  @Override
  public Drawable newDrawable() {
    return newDrawable(null);
  }

  @Override
  public Drawable newDrawable(Resources res) {
    return new TintWrapperDrawable(this, res);
  }

  @Override
  public int getChangingConfigurations() {
    // Merges its own flags with the wrapped drawable's, so a configuration change that affects
    // either one is reported.
    return changingConfigurations | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
  }
}
