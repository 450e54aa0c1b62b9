/*
 * Instruction screen shown before the exam: tapping the start layout opens Exam_Bank, while the
 * back arrow and the system back key both open ChooseActivity.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Exam_Bank;

import unnamed.BaseActivity;

public class ExaminstructionActivity extends BaseActivity {

    public RelativeLayout startExamLayout;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examinstruction);

        startExamLayout = findViewById(R.id.rl_startexam);
        startExamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openExam = new Intent(ExaminstructionActivity.this, Exam_Bank.class);
                startActivity(openExam);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow through onBackPressed so both exits share one navigation path.
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The menu is started as a new activity instead of finishing this one, and the
        // slide_out_1/slide_in_1 pair plays the reverse transition.
        Intent intent = new Intent(this, ChooseActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }
}
