/*
 * Builds a settings and help screen. On creation it starts loading a native banner ad and reads
 * the saved state and language from the "MyPref" preferences to label two rows. It then gives each
 * row a click action: most open another activity with a slide animation, the disclaimer row shows
 * a dialog, the privacy and rate rows open a web address only when ImagePathHolder reports a
 * network, and the share row hands a text message to a chooser. The preferences object is kept in
 * a field so the language row's handler can edit it later. Back leads to ChooseActivity, and
 * onDestroy releases the ad.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity.bank;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoFormActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoProcessDrivingActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoofficeinfoActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.SelectstateActivity;

import unnamed.BaseActivity;
import unnamed.ImagePathHolder;
import unnamed.GstButtonUtils;
import unnamed.SettingAdListener;

public class Settinghelp_Bank extends BaseActivity {
    public ImageView backButton;
    /**
     * Each of these rows is looked up and given its single click listener in onCreate.
     */
    public LinearLayout languageLayout, rtoListLayout, formLayout, processLayout, disclaimerLayout, privacyPolicyLayout, rateAppLayout, shareAppLayout;
    public LinearLayout rootLayout;
    public TextView stateText, languageText;
    public String state, language;
    public SharedPreferences preferences;
    /**
     * Stays null until the language row is tapped, which is the only place it is assigned.
     */
    public SharedPreferences.Editor editor;
    /**
     * Held in a field so onDestroy can release it.
     */
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settinghelp_bank);

        // The listener is built from this activity and receives the ad's load callbacks; the rest
        // of onCreate does not wait for the ad.
        bannerAd = new NativeBannerAd(this, "YOUR_FB_PLACEMENT_ID");
        SettingAdListener nativeAdListener = new SettingAdListener(this);
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // "State" and "Language" fall back to an empty string when they were never saved.
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // With the empty default, a state that was never saved gives a label that ends right after
        // the colon.
        state = preferences.getString("State", "");
        language = preferences.getString("Language", "");
        preferences.getString("LanguageCode", "");

        rootLayout = findViewById(R.id.layoutRootView);
        stateText = findViewById(R.id.tvState);
        languageText = findViewById(R.id.tvLanguage);

        // The state label has two spaces before the colon and the language label three; a saved
        // state "X" gives the change_state text followed by "  : X".
        String stateLabel = getResources().getString(R.string.change_state) + "  : " + state;
        String languageLabel = getResources().getString(R.string.change_language) + "   : " + language;

        stateText.setText(stateLabel);
        languageText.setText(languageLabel);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        languageLayout = findViewById(R.id.layoutLanguage);
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap takes a fresh editor, leaves a "changelang" marker and removes
                // "selection". apply writes to disk in the background, but the in-memory
                // preferences already hold the change when SelectstateActivity starts.
                Settinghelp_Bank.this.editor = Settinghelp_Bank.this.preferences.edit();
                Settinghelp_Bank.this.editor.putString("changelang", "changelang");
                Settinghelp_Bank.this.editor.remove("selection");
                Settinghelp_Bank.this.editor.apply();
                Intent intent = new Intent(Settinghelp_Bank.this, SelectstateActivity.class);

                Settinghelp_Bank.this.startActivity(intent);
                // overridePendingTransition must come right after startActivity to replace the
                // default animation for that transition.
                Settinghelp_Bank.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        rtoListLayout = findViewById(R.id.layoutRTOList);
        rtoListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settinghelp_Bank.this, RtoofficeinfoActivity.class);
                Settinghelp_Bank.this.startActivity(intent);
                Settinghelp_Bank.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        formLayout = findViewById(R.id.layoutForm);
        formLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settinghelp_Bank.this, RtoFormActivity.class);
                Settinghelp_Bank.this.startActivity(intent);
                Settinghelp_Bank.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        processLayout = findViewById(R.id.layoutProcess);
        processLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settinghelp_Bank.this, RtoProcessDrivingActivity.class);
                Settinghelp_Bank.this.startActivity(intent);
                Settinghelp_Bank.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        disclaimerLayout = findViewById(R.id.layoutDisclaimer);
        disclaimerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not cancelable, so back presses and outside taps leave it open;
                // only its single positive button, labelled from R.string.cancle, closes it.
                AlertDialog alertDialog = new AlertDialog.Builder(Settinghelp_Bank.this).create();
                alertDialog.setTitle(Settinghelp_Bank.this.getResources().getString(R.string.disclaimer));
                alertDialog.setMessage(Settinghelp_Bank.this.getResources().getString(R.string.disclaimer_message));
                alertDialog.setCancelable(false);
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, Settinghelp_Bank.this.getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The inner listener can read the local alertDialog because the variable
                        // is never reassigned.
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        privacyPolicyLayout = findViewById(R.id.layoutPrivacyPolicy);
        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a network is available, this opens the privacy address with ACTION_VIEW and
                // returns, so the toast below only shows when the check fails.
                if (ImagePathHolder.isNetworkAvailable(Settinghelp_Bank.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ImagePathHolder.privacyUrl));
                    Settinghelp_Bank.this.startActivity(intent);
                    return;
                }
                Toast.makeText(Settinghelp_Bank.this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
            }
        });
        rateAppLayout = findViewById(R.id.layoutRateApp);
        rateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ImagePathHolder.isNetworkAvailable(Settinghelp_Bank.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GstButtonUtils.builderOf("http://play.google.com/store/apps/details?id=").append(Settinghelp_Bank.this.getApplicationContext().getPackageName()).toString()));
                    Settinghelp_Bank.this.startActivity(intent);
                    return;
                }
                Toast.makeText(Settinghelp_Bank.this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
            }
        });
        shareAppLayout = findViewById(R.id.layoutShareApp);
        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a plain-text share whose subject is the app name and whose body is a fixed
                // sentence followed by a store link with a fixed package id.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSubText = Settinghelp_Bank.this.getResources().getString(R.string.app_name);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "One of the finest App to prepare for driving licence exam:\n\n" + ("https://play.google.com/store/apps/details?id=" + "com.dalvinor.exam.driving.license.test.rtoexam"));
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The chooser, titled "choose one", lists the apps that accept text/plain.
                Settinghelp_Bank.this.startActivity(Intent.createChooser(sharingIntent, "choose one"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; ChooseActivity is started on top
        // of it, with the slide animations reversed.
        startActivity(new Intent(Settinghelp_Bank.this, ChooseActivity.class));
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    @Override
    public void onDestroy() {
        // Frees the ad before the base class tears down the activity.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
