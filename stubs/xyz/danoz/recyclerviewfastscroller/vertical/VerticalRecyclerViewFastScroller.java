// Stand-in for the danoz vertical RecyclerView fast scroller (on AbsRecyclerViewFastScroller): the handle
// moves down the bar as the list scrolls; dragging along the bar scrolls the list to that point.
package xyz.danoz.recyclerviewfastscroller.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import xyz.danoz.recyclerviewfastscroller.AbsRecyclerViewFastScroller;

public class VerticalRecyclerViewFastScroller extends AbsRecyclerViewFastScroller {
  public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected float scrollProgress(RecyclerView list) {
    int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
    return range <= 0 ? 0f : (float) list.computeVerticalScrollOffset() / range;
  }

  @Override
  protected float touchProgress(MotionEvent event) {
    int travel = getHeight() - handle.getHeight();
    return travel <= 0 ? 0f : Math.max(0f, Math.min(1f, (event.getY() - handle.getHeight() / 2f) / travel));
  }

  @Override
  protected void moveHandleTo(float progress) {
    handle.setTranslationY(progress * Math.max(0, getHeight() - handle.getHeight()));
  }

  @Override
  protected void scrollListTo(RecyclerView list, float progress) {
    RecyclerView.Adapter<?> adapter = list.getAdapter();
    if (adapter != null && adapter.getItemCount() > 0) {
      list.scrollToPosition(Math.round(progress * (adapter.getItemCount() - 1)));
    }
  }
}
