/*
 * Only fixes the activity class its items open to RC_ShareActivity; the paths list is passed to
 * ImageGridAdapter unchanged.
 */
package unnamed;

import android.app.Activity;

import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.RC_ShareActivity;

import java.util.ArrayList;

/** The RC history grid: ImageGridAdapter opening RC_ShareActivity. */
public class RcImageGridAdapter extends ImageGridAdapter {

    public RcImageGridAdapter(Activity activity, ArrayList<String> paths) {
        super(activity, paths, RC_ShareActivity.class);
    }
}
