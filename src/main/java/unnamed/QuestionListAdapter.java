/*
 * Binds the question bank to a RecyclerView. onCreateViewHolder inflates item_allquestion and
 * looks up its three views once per holder, and onBindViewHolder fills them from items at the
 * given position. The list is shared by reference with the caller, so a change to it shows only
 * after the adapter is notified. SignAdapter also uses signDrawable to load its pictures from
 * assets.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** The question bank's rows: "n. question", its sign when it has one, and the right answer. */
public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionViewHolder> {
    public final Activity activity;
    public final ArrayList<QuestionRecord> items;

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionName;
        public final TextView answerView;
        public final ImageView signImage;

        public QuestionViewHolder(View view) {
            super(view);
            questionName = view.findViewById(R.id.tv_QuestionName);
            answerView = view.findViewById(R.id.tv_QuestionAnswer);
            signImage = view.findViewById(R.id.iv_QuestionSign);
        }
    }

    public QuestionListAdapter(Activity activity, ArrayList<QuestionRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allquestion, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        QuestionRecord record = items.get(position);
        // Numbering counts from 1, so position 0 shows as "1. " followed by the question text.
        holder.questionName.setText((position + 1) + ". " + record.question);
        holder.answerView.setText(activity.getString(R.string.bank_answer) + ": " + record.answerText);
        // The "noimage" marker both hides the ImageView and clears its drawable, because holders
        // are reused and would otherwise keep the previous row's picture.
        holder.signImage.setVisibility(record.imageName.equals("noimage") ? View.GONE : View.VISIBLE);
        holder.signImage.setImageDrawable(record.imageName.equals("noimage") ? null : signDrawable(activity, record.imageName));
    }

    /** The sign's picture from assets/Sign_Guide/, or null when it is missing. */
    public static Drawable signDrawable(Activity activity, String imageName) {
        // try-with-resources closes the asset stream after decoding. A missing file throws
        // IOException, which becomes null, and setImageDrawable shows that as an empty image.
        try (InputStream in = activity.getAssets().open("Sign_Guide/" + imageName + ".png")) {
            return Drawable.createFromStream(in, null);
        } catch (IOException e) {
            return null;
        }
    }
}
