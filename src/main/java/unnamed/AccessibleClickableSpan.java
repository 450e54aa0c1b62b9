/*
 * A clickable text span that, when tapped, asks its host's accessibility node to perform the
 * stored action id, passing this span's id in a bundle so the handler can tell which span was
 * clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public final class AccessibleClickableSpan extends ClickableSpan {

    /**
     * The node is read only when onClick runs, with no null check, so it must be set by then.
     */
    public final AccessibilityActionHost host;
    public final int spanId;
    public final int actionId;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public AccessibleClickableSpan(int spanId, AccessibilityActionHost host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(@NonNull View view) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.node.performAction(actionId, args);
    }
}
