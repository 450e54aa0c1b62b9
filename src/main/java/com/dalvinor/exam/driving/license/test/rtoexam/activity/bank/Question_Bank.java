/*
 * Lists every question from DatabaseHelper in a vertical RecyclerView and links to the
 * traffic-sign screen. onCreate loads a native banner ad, wires the back arrow and the
 * ll_trafficesign layout, and reads the cursor into QuestionRecord objects. It then hands the
 * filled list to QuestionListAdapter. Back opens ChooseActivity, and onDestroy releases the ad.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity.bank;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.QuestionBankNativeBannerListener;
import unnamed.QuestionListAdapter;
import unnamed.QuestionRecord;

public class Question_Bank extends BaseActivity {

  public NativeBannerAd bannerAd;
  public LinearLayout trafficSignLayout;

  public ArrayList<QuestionRecord> questions;
  public RecyclerView questionList;
  public ImageView backButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_question_bank);

    this.bannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
    QuestionBankNativeBannerListener listener = new QuestionBankNativeBannerListener(this);

    bannerAd.loadAd(
            bannerAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());

    questions = new ArrayList<>();
    questionList = findViewById(R.id.rv_allQuestion);
    backButton = findViewById(R.id.iv_back);
    trafficSignLayout = findViewById(R.id.ll_trafficesign);

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // Opens Sign_Bank on top of this screen with the forward slide animation.
    trafficSignLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(Question_Bank.this, Sign_Bank.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
      }
    });

    Cursor questionCursor = DatabaseHelper.getInstance(Question_Bank.this).getQuestions();

    // An empty table only shows a toast; unlike the exam screen, this one stays open and shows an
    // empty list.
    if (questionCursor.getCount() == 0) {
      Toast.makeText(this, "This language will be available in few days !!!", Toast.LENGTH_LONG).show();
    }
    else {
      while (questionCursor.moveToNext()) {
        // Columns 0 to 8 are passed to QuestionRecord in cursor order, matching the reading used in
        // Exam_Bank.
        questions.add(new QuestionRecord(questionCursor.getString(0), questionCursor.getString(1),
                questionCursor.getString(2), questionCursor.getString(3), questionCursor.getString(4),
                questionCursor.getString(5), questionCursor.getString(6), questionCursor.getString(7),
                questionCursor.getString(8)));
      }
    }
    questionCursor.close();
    // The list is complete before the adapter is created, so no change notification is needed
    // afterwards.
    questionList.setLayoutManager(new LinearLayoutManager(Question_Bank.this));
    QuestionListAdapter questionListAdapter = new QuestionListAdapter(Question_Bank.this, questions);
    questionList.setAdapter(questionListAdapter);
  }

  @Override
  public void onBackPressed() {
    // Opens ChooseActivity with the reverse slide instead of calling super, so this activity is
    // not finished here.
    Intent intent =new Intent(Question_Bank.this, ChooseActivity.class);
    startActivity(intent);
    overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
  }

  @Override
  public void onDestroy() {
    if (bannerAd != null) {
      bannerAd.destroy();
    }
    super.onDestroy();
  }

}
