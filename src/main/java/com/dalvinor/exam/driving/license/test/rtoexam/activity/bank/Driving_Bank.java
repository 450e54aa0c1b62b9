/*
 * Shows the driving screen with a native banner ad and a back arrow. Loading starts in onCreate
 * with a listener built from this activity, and onDestroy releases the ad before the superclass
 * teardown. The arrow and the system back key both go through onBackPressed.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;

import unnamed.DrivingBannerAdListener;
import unnamed.BaseActivity;

public class Driving_Bank extends BaseActivity {

    public ImageView backButton;
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_driving_bank);

        this.bannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        DrivingBannerAdListener listener = new DrivingBannerAdListener(this);

        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens ChooseActivity with a slide animation instead of calling super, so this
        // activity is not finished here and stays on the back stack beneath the new screen.
        Intent intent =new Intent(Driving_Bank.this, ChooseActivity.class);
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
