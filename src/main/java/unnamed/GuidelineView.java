/*
 * A view that never draws and measures to zero size; its position lives entirely in its
 * GuidelineParams layout parameters, which the three setters edit and reapply.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class GuidelineView extends View {
    public GuidelineView(Context context, AttributeSet attrs) { super(context, attrs); }
    @Override public void draw(Canvas canvas) { }
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
    /**
     * Each setter casts the current layout params, so it throws ClassCastException unless the view
     * already carries GuidelineParams. Reapplying them requests a new layout.
     */
    public void setGuidelineBegin(int margin) {
        GuidelineParams params = (GuidelineParams) getLayoutParams();
        params.begin = margin;
        setLayoutParams(params);
    }
    public void setGuidelineEnd(int margin) {
        GuidelineParams params = (GuidelineParams) getLayoutParams();
        params.end = margin;
        setLayoutParams(params);
    }
    public void setGuidelinePercent(float ratio) {
        GuidelineParams params = (GuidelineParams) getLayoutParams();
        params.percent = ratio;
        setLayoutParams(params);
    }
    /**
     * Visibility changes are ignored, so the view keeps whatever visibility it already has.
     */
    @Override public void setVisibility(int visibility) { }
}
