/*
 * Sets up the process-wide application: before any component starts, it wraps the base context in
 * a locale resolved from the device language and runs the shared setup, then once created it
 * initializes both the Audience Network and Mobile Ads SDKs.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

import unnamed.AppSetup;
import unnamed.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public void attachBaseContext(Context base) {
        // The device language goes through resolve twice before wrap builds the context that every
        // later component inherits.
        super.attachBaseContext(AppSetup.Language.wrap(base, AppSetup.Language.resolve(base, AppSetup.Language.resolve(base, Locale.getDefault().getLanguage()))));
        AppSetup.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);

        // The completion callback is empty, so nothing here reacts to the initialization status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }


}
