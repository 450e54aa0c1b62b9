/*
 * Fills a driving licence result screen. onCreate reads each value by its label key, stores it in
 * a String field and puts it in the matching TextView. It then hands the whole activity to
 * DlCardSaveClickListener on the save icon. The old/new number row always shows "--" because no
 * extra feeds it. Back and the action-bar home item both lead to DLSearch, and onDestroy releases
 * whichever ads are present.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.dl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.ArrayList;

import unnamed.DlCardSaveClickListener;
import unnamed.ResultAdListener;

/**
 * Shows a driving licence lookup result taken entirely from intent extras and offers saving it as
 * a JPEG image.
 */
public class DLResult extends Activity {
    /**
     * Every TextView here pairs with the String field of the same meaning, except oldNewDlNoText,
     * which has no field.
     */
    public TextView dlNumberText, currentStatusText, holderNameText, dateOfIssueText, lastTransactionText, oldNewDlNoText,
            nonTransportFromText, nonTransportToText, transportFromText, transportToText, hazardousValidTillText, hillValidTillText, covCategoryText, classOfVehicleText, covIssueDateText;
    /**
     * Each value is null when its extra is missing; TextView.setText treats null as empty text, so
     * the row just shows blank.
     */
    public String dlNumber, currentStatus, holderName, dateOfIssue, lastTransactionAt,
            nonTransportFrom, nonTransportTo, transportFrom, transportTo, hazardousValidTill, hillValidTill, covCategory, classOfVehicle, covIssueDate;
    public NativeBannerAd bannerAd;
    /**
     * Released in onDestroy when non-null.
     */
    public InterstitialAd interstitialAd;
    public Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_dl);
        // Same banner setup as the other screens; ResultAdListener receives the load callbacks for
        // this activity.
        bannerAd = new NativeBannerAd(this, "YOUR_FB_PLACEMENT_ID");
        ResultAdListener nativeAdListener = new ResultAdListener(this);
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // The extra keys are the display labels themselves, spelled exactly as written here (for
        // example "Non-Transport Fr" rather than "From"), so the sending screen must use these
        // same strings.
        Intent intent = getIntent();
        ArrayList fields = new ArrayList();
        fields.add(new String[]{"DL Number", intent.getStringExtra("DL Number")});
        fields.add(new String[]{"Date of Birth", intent.getStringExtra("Date of Birth")});
        fields.add(new String[]{"Current Status", intent.getStringExtra("Current Status")});
        fields.add(new String[]{"Name", intent.getStringExtra("Name")});
        fields.add(new String[]{"Date Of Issue", intent.getStringExtra("Date Of Issue")});
        fields.add(new String[]{"Last Transaction At", intent.getStringExtra("Last Transaction At")});
        fields.add(new String[]{"Non-Transport Fr", intent.getStringExtra("Non-Transport Fr")});
        fields.add(new String[]{"Non-Transport To", intent.getStringExtra("Non-Transport To")});
        fields.add(new String[]{"Transport From", intent.getStringExtra("Transport From")});
        fields.add(new String[]{"Transport To", intent.getStringExtra("Transport To")});
        fields.add(new String[]{"Hazardous Valid Till", intent.getStringExtra("Hazardous Valid Till")});
        fields.add(new String[]{"Hill Valid Till", intent.getStringExtra("Hill Valid Till")});
        fields.add(new String[]{"COV Category", intent.getStringExtra("COV Category")});
        fields.add(new String[]{"Class Of Vehicle", intent.getStringExtra("Class Of Vehicle")});
        fields.add(new String[]{"COV Issue Date", intent.getStringExtra("COV Issue Date")});
        // Each field uses the same key as its label row above, so a field and its row always read
        // the same extra.
        dlNumber = intent.getStringExtra("DL Number");
        currentStatus = intent.getStringExtra("Current Status");
        holderName = intent.getStringExtra("Name");
        dateOfIssue = intent.getStringExtra("Date Of Issue");
        lastTransactionAt = intent.getStringExtra("Last Transaction At");
        intent.getStringExtra("Date of Birth");

        nonTransportFrom = intent.getStringExtra("Non-Transport Fr");
        nonTransportTo = intent.getStringExtra("Non-Transport To");
        transportFrom = intent.getStringExtra("Transport From");
        transportTo = intent.getStringExtra("Transport To");
        hazardousValidTill = intent.getStringExtra("Hazardous Valid Till");
        hillValidTill = intent.getStringExtra("Hill Valid Till");
        covCategory = intent.getStringExtra("COV Category");
        classOfVehicle = intent.getStringExtra("Class Of Vehicle");
        covIssueDate = intent.getStringExtra("COV Issue Date");

        // The view ids must exist in activity_result_dl, or findViewById returns null and the
        // setText calls below throw.
        dlNumberText = findViewById(R.id.tv_DLNumber_Value);
        currentStatusText = findViewById(R.id.tv_CurrentStatus_Value);
        holderNameText = findViewById(R.id.tv_HolderName_Value);
        dateOfIssueText = findViewById(R.id.tv_DateOfIssue_Value);
        lastTransactionText = findViewById(R.id.tv_LastTransactionAt_Value);
        oldNewDlNoText = findViewById(R.id.tv_Old_New_DL_No_Value);
        nonTransportFromText = findViewById(R.id.tv_NonTransportform_Value);
        nonTransportToText = findViewById(R.id.tv_NonTransportTo_Value);
        transportFromText = findViewById(R.id.tv_TransportFrom_Value);
        transportToText = findViewById(R.id.tv_TransportTo_Value);
        hazardousValidTillText = findViewById(R.id.tv_HazardousValidTill_Value);
        hillValidTillText = findViewById(R.id.tv_HillValidTill_Value);
        covCategoryText = findViewById(R.id.tv_COVCategory1_Value);
        classOfVehicleText = findViewById(R.id.tv_ClassOfVehicle1_Value);
        covIssueDateText = findViewById(R.id.tv_COVIssueDate1_Value);
        ImageView ivSave = DLResult.this.findViewById(R.id.iv_savepdf);
        dlNumberText.setText(dlNumber);
        currentStatusText.setText(currentStatus);
        holderNameText.setText(holderName);
        dateOfIssueText.setText(dateOfIssue);
        lastTransactionText.setText(lastTransactionAt);
        // No extra supplies the old or new number, so this row shows a fixed "--".
        oldNewDlNoText.setText("--");
        nonTransportFromText.setText(nonTransportFrom);
        nonTransportToText.setText(nonTransportTo);
        transportFromText.setText(transportFrom);
        transportToText.setText(transportTo);
        hazardousValidTillText.setText(hazardousValidTill);
        hillValidTillText.setText(hillValidTill);
        covCategoryText.setText(covCategory);
        classOfVehicleText.setText(classOfVehicle);
        covIssueDateText.setText(covIssueDate);
        // The save listener receives this activity, so it can read the views and fields filled in
        // above.
        ivSave.setOnClickListener(new DlCardSaveClickListener(this));

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DLSearch.class);
        // super is not called, so this activity is not finished; DLSearch is started with
        // FLAG_ACTIVITY_NEW_TASK and the reversed slide animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            // Both ads are checked for null separately, so either one may be absent without a
            // crash.
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // android.R.id.home is the action bar's Up button; it is treated like back, and
            // returning true marks the item as handled.
            case android.R.id.home:
                this.onBackPressed();
                return true;


        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
