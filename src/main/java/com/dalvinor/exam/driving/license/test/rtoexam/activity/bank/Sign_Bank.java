/*
 * Lists road signs. After starting a banner ad load, it queries every sign row through the
 * DatabaseHelper singleton, turns each cursor row into a QuestionRecord and shows the list in a
 * RecyclerView through SignAdapter. An empty result shows a toast and returns early, so the list
 * never gets an adapter. The back arrow and the question bank row both lead to Question_Bank.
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

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.SignAdapter;
import unnamed.DatabaseHelper;
import unnamed.QuestionRecord;
import unnamed.SignAdListener;

public class Sign_Bank extends BaseActivity {
    public RecyclerView signList;
    /**
     * Filled once in onCreate in cursor order; the adapter receives this same list object.
     */
    public ArrayList<QuestionRecord> signs;
    public ImageView backButton;
    public LinearLayout questionBankLayout;
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_bank);
        bannerAd = new NativeBannerAd(this, "YOUR_FB_PLACEMENT_ID");
        SignAdListener nativeAdListener = new SignAdListener(this);
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        signs = new ArrayList<>();
        this.signList = findViewById(R.id.rv_allSign);
        this.backButton = findViewById(R.id.iv_back);
        this.questionBankLayout = findViewById(R.id.ll_questionbank);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.questionBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionBank = new Intent(Sign_Bank.this, Question_Bank.class);
                Sign_Bank.this.startActivity(questionBank);
                Sign_Bank.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        Cursor signCursor = DatabaseHelper.getInstance(this).getAllSigns();
        // The cursor is closed on the early return too, since the normal close at the end is
        // skipped.
        if (signCursor.getCount() == 0) {
            Toast.makeText(this, "This language will be available in few days !!!", Toast.LENGTH_LONG).show();
            signCursor.close();
            return;
        }
        // A new cursor starts before its first row, so moveToNext visits every row once and
        // returns false after the last one.
        while (signCursor.moveToNext()) {
            // Columns 0 to 8 are passed in order, so the query's column order must match the
            // QuestionRecord constructor's parameter order.
            QuestionRecord signRecord = new QuestionRecord(signCursor.getString(0), signCursor.getString(1), signCursor.getString(2), signCursor.getString(3), signCursor.getString(4), signCursor.getString(5), signCursor.getString(6), signCursor.getString(7), signCursor.getString(8));
            this.signs.add(signRecord);
        }
        signCursor.close();
        // A LinearLayoutManager lays the items out as a vertical scrolling list.
        this.signList.setLayoutManager(new LinearLayoutManager(this));
        SignAdapter signAdapter = new SignAdapter(this, this.signs);
        this.signList.setAdapter(signAdapter);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; Question_Bank is started over it
        // with the slide animations reversed.
        startActivity(new Intent(Sign_Bank.this, Question_Bank.class));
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
