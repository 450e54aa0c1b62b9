/*
 * Result screen that reads positive and negative points from the launching intent, picks a pass or
 * fail color, images and texts from the positive count alone, and offers two exits: home to
 * ChooseActivity or on to ViewActivity, which gets both counts forwarded.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;

public class ResultActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout homeLayout;
    public LinearLayout viewResultLayout;

    public LinearLayout resultLayout;
    public ImageView resultBackground;
    public ImageView actorImage;
    public TextView titleText, messageText;

    /**
     * Kept as fields so onClick can forward them to ViewActivity.
     */
    public int positivePoints, negativePoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        homeLayout = findViewById(R.id.ll_home);
        viewResultLayout = findViewById(R.id.ll_viewresult);
        resultLayout = findViewById(R.id.ll_1);
        resultBackground = findViewById(R.id.iv_bgresult);
        actorImage = findViewById(R.id.iv_actor);
        titleText = findViewById(R.id.tv_1);
        messageText = findViewById(R.id.tv_2);

        homeLayout.setOnClickListener(this);
        viewResultLayout.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra reads as 0, which falls into the fail branch.
        positivePoints = intent.getIntExtra("positivepoint", 0);
        negativePoints = intent.getIntExtra("negativepoint", 0);

        // Pass needs at least 11 positive points, e.g. 11 shows the green pass layout and 10 the
        // red fail one; negative points do not affect the outcome.
        if (positivePoints >= 11) {
            resultLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.right));
            resultBackground.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_pass_green));
            actorImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_pass_1));
            titleText.setText(getResources().getString(R.string.result_passed_title));
            messageText.setText(getResources().getString(R.string.result_passed_message));
        } else {
            resultLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.wrong));
            resultBackground.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_fail_red));
            actorImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_fail_1));
            titleText.setText(getResources().getString(R.string.result_failed_title));
            messageText.setText(getResources().getString(R.string.result_failed_message));
        }

    }

    /**
     * Empty body without super, so the back key is ignored and the two buttons are the only way
     * out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_home) {
            // Home starts ChooseActivity as a new activity instead of finishing this one, with the
            // reverse slide animation.
            Intent intent = new Intent(this, ChooseActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
        }

        if (v.getId() == R.id.ll_viewresult) {
            // Both point counts are sent under the same keys this screen read them from.
            Intent intent = new Intent(this, ViewActivity.class);
            intent.putExtra("positivepoint", positivePoints); //passing the positive point to viewactivity
            intent.putExtra("negativepoint", negativePoints); //passing the negative point to viewactivity
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }
}
