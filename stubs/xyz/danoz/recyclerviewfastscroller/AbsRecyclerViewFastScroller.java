// Stand-in for the danoz RecyclerView fast scroller's base (the served AAR is built on the old support library
// and can't load beside androidx): a bar beside a list with a handle that follows the list's scroll and scrolls
// the list when dragged.
package xyz.danoz.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsRecyclerViewFastScroller extends FrameLayout {
  protected final View handle;
  protected RecyclerView recyclerView;

  private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
      moveHandleTo(scrollProgress(list));
    }
  };

  public AbsRecyclerViewFastScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Bar and handle colours are fixed here and the attrs are not read for them, unlike the danoz
    // library, which takes them from XML attributes such as rfs_barColor and rfs_handleBackground.
    setBackgroundColor(Color.LTGRAY);
    handle = new View(context);
    handle.setBackgroundColor(Color.DKGRAY);
    addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));
  }

  public void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public RecyclerView.OnScrollListener getOnScrollListener() {
    return onScrollListener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (recyclerView == null || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
      return super.onTouchEvent(event);
    }
    float progress = touchProgress(event);
    moveHandleTo(progress);
    scrollListTo(recyclerView, progress);
    return true;
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }

  /** How far through its content the list is, 0 to 1. */
  protected abstract float scrollProgress(RecyclerView list);

  /** Where along the bar the touch is, 0 to 1. */
  protected abstract float touchProgress(MotionEvent event);

  protected abstract void moveHandleTo(float progress);

  protected abstract void scrollListTo(RecyclerView list, float progress);
}
