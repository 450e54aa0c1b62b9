/*
 * Shows sign-bank records in a RecyclerView. Each holder finds its picture and label views once.
 * Binding loads the picture through QuestionListAdapter.signDrawable and shows answerText as the
 * sign's meaning. The list is held by reference, so changes to it need an adapter notification
 * before they show.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.ArrayList;

/** The sign bank's rows: each sign's picture and its meaning (the right answer). */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    public final Activity activity;
    public final ArrayList<QuestionRecord> items;

    public static class SignViewHolder extends RecyclerView.ViewHolder {
        public final ImageView signImage;
        public final TextView signName;

        public SignViewHolder(View view) {
            super(view);
            signImage = view.findViewById(R.id.iv_Sign);
            signName = view.findViewById(R.id.tv_SignName);
        }
    }

    public SignAdapter(Activity activity, ArrayList<QuestionRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allsign, parent, false));
    }

    @Override
    public void onBindViewHolder(SignViewHolder holder, int position) {
        QuestionRecord record = items.get(position);
        // Unlike QuestionListAdapter, this has no "noimage" check; a missing asset makes
        // signDrawable return null, and the picture is left empty.
        holder.signImage.setImageDrawable(QuestionListAdapter.signDrawable(activity, record.imageName));
        holder.signName.setText(record.answerText);
    }
}
