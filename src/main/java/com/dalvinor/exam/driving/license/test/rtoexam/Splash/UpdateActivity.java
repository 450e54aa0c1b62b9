/*
 * Runs a home screen that shows current petrol, diesel, CNG or AutoGas, and LPG prices for one
 * city, and links to the exam, vehicle information, GST calculator, loan calculator and city list
 * screens. onCreate restores the terms checkbox, writes six default rate values, loads city names
 * and URLs from a bundled JSON asset, and starts FuelPriceTask. FuelPriceTask scrapes the price
 * pages with Jsoup off the main thread and writes the results into four TextViews. Every
 * navigation click needs a network connection and a checked terms box, and it records acceptance
 * in the MyPref preferences. onResume requests in-app review info, which onBackPressed uses to
 * choose between a review-backed exit dialog and a plain one; the ads created along the way are
 * released in onDestroy.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.Splash;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.obronor.fuleprice.CityListActivity;
import com.obronor.fuleprice.TextView.MyBoldTextView;
import com.obronor.fuleprice.TextView.MyTextView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.dalvinor.exam.driving.license.test.gstcalculator.GST_MainActivity;
import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.SelectstateActivity;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CancelDialogListener;
import unnamed.ExecutorCompleteListener;
import unnamed.ExitAppListener;
import unnamed.ExitDialogClickListener;
import unnamed.FallbackRateUsListener;
import unnamed.GstButtonUtils;
import unnamed.GstRates;
import unnamed.ImagePathHolder;
import unnamed.InAppReviewManager;
import unnamed.NativeAdLoadListener;
import unnamed.OnCompleteListener;
import org.jsoup.Jsoup;
import unnamed.PlayCoreClient;
import unnamed.RateCancelListener;
import unnamed.RateUsListener;
import unnamed.ReviewExecutors;
import unnamed.ReviewFlowListener;
import unnamed.ReviewInfoImpl;
import unnamed.ReviewRequestRunnable;
import unnamed.ReviewResultReceiver;
import unnamed.ReviewTask;
import unnamed.TaskCompletionSource;
import unnamed.WarningOkListener;

/**
 * The activity is its own View.OnClickListener, so a single onClick dispatches every home-screen
 * button by view id once setListeners has registered it.
 */
public class UpdateActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Filled by FuelPriceTask.onPostExecute from result indexes 3, 2, 1 and 0 in that order: LPG,
     * CNG or AutoGas, diesel, petrol.
     */
    public TextView lpgPrice;
    public TextView cngPrice;
    public TextView dieselPrice;
    public TextView petrolPrice;

    /**
     * Shown in place of the price views while a retry fetch is pending, and hidden again once a
     * petrol price other than N/A arrives.
     */
    public ProgressBar lpgProgress;
    public ProgressBar cngProgress;
    public ProgressBar dieselProgress;
    public ProgressBar petrolProgress;
    public TextView cityText;
    /**
     * The last URL handed to FuelPriceTask; onPostExecute re-submits it when the petrol result is
     * N/A.
     */
    public String priceUrl;

    public LinearLayout examButton;
    public LinearLayout vehicleButton;
    public LinearLayout loanButton;
    public LinearLayout gstButton;

    /**
     * Written on the background thread by doInBackground and read in onPostExecute; a value of
     * just "₹" means the CNG page yielded no digits.
     */
    public String cngPriceText;

    /**
     * Both come from the launching intent's extras and are null when the activity starts without
     * extras.
     */
    public String cityName;
    public String cityFuelUrl;

    /**
     * Editor on the MyPref preferences; it only ever stores "chk_true" under the key "chk_true".
     */
    public SharedPreferences.Editor prefsEditor;
    public GstRates prefsHelper;
    public CheckBox termsCheckbox;
    public RelativeLayout mainLayout;

    /**
     * Holds the most recent retry dialog so that setListeners can dismiss it once the connection
     * is back.
     */
    public AlertDialog noInternetDialog;

    /**
     * Parallel lists filled from cities_data.json, where index i in cityNames pairs with index i
     * in cityUrls.
     */
    public List<String> cityNames;
    public List<String> cityUrls;

    public TextView privacyText;
    public CardView changeCityCard;

    /**
     * Replaced on every accepted GST click and destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public NativeAd nativeAd;

    /**
     * When non-null, onBackPressed takes the review flow path and casts this to ReviewInfoImpl to
     * read its confirmation intent.
     */
    public ReviewInfo reviewInfo;
    /**
     * Rebuilt on every onResume; onBackPressed uses its service for the result receiver.
     */
    public InAppReviewManager reviewManager;
    /**
     * Labels the third price as AutoGas or CNG, depending on which page supplied it.
     */
    public MyBoldTextView gasTypeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        /** Check if the Terms and Services is Accepted or not and Save
         * the value of the Checkbox in the App Preference
         * if the checkbox is checked then the value will not change later*/

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The default is "", so a fresh install reads as not accepted.
        String savedTermsFlag = prefs.getString("chk_true", "");
        prefsEditor = prefs.edit();
        prefsHelper = new GstRates(UpdateActivity.this);

        /*Store the default GST rates until the load flag is set*/
        if (!prefsHelper.preferences.getString(prefsHelper.loadFlagKey, "").equals("Load_True")){
            // Each value is committed on its own. Once a GST click stores Load_True under
            // loadFlagKey, this block is skipped on later launches and any stored rates stay as
            // they are.
            prefsHelper.editor.putString(prefsHelper.firstRateKey, "0.25").commit();
            prefsHelper.editor.putString(prefsHelper.secondRateKey, "3").commit();
            prefsHelper.editor.putString(prefsHelper.thirdRateKey, "5").commit();
            prefsHelper.editor.putString(prefsHelper.fourthRateKey, "12").commit();
            prefsHelper.editor.putString(prefsHelper.fifthRateKey, "18").commit();
            prefsHelper.editor.putString(prefsHelper.sixthRateKey, "28").commit();
        }
        // All views are looked up before setListeners runs and before any price task starts,
        // because both dereference these fields.
        privacyText = findViewById(R.id.privacy);
        termsCheckbox = findViewById(R.id.Ckeckbox);
        mainLayout = findViewById(R.id.cl_main);
        examButton = findViewById(R.id.btn_exam);
        vehicleButton = findViewById(R.id.btn_vehicle);
        gstButton = findViewById(R.id.btn_gst);
        loanButton = findViewById(R.id.btn_loan);
        cityText = findViewById(R.id.text_city);
        lpgPrice = findViewById(R.id.lpg_price);
        cngPrice = findViewById(R.id.cng_price);
        dieselPrice = findViewById(R.id.diesel_price);
        petrolPrice = findViewById(R.id.petrol_price);
        lpgProgress = findViewById(R.id.lpg_progress);
        cngProgress = findViewById(R.id.cng_progress);
        petrolProgress = findViewById(R.id.petrol_progress);
        dieselProgress = findViewById(R.id.diesel_progress);
        gasTypeText = findViewById(R.id.mbtv_gas);
        changeCityCard = findViewById(R.id.text_change_city);

        MyTextView shareApp = findViewById(R.id.share_app);
        // Builds a plain-text send intent with the app name as subject and a store link as the
        // body; any failure to launch the chooser is swallowed.
        shareApp.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String shareMessage= "Let me recommend you this application\n\n";
                // The store link uses a fixed package id rather than getPackageName(), unlike the
                // Rate Us fallback in onBackPressed.
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.dalvinor.exam.driving.license.test.rtoexam";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch(Exception e) {
            }

        });


        // Use an Ad ID to construct an NativeAd
        nativeAd = new NativeAd(this, "NATIVE_AD_PLACEMENT_ID");

        // Create a listener to receive ad events
        NativeAdLoadListener listener = new NativeAdLoadListener(this);

        // Request an ad
        nativeAd .loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(listener).build());

        /** set the value of the checkbox when app is loaded*/

        if (savedTermsFlag != null) {
            // The box starts checked only when the stored value is exactly "chk_true"; no code
            // here writes any other value, so acceptance is never revoked.
            termsCheckbox.setChecked(savedTermsFlag.equals("chk_true"));
        }

        // Runs before the city list is parsed. When offline it has already shown the retry dialog
        // by the time the warning further down appears.
        setListeners();

        //Create two new Array Lists

        cityNames = new ArrayList<>();
        cityUrls = new ArrayList<>();

        /** Read JSON file and save the data in the new Array List Object */

        try {
            // The whole asset is read into one buffer sized by available() and then decoded as
            // UTF-8.
            InputStream inputStream = getAssets().open("cities_data.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            try {
                // The asset is expected to be a JSON array of objects, each with string fields
                // "city" and "url".
                JSONArray citiesArray = new JSONArray(new String(buffer, StandardCharsets.UTF_8));

                for (int i = 0; i < citiesArray.length(); i++) {

                    // Entries are appended in file order, so a fully parsed file keeps the two
                    // lists aligned by index.
                    JSONObject cityObj = citiesArray.getJSONObject(i);
                    cityNames.add(cityObj.getString("city"));
                    cityUrls.add(cityObj.getString("url"));

                }
            } catch (Exception e) {
                // A malformed entry stops the loop, but entries read before it stay in the lists.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** Check the Internet Connection here and run the task accordingly*/

        if (ImagePathHolder.isNetworkAvailable(this)) {
            /*
              Get the city and its fuel URL from the launching intent
             */

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                cityName = extras.getString("city_name");
                cityFuelUrl = extras.getString("fuel_url");

                // The city's fuel_url extra is appended to the base from
                // CipherClient.fuel_price(). If that extra is absent, the string "null" is
                // appended.
                priceUrl = CipherClient.fuel_price() + cityFuelUrl;
                // Get the Data from URL Async Task
                new FuelPriceTask().execute(priceUrl);

                // An empty or missing city_name leaves whatever text the layout gives text_city.
                if (!TextUtils.isEmpty(cityName)) {
                    cityText.setText(cityName);
                }

            } else {
                // Without extras the screen defaults to Delhi and first fetches
                // CipherClient.fuel_price_default().
                cityText.setText("Delhi");
                priceUrl = CipherClient.fuel_price_default();
                new FuelPriceTask().execute(priceUrl);
                // Looks up "Delhi" in the parsed list. Each match starts a second FuelPriceTask
                // with that city's URL, and priceUrl is left pointing at it. cityName is null on
                // this path, so the check inside never changes the text.
                for (int i = 0; i < cityNames.size(); i++) {
                    if (cityText.getText().toString().equals(cityNames.get(i))) {
                        cityFuelUrl = cityUrls.get(i);
                        priceUrl = CipherClient.fuel_price()  +cityFuelUrl;
                        if (!TextUtils.isEmpty(cityName)) {
                            cityText.setText(cityName);
                        }
                        new FuelPriceTask().execute(priceUrl);
                    }
                }
            }
        } else {
            // Shown only when offline at creation. No price task is started, so the price views
            // keep their layout values.
            new android.app.AlertDialog.Builder(this).setTitle("Warning")
                    .setMessage("Please check Internet connection to get Data!").setPositiveButton("Ok", new WarningOkListener(this))
                    .show();
        }
    }

    // Registers the click handlers when online, otherwise offers to retry
    public final void setListeners() {

        // Click handlers are attached only while online. Otherwise the retry dialog's Try Again
        // calls back into this method, which repeats until a check succeeds.
        if (ImagePathHolder.isNetworkAvailable(this)) {
            if (noInternetDialog != null) {
                noInternetDialog.dismiss();
            }
            privacyText.setOnClickListener(this);
            examButton.setOnClickListener(this);
            vehicleButton.setOnClickListener(this);
            changeCityCard.setOnClickListener(this);
            gstButton.setOnClickListener(this);
            loanButton.setOnClickListener(this);
        } else {
            showNoInternetDialog();
        }
    }

    @Override
    public void onBackPressed() {

        // Review-backed exit: launches the Play Core wrapper activity with the stored confirmation
        // intent and the current system UI flags. The exit dialog is then built when the review
        // task completes.
        if (reviewInfo != null)
        {
            Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", ((ReviewInfoImpl)this.reviewInfo).confirmationIntent);
            intent.putExtra("window_flags", this.getWindow().getDecorView().getWindowSystemUiVisibility());
            // The result receiver completes this source, and its task is what the exit dialog
            // waits on.
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            intent.putExtra("result_receiver", new ReviewResultReceiver(this.reviewManager.service, completionSource));
            this.startActivity(intent);
            ReviewTask reviewTask = completionSource.task;
            // Built as an UpdateDialogHandler so the listeners created inside onComplete can be
            // handed the handler itself.
            OnCompleteListener<Void> completeListener = new UpdateDialogHandler()
            {
                @Override
                public void onComplete(ReviewTask<Void> task)
                {
                    AlertDialog dialog;
                    DialogInterface.OnClickListener rateListener;
                    // Both branches build the same dialog text and buttons and differ only in the
                    // listener classes attached to Exit, Cancel and Rate Us.
                    if (task.isSuccessful())
                    {
                        dialog = (new AlertDialog.Builder(UpdateActivity.this)).create();
                        dialog.setCancelable(false);
                        dialog.setTitle("Exit App");
                        dialog.setMessage("Hope you find this app useful. If so then please rate us.\nVisit again to achieve your goal.");
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new ExitDialogClickListener(this));
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new RateCancelListener(this));
                        rateListener = new RateUsListener(this);
                    }
                    else
                    {
                        dialog = (new AlertDialog.Builder(UpdateActivity.this)).create();
                        dialog.setCancelable(false);
                        dialog.setTitle("Exit App");
                        dialog.setMessage("Hope you find this app useful. If so then please rate us.\nVisit again to achieve your goal.");
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new ExitAppListener(this));
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelDialogListener(this));
                        rateListener = new FallbackRateUsListener(this);
                    }

                    // The neutral button is added after either branch, so Rate Us sits alongside
                    // Exit and Cancel in both cases.
                    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Rate Us", rateListener);
                    dialog.show();
                }
            };
            // The listener is queued on the main executor before notifyListeners runs, so the
            // dialog is created on the UI thread.
            reviewTask.listenerHolder.add(new ExecutorCompleteListener<>(ReviewExecutors.mainExecutor, completeListener));
            reviewTask.notifyListeners();
        }
        else
        {
            // Plain exit dialog, used when no review info is available. It is not cancelable, so
            // the user must press one of its three buttons.
            AlertDialog dialog = (new AlertDialog.Builder(this)).create();
            dialog.setCancelable(false);
            dialog.setTitle("Exit App");
            dialog.setMessage("Hope you find this app useful. If so then please rate us.\nVisit again to achieve your goal.");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity.
                    UpdateActivity.this.finishAffinity();
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    dialogInterface.cancel();
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Rate Us", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    try
                    {
                        // Opens the store app's listing for this package first.
                        UpdateActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + UpdateActivity.this.getPackageName())));
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // Reached only when no app handles the market scheme; falls back to the
                        // web listing for the same package.
                        UpdateActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GstButtonUtils.builderOf("https://play.google.com/store/apps/details?id=").append(UpdateActivity.this.getPackageName()).toString())));
                    }
                }
            });

            dialog.show();
        }
    }

    /** The exit dialog's builder once the review flow completes; its listeners reach the activity through it. */
    public abstract class UpdateDialogHandler implements OnCompleteListener<Void> {
        /**
         * Captured from the enclosing instance, so any listener holding the handler can reach the
         * activity without holding it directly.
         */
        public final UpdateActivity activity = UpdateActivity.this;
    }

    @Override
    public void onClick(View v) {
        // Every case re-checks connectivity at click time, because the listeners may have been
        // registered while online and the connection lost since.
        switch (v.getId()) {
            //Terms & Services click
            case R.id.privacy:
                // The privacy link opens in any app that handles ACTION_VIEW for the URL in
                // ImagePathHolder.privacyUrl.
                if (ImagePathHolder.isNetworkAvailable(this)) {
                    Uri webUri = Uri.parse(ImagePathHolder.privacyUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
                    startActivity(intent);
                } else {
                    showNoInternetDialog();
                }
                break;

            //Change City click
            case R.id.text_change_city:
                if (ImagePathHolder.isNetworkAvailable(this)) {
                    // Navigation is blocked until the terms box is checked. The city, exam and
                    // vehicle cases show a short Snackbar, while the GST and loan cases show a
                    // long one.
                    if (!termsCheckbox.isChecked()) {
                        Snackbar.make(mainLayout,
                                "Please accept terms of service to Continue",
                                Snackbar.LENGTH_SHORT).show();
                    } else {
                        // Acceptance is persisted on every accepted click, and onCreate reads it
                        // back to pre-check the box.
                        prefsEditor.putString("chk_true", "chk_true");
                        prefsEditor.apply();
                        Intent intent = new Intent(this, CityListActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                } else {
                    showNoInternetDialog();
                }
                break;

            //Driving Exam Page click
            case R.id.btn_exam:
                if (ImagePathHolder.isNetworkAvailable(this)) {
                    if (!termsCheckbox.isChecked()) {
                        Snackbar.make(mainLayout,
                                "Please accept terms of service to Continue",
                                Snackbar.LENGTH_SHORT).show();
                    } else {
                        prefsEditor.putString("chk_true", "chk_true");
                        prefsEditor.apply();
                        Intent intent = new Intent(this, SelectstateActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                } else {
                    showNoInternetDialog();
                }
                break;

            //Vehicle Information Page click
            case R.id.btn_vehicle:
                if (ImagePathHolder.isNetworkAvailable(this)) {
                    if (!termsCheckbox.isChecked()) {
                        Snackbar.make(mainLayout,
                                "Please accept terms of service to Continue",
                                Snackbar.LENGTH_SHORT).show();
                    } else {
                        prefsEditor.putString("chk_true", "chk_true");
                        prefsEditor.apply();
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                } else {
                    showNoInternetDialog();
                }
                break;

            //GST Calculator Page click
            case R.id.btn_gst:
                if (ImagePathHolder.isNetworkAvailable(this)) {
                    if (!termsCheckbox.isChecked()) {
                        Snackbar.make(mainLayout,
                                "Please accept terms of service to Continue",
                                Snackbar.LENGTH_LONG).show();
                    } else {
                        prefsEditor.putString("chk_true", "chk_true");
                        prefsEditor.apply();
                        // Setting this flag stops onCreate from rewriting the six default rates on
                        // later launches.
                        prefsHelper.editor.putString(prefsHelper.loadFlagKey, "Load_True").commit();

                        // A non-cancelable loading dialog covers the screen while the interstitial
                        // loads, and is dismissed in onAdLoaded or onError.
                        loadingDialog = new Dialog(this);
                        View view = LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null);
                        loadingDialog.setContentView(view);
                        // A transparent window background lets only the inflated ad_load_dialog
                        // layout show.
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        // A new interstitial is created on every accepted GST click, the earlier
                        // one released first. The GST screen opens only after the ad is dismissed
                        // or fails to load.
                        if (interstitialAd != null) {
                            interstitialAd.destroy();
                        }
                        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_AD_PLACEMENT_ID");
                        InterstitialAdListener listener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                                loadingDialog.dismiss();
                                Intent intent = new Intent(UpdateActivity.this, GST_MainActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                loadingDialog.dismiss();
                                Intent intent = new Intent(UpdateActivity.this, GST_MainActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed
                               loadingDialog.dismiss();
                                // Shown from onAdLoaded, so the GST screen opens only from
                                // onInterstitialDismissed after the user closes the ad.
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


                        // Loading starts only after the listener is attached through the load
                        // config, so no callback is missed.
                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(listener)
                                        .build());

                    }
                } else {
                    showNoInternetDialog();
                }
                break;

            //Loan Calculator Page click
            case R.id.btn_loan:
                if (ImagePathHolder.isNetworkAvailable(this)) {
                    if (!termsCheckbox.isChecked()) {
                        Snackbar.make(mainLayout,
                                "Please accept terms of service to Continue",
                                Snackbar.LENGTH_LONG).show();
                    } else {
                        prefsEditor.putString("chk_true", "chk_true");
                        prefsEditor.apply();
                        Intent intent = new Intent(this, Loan_MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                } else {
                    showNoInternetDialog();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayCoreDialogWrapperActivity.a(this);

        // Request the in-app review info
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when there is no application context.
        Context context = applicationContext == null ? this : applicationContext;
        // A fresh manager and client are built on every resume, which replaces the reviewManager
        // that onBackPressed reads.
        reviewManager = new InAppReviewManager(new PlayCoreClient(context));
        PlayCoreClient client = reviewManager.client;
        PlayCoreClient.logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{client.packageName});
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        // The review request is queued on the client's task queue. The same completion source is
        // passed twice to ReviewRequestRunnable.
        client.taskQueue.submit(new ReviewRequestRunnable(client, completionSource, completionSource));
        ReviewTask reviewTask = completionSource.task;
        // ReviewFlowListener runs on the main executor once the request task completes.
        reviewTask.listenerHolder.add(new ExecutorCompleteListener<>(ReviewExecutors.mainExecutor, new ReviewFlowListener(this)));
        reviewTask.notifyListeners();
    }

    public void showNoInternetDialog(){
        // Each call creates a new dialog and overwrites the field, so only the latest one can be
        // dismissed by setListeners.
        noInternetDialog = new AlertDialog.Builder(this).create();
        noInternetDialog.setTitle("No Internet connected?");
        noInternetDialog.setCancelable(false);
        noInternetDialog.setMessage("make sure your internet connection is working.");
        // Try Again re-runs the connectivity check and, when online, attaches the click handlers
        // and dismisses this dialog.
        noInternetDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Try Again", (dialog, which) -> setListeners());
        // The negative button closes the whole task stack through finishAffinity.
        noInternetDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Exit, App", (dialog, which) -> finishAffinity());
        noInternetDialog.show();
    }

    /**
     * Fetches the four prices for the single URL in params[0] and then updates the views on the UI
     * thread.
     */
    public class FuelPriceTask extends AsyncTask<String, Void, String[]> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public String[] doInBackground(String... params) {
            // The results start as N/A so that any index not filled before an exception still
            // holds a displayable value.
            String[] fuelPriceResults = new String[]{"N/A", "N/A", "N/A", "N/A"};
            // replaceAll treats the CipherClient pattern as a regular expression, and each fuel
            // name is substituted into a copy of the same template URL.
            String petrolUrl = params[0].replaceAll(CipherClient.fuel_price_replace(), "Petrol");
            String dieselUrl = params[0].replaceAll(CipherClient.fuel_price_replace(), "Diesel");
            String cngUrl = params[0].replaceAll(CipherClient.fuel_price_replace(), "CNG");
            String lpgUrl = params[0].replaceAll(CipherClient.fuel_price_replace(), "LPG");
            String autoGasUrl = params[0].replaceAll(CipherClient.fuel_price_replace(), "AutoGas");

            try {
                // The selector's text is reduced to digits and dots and then prefixed with ₹. For
                // example, "96.72 per litre" becomes "₹96.72", while an empty match gives just
                // "₹".
                fuelPriceResults[0] = "₹" + (Jsoup.connect(petrolUrl).get().select(CipherClient.fuel_price_value()).text().replaceAll("[^0-9.]", ""));
                fuelPriceResults[1] = "₹" + (Jsoup.connect(dieselUrl).get().select(CipherClient.fuel_price_value()).text().replaceAll("[^0-9.]", ""));
                String autoGasPrice = "₹" + (Jsoup.connect(autoGasUrl).get().select(CipherClient.fuel_price_value()).text().replaceAll("[^0-9.]", ""));
                cngPriceText = "₹" + (Jsoup.connect(cngUrl).get().select(CipherClient.fuel_price_value()).text().replaceAll("[^0-9.]", ""));
                // The CNG page is read a second time; that reading is not used.
                String cngPriceAgain = Jsoup.connect(cngUrl).get().select(CipherClient.fuel_price_value()).text().replaceAll("[^0-9.]", "");
                // The LPG text first has the CipherClient.fuel_lpg_remove() pattern stripped, and
                // only then the non-numeric characters.
                fuelPriceResults[3] = "₹" + (Jsoup.connect(lpgUrl).get().select(CipherClient.fuel_price_value()).text().replaceAll(CipherClient.fuel_lpg_remove(), "").replaceAll("[^0-9.]", ""));

                // A CNG reading of just "₹" means the page had no price, so the AutoGas reading
                // fills index 2 instead.
                if (cngPriceText.contentEquals("₹")) {
                    fuelPriceResults[2] = autoGasPrice;
                } else {
                    fuelPriceResults[2] = cngPriceText;
                }

            } catch (IOException e) {
                e.printStackTrace();
                // An IOException from any one of the six requests discards every price, including
                // those already fetched.
                fuelPriceResults[0] = "N/A";
                fuelPriceResults[1] = "N/A";
                fuelPriceResults[2] = "N/A";
                fuelPriceResults[3] = "N/A";
            }

            return fuelPriceResults;
        }

        @Override
        public void onPostExecute(String[] result) {
            // The results are written before the check below, so N/A is briefly set on the views
            // before they are hidden.
            petrolPrice.setText(result[0]);
            dieselPrice.setText(result[1]);
            cngPrice.setText(result[2]);
            lpgPrice.setText(result[3]);

            // An N/A petrol price is treated as a failed fetch for all four values. Another task
            // is started with priceUrl and the spinners replace the text, which repeats for as
            // long as petrol comes back N/A.
            if (petrolPrice.getText().equals("N/A")) {

                new FuelPriceTask().execute(priceUrl);

                petrolPrice.setVisibility(View.GONE);
                dieselPrice.setVisibility(View.GONE);
                cngPrice.setVisibility(View.GONE);
                lpgPrice.setVisibility(View.GONE);

                dieselProgress.setVisibility(View.VISIBLE);
                petrolProgress.setVisibility(View.VISIBLE);
                cngProgress.setVisibility(View.VISIBLE);
                lpgProgress.setVisibility(View.VISIBLE);

            } else {
                petrolPrice.setVisibility(View.VISIBLE);
                dieselPrice.setVisibility(View.VISIBLE);
                cngPrice.setVisibility(View.VISIBLE);
                lpgPrice.setVisibility(View.VISIBLE);

                dieselProgress.setVisibility(View.GONE);
                petrolProgress.setVisibility(View.GONE);
                cngProgress.setVisibility(View.GONE);
                lpgProgress.setVisibility(View.GONE);

                // Uses the same empty-CNG test as doInBackground, so the label matches whichever
                // page supplied index 2.
                if (cngPriceText.contentEquals("₹")) {
                    gasTypeText.setText("AutoGas");
                } else {
                    gasTypeText.setText("CNG");
                }

                petrolPrice.setText(result[0]);
                dieselPrice.setText(result[1]);
                cngPrice.setText(result[2]);
                lpgPrice.setText(result[3]);
            }

        }
    }

    @Override
    public void onDestroy() {
        // The native ad and the last interstitial are released before the activity is torn down.
        if (nativeAd != null) {
            // Both ad objects are checked for null, since the interstitial exists only after a GST
            // click.
            nativeAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
