/*
 * Splash screen that only proceeds when a network is available. onCreate calls
 * checkInternetAndStart, which either shows a non-cancelable retry/exit dialog or does three
 * things: takes the process-wide update component (created once), asks its update manager for
 * update info, and arms the "let's go" layout. The update info result is delivered to
 * UpdateInfoListener on the main thread. Tapping the layout runs loadInterstitial, which shows a
 * progress dialog and loads an interstitial whose events go to LoadingAdListener. Dialogs, ad and
 * manager are public fields, so the static helpers and listener objects reach them through the
 * activity passed in.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.Splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import unnamed.Checks;
import unnamed.ExecutorHolder;
import unnamed.ExitClickListener;
import unnamed.ImagePathHolder;
import unnamed.LoadingAdListener;
import unnamed.ResultTask;
import unnamed.RetryClickListener;
import unnamed.UpdateComponent;
import unnamed.UpdateComponentHolder;
import unnamed.UpdateInfo;
import unnamed.UpdateInfoListener;
import unnamed.UpdateManager;
import unnamed.UpdateModule;

public class LoadingActivity extends AppCompatActivity {

    public LinearLayout letsGoLayout;
    /**
     * Holds the latest no-internet dialog so a later successful check can dismiss it; null until
     * the first offline check.
     */
    public AlertDialog alertDialog;
    public Dialog loadingDialog;

    public InterstitialAd interstitialAd;

    /**
     * Reassigned on every successful check from the shared component's provider.
     */
    public UpdateManager updateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        letsGoLayout = findViewById(R.id.ll_letsgo);

        checkInternetAndStart();

    }

    public final void checkInternetAndStart() {
        if (ImagePathHolder.isNetworkAvailable(this)) {
            // Closes the offline dialog left by an earlier failed check, e.g. after the user taps
            // "Try Again" once the network is back.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }

            // Lazily create the shared update component
            UpdateComponent component;
            // Locking on the holder class keeps two callers from each building a component; the
            // static instance is reused by every later check and activity.
            synchronized (UpdateComponentHolder.class) {
                if (UpdateComponentHolder.instance == null) {
                    Context applicationContext = getApplicationContext();
                    // The application context is preferred so the long-lived singleton does not
                    // keep this activity; the activity is used only if it is null.
                    UpdateModule module = new UpdateModule(applicationContext == null ? this : applicationContext);
                    Checks.checkRequirement(module, UpdateModule.class);
                    UpdateComponentHolder.instance = new UpdateComponent(module);
                }
                component = UpdateComponentHolder.instance;
            }
            updateManager = component.updateManagerProvider.get();

            ResultTask<UpdateInfo> appInfoTask = updateManager.requestUpdateInfo();
            // The listener receives this activity and runs on the main-thread executor, so it may
            // touch views.
            appInfoTask.addSuccessListener(ExecutorHolder.mainThread, new UpdateInfoListener(LoadingActivity.this));


            // The click handler is only attached on the online path; while offline the layout has
            // no handler until a retry succeeds.
            letsGoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadInterstitial(LoadingActivity.this);
                }
            });

        } else {
            // A new dialog is built on every offline check; being non-cancelable, it can only be
            // left through one of its two buttons.
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("No Internet connected?");
            alertDialog.setCancelable(false);
            alertDialog.setMessage("Make sure your internet connection is working.");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Try Again", new RetryClickListener(this));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Exit, App", new ExitClickListener(this));
            alertDialog.show();
        }

    }

    /**
     * Static entry point that reruns the whole network check on the given activity.
     */
    public static void retryCheck(LoadingActivity loadingActivity) {
        loadingActivity.checkInternetAndStart();
    }

    public static void loadInterstitial(LoadingActivity loadingActivity) {
        loadingActivity.loadingDialog = new Dialog(loadingActivity);
        LayoutInflater inflater = LayoutInflater.from(loadingActivity);
        View progressLayout = inflater.inflate(R.layout.ad_load_dialog, null);
        loadingActivity.loadingDialog.setContentView(progressLayout);
        // The transparent window background leaves only the inflated progress layout visible.
        loadingActivity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingActivity.loadingDialog.setCancelable(false);
        loadingActivity.loadingDialog.show();

        loadingActivity.interstitialAd = new InterstitialAd(loadingActivity);
        loadingActivity.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        loadingActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The ad listener is attached after loadAd has been called, and it gets the activity so it
        // can reach the dialog and ad fields.
        loadingActivity.interstitialAd.setAdListener(new LoadingAdListener(loadingActivity));

    }


    /**
     * Empty body without super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
