/*
 * Shows one vehicle's registration details, received as intent string extras, and lets the user
 * save the shown card as a JPEG before moving on to a share screen. onCreate starts a native
 * banner ad load, copies the extras into string fields, binds them to twelve TextViews and wires
 * the back and save buttons. Saving renders layout ll_save from its drawing cache into
 * Pictures/Vehicle Services/RC Status, stores the path in ImagePathHolder.imagePath and asks the
 * media scanner to index the file. It then shows a non-cancelable loading dialog while an
 * interstitial ad loads, and opens the share screen once that ad is dismissed or fails. onDestroy
 * releases whichever ads were created.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.rc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.ImagePathHolder;
import unnamed.NativeBannerListener;

public class VehicleResult extends AppCompatActivity {
    /**
     * Values shown on screen; location joins two extras, and taxType is set to a fixed value
     * rather than read from the intent.
     */
    public String registrationNumber, regData, chassisNumber, engineNumber, ownerName, vehicleClass, fuelType,
            makeModel, fcUpto, taxType, insurance, location;
    public TextView locationView, regDataView, engineView, chassisView, ownerView, vehicleClassView,
            fuelTypeView, makeModelView, insuranceView, fcUptoView, taxView, registrationView;
    /**
     * Both ads are kept in fields so onDestroy can release them; interstitialAd stays null until
     * the save button is tapped.
     */
    public NativeBannerAd nativeBannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Held as a field because the interstitial listener callbacks, which run later, must dismiss
     * it.
     */
    public Dialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_vehicle);

        //ad code below

        nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");

        NativeBannerListener nativeAdListener = new NativeBannerListener(this);

        NativeAdBase.NativeLoadAdConfig nativeLoadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        // Loading is asynchronous; results go to nativeAdListener, and onDestroy destroys
        // nativeBannerAd.
        nativeBannerAd.loadAd(nativeLoadAdConfig);

        //ad code above

        Intent intent = getIntent();

        ArrayList<String[]> fields = new ArrayList<>();
        fields.add(new String[]{"Owner Name", intent.getStringExtra("Owner Name")});
        fields.add(new String[]{"Registration #", intent.getStringExtra("Registration #")});
        fields.add(new String[]{"Reg Data", intent.getStringExtra("Reg Data")});
        fields.add(new String[]{"FC Upto", intent.getStringExtra("FC Upto")});
        fields.add(new String[]{"Chassis #", intent.getStringExtra("Chassis #")});
        fields.add(new String[]{"Engine #", intent.getStringExtra("Engine #")});
        fields.add(new String[]{"Vehicle Class", intent.getStringExtra("Vehicle Class")});
        fields.add(new String[]{"Fuel Type", intent.getStringExtra("Fuel Type")});
        fields.add(new String[]{"Make/Model", intent.getStringExtra("Make/Model")});
        fields.add(new String[]{"Insurance", intent.getStringExtra("Insurance")});
        fields.add(new String[]{"Reg RTO", intent.getStringExtra("Reg RTO")});
        fields.add(new String[]{"State", intent.getStringExtra("State")});

        // Joins RTO and state with a comma and space, so extras "City RTO" and "State" give "City
        // RTO, State".
        location = intent.getStringExtra("Reg RTO") + ", " + intent.getStringExtra("State");
        // Extra keys are literal labels with spaces and symbols such as "Registration #", so they
        // must match the sender's keys character for character; a missing key yields null, which
        // setText shows as empty text.
        registrationNumber = intent.getStringExtra("Registration #");
        regData = intent.getStringExtra("Reg Data");
        chassisNumber = intent.getStringExtra("Chassis #");
        engineNumber = intent.getStringExtra("Engine #");
        ownerName = intent.getStringExtra("Owner Name");
        vehicleClass = intent.getStringExtra("Vehicle Class");
        fuelType = intent.getStringExtra("Fuel Type");
        makeModel = intent.getStringExtra("Make/Model");
        fcUpto = intent.getStringExtra("FC Upto");
        // Tax type is the constant "LTT" for every vehicle, whatever the intent holds.
        taxType = "LTT";
        insurance = intent.getStringExtra("Insurance");

        // Views are matched to values by position, tv_1 for location through tv_12 for insurance,
        // so reordering the layout's views changes which label each value lands under.
        locationView = findViewById(R.id.tv_1);
        registrationView = findViewById(R.id.tv_2);
        regDataView = findViewById(R.id.tv_3);
        chassisView = findViewById(R.id.tv_4);
        engineView = findViewById(R.id.tv_5);
        ownerView = findViewById(R.id.tv_6);
        vehicleClassView = findViewById(R.id.tv_7);
        fuelTypeView = findViewById(R.id.tv_8);
        makeModelView = findViewById(R.id.tv_9);
        fcUptoView = findViewById(R.id.tv_10);
        taxView = findViewById(R.id.tv_11);
        insuranceView = findViewById(R.id.tv_12);

        ImageView saveButton = findViewById(R.id.iv_savepdf);

        ImageView backButton = findViewById(R.id.iv_back);

        // The on-screen back arrow takes the same path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                onBackPressed();

            }

        });

        locationView.setText(location);
        registrationView.setText(registrationNumber);
        regDataView.setText(regData);
        chassisView.setText(chassisNumber);
        engineView.setText(engineNumber);
        ownerView.setText(ownerName);
        vehicleClassView.setText(vehicleClass);
        fuelTypeView.setText(fuelType);
        makeModelView.setText(makeModel);
        fcUptoView.setText(fcUpto);
        taxView.setText(taxType);
        insuranceView.setText(insurance);

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With the drawing cache enabled, getDrawingCache returns a bitmap of ll_save as
                // it is currently drawn; only that layout ends up in the image.
                LinearLayout layout = findViewById(R.id.ll_save);
                layout.setDrawingCacheEnabled(true);
                Bitmap drawingCache = layout.getDrawingCache();
                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                // mkdirs also creates any missing parent folders under the public Pictures
                // directory.
                File myDir = new File(root + File.separator + "/Vehicle Services/RC Status");
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                // The name comes from the registration number, e.g. "AB12CD3456" gives
                // "RC_AB12CD3456.jpg", so saving the same vehicle again reuses one file name.
                File savefile = new File(myDir, "RC_" + registrationNumber + ".jpg");
                ImagePathHolder.imagePath = String.valueOf(savefile);
                // The old file is removed first so the new JPEG fully replaces it.
                if (savefile.exists()) {
                    savefile.delete();
                }
                // Quality 100 is the highest JPEG setting; try-with-resources closes the stream,
                // and on any exception the toast and return skip the media scan and the ad flow.
                try (FileOutputStream fileOutputStream = new FileOutputStream(savefile)) {
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    layout.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(VehicleResult.this, "Image not saved. Try Again", Toast.LENGTH_LONG).show();
                    return;
                } finally {
                    // Runs on the success path and on the early return alike, so the cache is
                    // always switched off after a save attempt.
                    layout.setDrawingCacheEnabled(false);
                }
                // Asks the media scanner to index the written file so gallery apps list it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(savefile);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);


                // Shown before the ad request and non-cancelable, so the user waits until
                // onAdLoaded or onError dismisses it.
                loadingDialog = new Dialog(VehicleResult.this);
                View view = LayoutInflater.from(VehicleResult.this).inflate(R.layout.ad_load_dialog, null);
                loadingDialog.setContentView(view);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                // A new interstitial is created on each save, replacing the previous instance in
                // the field.
                interstitialAd = new InterstitialAd(VehicleResult.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        loadingDialog.dismiss();
                        // Dismissing the ad leads to the share screen, which receives no extras
                        // here.
                        Intent intent = new Intent(VehicleResult.this, com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.RC_ShareActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        loadingDialog.dismiss();
                        // A failed ad load leads to the same share screen as a dismissed ad, so
                        // saving still completes without an ad.
                        Intent intent = new Intent(VehicleResult.this, com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.RC_ShareActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        loadingDialog.dismiss();
                        // The share screen opens only after the user closes this ad, through
                        // onInterstitialDismissed.
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();

                // Returns at once; from here the listener callbacks drive the dialog and the
                // navigation.
                interstitialAd.loadAd(loadAdConfig);
            }

        });

    }

    /**
     * super is not called, so back does not finish this activity by default; VehicleSearch is
     * started instead with the reverse slide animations.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(VehicleResult.this, VehicleSearch.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        VehicleResult.this.overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);

    }


    @Override
    public void onDestroy() {
        // Null checks matter because interstitialAd is only created after a save.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
