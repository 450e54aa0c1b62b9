/*
 * Builds the answer-review screen. The two counts come from intent extras. The rows are read in
 * one pass from the result database into QuestionResult objects, which ResultQuestionAdapter draws
 * as a vertical list. The read runs on the main thread inside onCreate, before the list is
 * attached.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.QuestionResult;
import unnamed.ResultDatabaseHelper;
import unnamed.ResultQuestionAdapter;

/**
 * Lists the last exam's answers stored in Result_Question, with the right and wrong counts that
 * ResultActivity passes. Back returns to the result screen.
 */
public class ViewActivity extends BaseActivity {

    public RecyclerView resultList;
    public TextView rightText, wrongText;
    public ArrayList<QuestionResult> results;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        Intent intent = getIntent();
        rightText = findViewById(R.id.tv_right);
        wrongText = findViewById(R.id.tv_wrong);
        // A missing extra shows 0 rather than failing, so the screen still opens without
        // ResultActivity's counts.
        rightText.setText(String.valueOf(intent.getIntExtra("positivepoint", 0)));
        wrongText.setText(String.valueOf(intent.getIntExtra("negativepoint", 0)));

        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Rows come back in the order checkAnswer stored them, one per question shown.
        results = new ArrayList<>();
        // select * relies on the table's column order: columns 0 to 4 go to QuestionResult's
        // constructor in that order.
        Cursor cursor = ResultDatabaseHelper.getInstance(this).getReadableDatabase()
                .rawQuery("select * from Result_Question", null);
        while (cursor.moveToNext()) {
            // One QuestionResult per row; an empty table gives an empty list and no rows on
            // screen.
            results.add(new QuestionResult(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4)));
        }
        // Closing here is possible because every value has already been copied out as a String.
        cursor.close();

        resultList = findViewById(R.id.rv_allresult);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(new ResultQuestionAdapter(this, results));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must come after super, which finishes the activity, for the reverse slide to apply to
        // this transition.
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }
}
