/*
 * Home screen with four tiles. A tap, once both storage permissions are granted, records which
 * tile it was in four boolean flags, shows a non-cancelable loading dialog, and loads an
 * interstitial ad whose listener, AdNavigationListener, is given the activity. Without both
 * permissions, a tap only requests them, and the user has to tap again after granting. onDestroy
 * releases both ads and the dialog, and back opens UpdateActivity.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

import unnamed.AdNavigationListener;
import androidx.core.content.ContextCompat;
import unnamed.MainNativeAdListener;

public class MainActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    /**
     * After any permitted tap, exactly one of these four flags is true; before the first tap, all
     * four are false.
     */
    public boolean openLicenceHistory;
    public boolean openLicenceInfo;
    public boolean openRcHistory;
    public boolean openRcInfo;

    /**
     * Replaced on each permitted tap, so onDestroy only dismisses the most recent dialog.
     */
    public Dialog loadingDialog;

    /**
     * Static and given the activity explicitly; it never dismisses the dialog itself, and because
     * the dialog is non-cancelable, the back key cannot close it either.
     */
    public static void showAdThenOpen(MainActivity mainActivity) {
        mainActivity.loadingDialog = new Dialog(mainActivity);
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.ad_load_dialog, null);
        mainActivity.loadingDialog.setContentView(view);
        // A fully transparent window background leaves only the inflated layout visible.
        mainActivity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mainActivity.loadingDialog.setCancelable(false);
        mainActivity.loadingDialog.show();
        // Each call creates a new ad and overwrites the field, so onDestroy can only destroy the
        // latest one.
        mainActivity.interstitialAd = new InterstitialAd(mainActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        AdNavigationListener adNavigationListener = new AdNavigationListener(mainActivity);
        InterstitialAd interstitialAd = mainActivity.interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adNavigationListener).build());
    }

    public static void requestStoragePermission(MainActivity mainActivity) {
        // Request code 101 is the value that onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        RelativeLayout rlRCInfo = findViewById(R.id.rl_rcinfo);
        RelativeLayout rlLicenceInfo = findViewById(R.id.rl_licenceinfo);
        RelativeLayout rlRCHistory = findViewById(R.id.rl_rchistory);
        RelativeLayout rlLicenceHistory = findViewById(R.id.rl_licencehistory);

        rlRCInfo.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                // The flags are set before the ad load begins, so they are already in place when
                // the listener receives the activity.
                if (MainActivity.this.hasStoragePermissions()) {
                    MainActivity.this.openRcInfo = true;
                    MainActivity.this.openLicenceInfo = false;
                    MainActivity.this.openRcHistory = false;
                    MainActivity.this.openLicenceHistory = false;
                    MainActivity.showAdThenOpen(MainActivity.this);
                    return;
                }
                // Only requests the permissions; this tap does not open anything, even if they are
                // then granted.
                MainActivity.requestStoragePermission(MainActivity.this);
            }
        });

        rlLicenceInfo.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                if (MainActivity.this.hasStoragePermissions()) {
                    MainActivity.this.openRcInfo = false;
                    MainActivity.this.openLicenceInfo = true;
                    MainActivity.this.openRcHistory = false;
                    MainActivity.this.openLicenceHistory = false;
                    MainActivity.showAdThenOpen(MainActivity.this);
                    return;
                }
                MainActivity.requestStoragePermission(MainActivity.this);
            }
        });
        rlRCHistory.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                if (MainActivity.this.hasStoragePermissions()) {
                    MainActivity.this.openRcInfo = false;
                    MainActivity.this.openLicenceInfo = false;
                    MainActivity.this.openRcHistory = true;
                    MainActivity.this.openLicenceHistory = false;
                    MainActivity.showAdThenOpen(MainActivity.this);
                    return;
                }
                MainActivity.requestStoragePermission(MainActivity.this);
            }
        });
        rlLicenceHistory.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                if (MainActivity.this.hasStoragePermissions()) {
                    MainActivity.this.openRcInfo = false;
                    MainActivity.this.openLicenceInfo = false;
                    MainActivity.this.openRcHistory = false;
                    MainActivity.this.openLicenceHistory = true;
                    MainActivity.showAdThenOpen(MainActivity.this);
                    return;
                }
                MainActivity.requestStoragePermission(MainActivity.this);
            }
        });


    }

    /**
     * Both permissions must be granted: for example, read granted but write denied gives false, so
     * the tap asks again.
     */
    public boolean hasStoragePermissions() {
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        // Nothing here continues the tap; after a grant, the next tap passes hasStoragePermissions
        // and goes on as normal.
        if (requestCode == 101 && grantResults.length > 0) {
            int readResult = grantResults[0];
            int writeResult = grantResults[1];
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back leaves MainActivity in place underneath UpdateActivity.
        startActivity(new Intent(this, UpdateActivity.class));
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);

    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (loadingDialog != null) {
            // Dismissing here keeps a dialog that is still showing from outliving its activity's
            // window.
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
