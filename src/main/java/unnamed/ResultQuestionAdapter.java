/*
 * Renders a scored list of quiz questions in a RecyclerView, one row per QuestionResult. Each row
 * shows the numbered question, the user's answer and the correct answer. An icon marks the row
 * right, wrong or unattempted, and the correct-answer line is hidden when the answers match. Rows
 * whose image name is not "noimage" also load a PNG from the Sign_Guide assets folder into the
 * sign image view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ResultQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The constructor assigns the caller's list here directly, and every bind and count reads from
     * it.
     */
    public List<QuestionResult> items;

    /**
     * Holds the five row views, looked up once when the row is inflated, so binding a recycled row
     * does not search the layout again.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView questionIcon;
        public TextView questionName;
        public TextView rightAnswerView;
        public ImageView signImage;
        public TextView yourAnswerView;

        public ResultViewHolder(View view) {
            super(view);
            this.questionIcon = view.findViewById(R.id.iv_ResultQuestionID);
            this.questionName = view.findViewById(R.id.tv_ResultQuestionName);
            this.signImage = view.findViewById(R.id.ivResultQueSign);
            this.yourAnswerView = view.findViewById(R.id.tv_YourQuestionAnswer);
            this.rightAnswerView = view.findViewById(R.id.tv_RightQuestionAnswer);
        }
    }

    public ResultQuestionAdapter(Activity activity, ArrayList<QuestionResult> items) {
        this.activity = activity;
        this.items = items;
    }

    public int getItemCount() {
        // The list must be non-null, since size() is called on it for every layout pass.
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allresultquestion, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast always succeeds because onCreateViewHolder builds only ResultViewHolder,
        // whatever the viewType.
        ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
        TextView questionNameView = resultViewHolder.questionName;
        StringBuilder questionLine = new StringBuilder();
        // Number 3 with question "Stop sign?" yields the text "3. Stop sign?".
        questionLine.append(this.items.get(position).number);
        questionLine.append(". ");
        questionLine.append(this.items.get(position).question);
        questionNameView.setText(questionLine.toString());
        TextView yourAnswerText = resultViewHolder.yourAnswerView;
        StringBuilder yourAnswerLine = new StringBuilder();
        // The text is the resource label, then ": ", then the raw answer. If your_ans resolves to
        // "Your Answer" and yourAnswer is "Left", the line reads "Your Answer: Left".
        yourAnswerLine.append(this.activity.getResources().getString(R.string.your_ans));
        yourAnswerLine.append(": ");
        yourAnswerLine.append(this.items.get(position).yourAnswer);
        yourAnswerText.setText(yourAnswerLine.toString());
        TextView rightAnswerText = resultViewHolder.rightAnswerView;
        StringBuilder rightAnswerLine = new StringBuilder();
        rightAnswerLine.append(this.activity.getResources().getString(R.string.que_ans));
        rightAnswerLine.append(": ");
        rightAnswerLine.append(this.items.get(position).rightAnswer);
        rightAnswerText.setText(rightAnswerLine.toString());
        // yourAnswer and imageName must not be null, since equals is called on them. On a match
        // the right-answer line is hidden; otherwise it is shown.
        if (this.items.get(position).yourAnswer.equals(this.items.get(position).rightAnswer)) {
            // Icon and visibility are set in both branches because holders are recycled and would
            // otherwise keep the previous row's state.
            resultViewHolder.questionIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_right_green));
            resultViewHolder.rightAnswerView.setVisibility(View.GONE);
        } else {
            resultViewHolder.questionIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_wrong_1));
            resultViewHolder.rightAnswerView.setVisibility(View.VISIBLE);
        }
        // Unanswered questions carry the "no_attempt" marker as their answer
        if (this.items.get(position).yourAnswer.equals("no_attempt")) {
            resultViewHolder.yourAnswerView.setText(this.activity.getResources().getString(R.string.no_attempt));
            resultViewHolder.questionIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_not_answered_1));
        }
        // VISIBLE is set explicitly in the other branch because a recycled holder may still be
        // GONE from an image-less row.
        if (this.items.get(position).imageName.equals("noimage")) {
            resultViewHolder.signImage.setVisibility(View.GONE);
        } else {
            resultViewHolder.signImage.setVisibility(View.VISIBLE);
            try {
                // Sign images are bundled as PNG files in the assets folder
                InputStream inputStream = this.activity.getAssets().open("Sign_Guide/" + this.items.get(position).imageName + ".png");
                // The image is decoded on every bind. If the asset cannot be opened, the
                // IOException is only logged, and the view stays visible showing whatever drawable
                // it held before.
                resultViewHolder.signImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
