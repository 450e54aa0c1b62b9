/*
 * Wraps another drawable and forwards drawing, sizing, state, level and most other calls to it,
 * while layering a tint on top. The tint list and mode are kept in a DrawableWrapperState and
 * resolved against the current state into a color filter. The wrapped drawable's callback points
 * back at this wrapper, so its invalidations and scheduling are re-raised as the wrapper's own.
 * The state also stores the wrapped drawable's constant state, which lets getConstantState hand
 * out a state that the Resources constructor can rebuild a copy from. mutate gives this instance
 * its own state before anything is changed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

public class TintWrapperDrawable extends Drawable implements Drawable.Callback, WrappedDrawable, TintAwareDrawable {

    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Most overrides use this without a null check, so a non-null drawable must be wrapped before
     * those methods are called.
     */
    public Drawable wrappedDrawable;

    /**
     * Holds the tint list, the tint mode and the wrapped drawable's constant state, and is read
     * back by getConstantState and mutate.
     */
    public DrawableWrapperState wrapperState;

    /**
     * Set once mutate has copied the state, so later calls return without copying again.
     */
    public boolean mutated;

    /**
     * The last color and mode applied by updateTint, compared so that an unchanged tint does not
     * reset the filter.
     */
    public int currentTintColor;
    public PorterDuff.Mode currentTintMode;

    /**
     * False until a tint filter is applied, and reset when the tint is cleared, which forces the
     * next updateTint to reapply even if the color and mode match.
     */
    public boolean colorFilterSet;

    @Override
    public final Drawable getWrappedDrawable() {
        return wrappedDrawable;
    }

    @Nullable
    @Override
    public Drawable.ConstantState getConstantState() {
        // Without a wrapped constant state no copy could be rebuilt, so null is returned.
        if (wrapperState != null && wrapperState.wrappedState != null) {
            // Refreshes the stored mask so copies report the current changing configurations.
            wrapperState.changingConfigurations = getChangingConfigurations();
            return wrapperState;
        }
        return null;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        if (!mutated && super.mutate() == this) {
            // The state is copied before the wrapped drawable is mutated, so the fresh state, not
            // the shared one, records the mutated drawable's constant state below.
            wrapperState = new DrawableWrapperState(wrapperState);
            if (wrappedDrawable != null) {
                wrappedDrawable.mutate();
            }
            if (wrapperState != null) {
                wrapperState.wrappedState =
                        wrappedDrawable != null
                                ? wrappedDrawable.getConstantState()
                                : null;
            }
            mutated = true;
        }
        return this;
    }

    public TintWrapperDrawable(@NonNull DrawableWrapperState state, @Nullable Resources res) {
        wrapperState = state;
        // If the state carries no wrapped constant state, nothing is wrapped and wrappedDrawable
        // stays null.
        if (wrapperState != null && wrapperState.wrappedState != null) {
            setWrappedDrawable(wrapperState.wrappedState.newDrawable(res));
        }
    }

    public TintWrapperDrawable(@Nullable Drawable drawable) {
        // wrapperState has not been assigned yet, so the null field is what gets passed in.
        wrapperState = new DrawableWrapperState(wrapperState);
        setWrappedDrawable(drawable);
    }

    /**
     * Returns true here. updateTint and isStateful both consult it, so a subclass that returns
     * false turns tinting off.
     */
    public boolean canApplyTint() {
        return true;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        wrappedDrawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations()
                | (wrapperState != null ? wrapperState.getChangingConfigurations() : 0)
                | wrappedDrawable.getChangingConfigurations();
    }

    @NonNull
    @Override
    public Drawable getCurrent() {
        return wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return wrappedDrawable.getPadding(padding);
    }

    @NonNull
    @Override
    public int[] getState() {
        return wrappedDrawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrappedDrawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // An invalidation from the wrapped drawable is re-raised on the wrapper, so the wrapper's
        // own callback redraws.
        invalidateSelf();
    }

    @RequiresApi(19)
    @Override
    public boolean isAutoMirrored() {
        return wrappedDrawable.isAutoMirrored();
    }

    @Override
    public boolean isStateful() {
        // A stateful tint list makes the wrapper stateful even when the wrapped drawable is not,
        // so state changes still reach updateTint.
        final ColorStateList tintList = canApplyTint() && wrapperState != null
                ? wrapperState.tint : null;
        return (tintList != null && tintList.isStateful()) || wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        wrappedDrawable.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        return wrappedDrawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        wrappedDrawable.setAlpha(alpha);
    }

    @RequiresApi(19)
    @Override
    public void setAutoMirrored(boolean mirrored) {
        wrappedDrawable.setAutoMirrored(mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        wrappedDrawable.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public boolean setState(@NonNull int[] state) {
        // The wrapped drawable gets the state first, then updateTint picks the tint color for that
        // same state.
        final boolean superResult = wrappedDrawable.setState(state);
        // updateTint sits on the left of the OR, so it always runs, and the result is true if
        // either the tint or the wrapped drawable changed.
        return updateTint(state) || superResult;
    }

    @Override
    public void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        wrapperState.tint = tint;
        // getState returns the wrapped drawable's state, so the new tint is resolved at once
        // against the current state.
        updateTint(getState());
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        wrapperState.tintMode = tintMode;
        updateTint(getState());
    }

    public final boolean updateTint(int[] state) {
        if (!canApplyTint()) {
            return false;
        }

        final ColorStateList tintList = wrapperState.tint;
        final PorterDuff.Mode tintMode = wrapperState.tintMode;

        if (tintList != null && tintMode != null) {
            // For example, a list with a pressed entry and a red default yields the pressed color
            // when the state holds pressed, and red otherwise.
            final int color = tintList.getColorForState(state, tintList.getDefaultColor());
            // When nothing changed, the filter is left alone and false is returned, so no redraw
            // is signalled.
            if (!colorFilterSet || color != currentTintColor || tintMode != currentTintMode) {
                // Drawable's two-argument setColorFilter builds a filter and passes it to the
                // overridden one-argument form, which forwards it to the wrapped drawable.
                setColorFilter(color, tintMode);
                currentTintColor = color;
                currentTintMode = tintMode;
                colorFilterSet = true;
                return true;
            }
        } else {
            // A missing list or mode clears any earlier filter and marks none as set.
            colorFilterSet = false;
            clearColorFilter();
        }

        return false;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public final void setWrappedDrawable(Drawable wrapped) {
        // Detaches the old drawable so it no longer invalidates or schedules through this wrapper.
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(null);
        }

        wrappedDrawable = wrapped;

        if (wrapped != null) {
            // The wrapper copies the new drawable's visibility, state, level and bounds so both
            // start in step; setState also reapplies any tint.
            wrapped.setCallback(this);
            setVisible(wrapped.isVisible(), true);
            setState(wrapped.getState());
            setLevel(wrapped.getLevel());
            setBounds(wrapped.getBounds());

            if (wrapperState != null) {
                // Keeps the stored constant state matched to the new drawable so getConstantState
                // copies the right one.
                wrapperState.wrappedState = wrapped.getConstantState();
            }
        }

        invalidateSelf();
    }
}
