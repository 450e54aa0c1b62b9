/*
 * Opens the exam menu only once the saved language's questions are in the database. onCreate shows
 * the loading layout and posts one task to the main thread. That task fills the questions through
 * DatabaseHelper, starts ChooseActivity with a slide, and finishes, so Back from the menu does not
 * come here.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;

/**
 * Shows a progress screen while the saved language's questions are prepared, then opens the exam
 * menu (ChooseActivity) and finishes.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_questions);
        // Posted, so the progress screen is up before the questions are loaded.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, so the loading layout stays as drawn until the insert
                // ends; once the language is loaded, the count check returns at once.
                DatabaseHelper.getInstance(LoadingActivity.this).prepareQuestions();
                startActivity(new Intent(LoadingActivity.this, ChooseActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });
    }
}
