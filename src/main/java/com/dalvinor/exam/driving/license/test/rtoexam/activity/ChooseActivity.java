/*
 * Home menu of five cards, each leading to a different screen after an interstitial attempt. A
 * card click clears all five destination flags except its own, then showInterstitialThenNavigate
 * shows a blocking progress dialog and loads a new Audience Network interstitial. The listener
 * opens the flagged screen only when the ad is dismissed or fails, then clears every flag; a
 * loaded ad is shown first. A native ad is also loaded at creation, and both ads are destroyed in
 * onDestroy.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Driving_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Practice_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Question_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Settinghelp_Bank;

import unnamed.BaseActivity;
import unnamed.NativeAdLoadListener;

public class ChooseActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout cardOne;
    public LinearLayout cardTwo;
    public LinearLayout cardThree;
    public LinearLayout cardFour;
    public LinearLayout cardFive;

    /**
     * Destination flags read by the interstitial callbacks; onClick sets all five each time, so at
     * most one is true when a load starts.
     */
    public boolean openQuestionBank;
    public boolean openPracticeBank;
    public boolean openExamInstruction;
    public boolean openDrivingBank;
    public boolean openSettingHelpBank;

    /**
     * Recreated on each card click; the listener callbacks dismiss whichever dialog is current.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;

    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);

        // Loaded once per activity creation; NativeAdLoadListener receives this activity to handle
        // the result.
        nativeAd = new NativeAd(this, "FB_NATIVE_PLACEMENT_ID");
        NativeAdLoadListener adListener = new NativeAdLoadListener(ChooseActivity.this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());


        cardOne = findViewById(R.id.cv_CARD1);
        cardTwo = findViewById(R.id.cv_CARD2);
        cardThree = findViewById(R.id.cv_CARD3);
        cardFour = findViewById(R.id.cv_CARD4);
        cardFive = findViewById(R.id.cv_CARD5);

        // All five cards share onClick, which tells them apart by view id.
        cardOne.setOnClickListener(this);
        cardTwo.setOnClickListener(this);
        cardThree.setOnClickListener(this);
        cardFour.setOnClickListener(this);
        cardFive.setOnClickListener(this);
    }

    /**
     * Builds a fresh loading dialog and interstitial on every card click, overwriting the fields;
     * the earlier interstitial is released first.
     */
    public final void showInterstitialThenNavigate() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        loadingDialog = new Dialog(ChooseActivity.this);
        LayoutInflater inflater = LayoutInflater.from(ChooseActivity.this);
        View progressLayout = inflater.inflate(R.layout.ad_load_dialog, null);
        loadingDialog.setContentView(progressLayout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so the back key cannot close it; only the onAdLoaded,
        // onInterstitialDismissed and onError callbacks dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
        // Navigation happens only in onInterstitialDismissed and onError, so when an ad loads the
        // user must close it before the chosen screen opens.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Each flag is tested with its own if, but onClick leaves only one set, so one
                // screen opens per click.
                loadingDialog.dismiss();
                if (openQuestionBank) {
                    Intent openQuestion = new Intent(ChooseActivity.this, Question_Bank.class);
                    startActivity(openQuestion);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openPracticeBank) {
                    Intent openPractice = new Intent(ChooseActivity.this, Practice_Bank.class);
                    startActivity(openPractice);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openExamInstruction) {
                    Intent openExam = new Intent(ChooseActivity.this, ExaminstructionActivity.class);
                    startActivity(openExam);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openDrivingBank) {
                    Intent openDriving = new Intent(ChooseActivity.this, Driving_Bank.class);
                    startActivity(openDriving);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openSettingHelpBank) {
                    Intent openSettings = new Intent(ChooseActivity.this, Settinghelp_Bank.class);
                    startActivity(openSettings);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }

                // Clearing the flags after navigating means a later callback from the same ad
                // opens nothing.
                openQuestionBank = false;
                openPracticeBank = false;
                openExamInstruction = false;
                openDrivingBank = false;
                openSettingHelpBank = false;

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load, such as no ad being available, takes the same path as a dismissed
                // ad: with openQuestionBank set from card one, Question_Bank still opens.
                loadingDialog.dismiss();
                if (openQuestionBank) {
                    Intent openQuestion = new Intent(ChooseActivity.this, Question_Bank.class);
                    startActivity(openQuestion);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openPracticeBank) {
                    Intent openPractice = new Intent(ChooseActivity.this, Practice_Bank.class);
                    startActivity(openPractice);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openExamInstruction) {
                    Intent openExam = new Intent(ChooseActivity.this, ExaminstructionActivity.class);
                    startActivity(openExam);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openDrivingBank) {
                    Intent openDriving = new Intent(ChooseActivity.this, Driving_Bank.class);
                    startActivity(openDriving);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                if (openSettingHelpBank) {
                    Intent openSettings = new Intent(ChooseActivity.this, Settinghelp_Bank.class);
                    startActivity(openSettings);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }

                openQuestionBank = false;
                openPracticeBank = false;
                openExamInstruction = false;
                openDrivingBank = false;
                openSettingHelpBank = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The progress dialog is hidden before the ad appears; the flags stay set until
                // the ad is dismissed.
                loadingDialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is bound through the load config, so it only applies to this ad instance.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    @Override
    public void onBackPressed() {
        // Without a call to super the activity is not finished; UpdateActivity is started on top
        // of it.
        Intent intent = new Intent(this, UpdateActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    @Override
    public void onClick(View v) {
        // The five checks are separate ifs, but a view has a single id, so at most one branch
        // runs.
        if (v.getId() == R.id.cv_CARD1) {
            openQuestionBank = true;
            openPracticeBank = false;
            openExamInstruction = false;
            openDrivingBank = false;
            openSettingHelpBank = false;
            showInterstitialThenNavigate();


        }
        if (v.getId() == R.id.cv_CARD2) {
            openQuestionBank = false;
            openPracticeBank = true;
            openExamInstruction = false;
            openDrivingBank = false;
            openSettingHelpBank = false;
            showInterstitialThenNavigate();

        }

        if (v.getId() == R.id.cv_CARD3) {
            openQuestionBank = false;
            openPracticeBank = false;
            openExamInstruction = true;
            openDrivingBank = false;
            openSettingHelpBank = false;
            showInterstitialThenNavigate();

        }

        if (v.getId() == R.id.cv_CARD4) {
            openQuestionBank = false;
            openPracticeBank = false;
            openExamInstruction = false;
            openDrivingBank = true;
            openSettingHelpBank = false;
            showInterstitialThenNavigate();

        }

        if (v.getId() == R.id.cv_CARD5) {
            openQuestionBank = false;
            openPracticeBank = false;
            openExamInstruction = false;
            openDrivingBank = false;
            openSettingHelpBank = true;
            showInterstitialThenNavigate();

        }
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super so their resources do not outlive the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }
}
