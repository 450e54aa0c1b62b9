/*
 * Binds a list of image paths to rows inflated from item_mycreation. Each bind loads its path as a
 * URI into iv_thumb and sets a click that stores the path in ImagePathHolder.imagePath and then
 * starts the share screen with a slide animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.DL_ShareActivity;

import java.util.ArrayList;

/** Saved DL images as a thumbnail grid; a tap opens the share screen with that image. */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<String> paths;
    /**
     * The activity started on a tap: the public constructor uses DL_ShareActivity, and the
     * protected one lets a subclass choose another.
     */
    public final Class<? extends Activity> shareScreen;

    public ImageGridAdapter(Activity activity, ArrayList<String> paths) {
        this(activity, paths, DL_ShareActivity.class);
    }

    protected ImageGridAdapter(Activity activity, ArrayList<String> paths, Class<? extends Activity> shareScreen) {
        this.activity = activity;
        // The list is kept by reference, so changes to it appear only after the adapter is
        // notified.
        this.paths = paths;
        this.shareScreen = shareScreen;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_mycreation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String path = paths.get(position);
        holder.image.setImageURI(Uri.parse(path));
        // Each bind replaces the listener, so a recycled holder always opens the path it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before startActivity so the path is in place when the next screen starts.
                ImagePathHolder.imagePath = path;
                activity.startActivity(new Intent(activity, shareScreen));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
