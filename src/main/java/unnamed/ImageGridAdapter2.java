package unnamed;

import android.app.Activity;

import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.RC_ShareActivity;

import java.util.ArrayList;

/** The RC history grid: ImageGridAdapter opening RC_ShareActivity. */
public class ImageGridAdapter2 extends ImageGridAdapter {

    public ImageGridAdapter2(Activity activity, ArrayList<String> paths) {
        super(activity, paths, RC_ShareActivity.class);
    }
}
