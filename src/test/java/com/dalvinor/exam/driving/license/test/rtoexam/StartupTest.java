/*
 * Checks the app's startup. MyApplication applies the saved language code to its resources, and
 * the LoadingActivity splash offers "Let's go", holds a loading dialog that cannot be cancelled
 * until home opens, and handles being offline with retry and exit buttons. setOnline switches
 * connectivity before a screen is built, idle drains main-thread work, and nextStarted gives the
 * started screen's class name.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.idle;
import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.nextStarted;
import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.LoadingActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start and its splash screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void appStartsInTheSavedLanguageAndShowsLetsGo() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The language code is written before attaching a new MyApplication, because the instance
        // Robolectric created was attached before the preference existed.
        base.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("LanguageCode", "hi").commit();
        MyApplication app = new MyApplication();
        app.attachBaseContext(base);
        // After attachBaseContext, "hi" from the preferences is the first locale in the resources'
        // configuration.
        assertEquals("hi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        LoadingActivity splash = Robolectric.setupActivity(LoadingActivity.class);
        assertTrue(splash.findViewById(R.id.ll_letsgo).hasOnClickListeners());
    }

    @Test
    public void letsGoWaitsForTheInterstitialThenOpensHome() {
        LoadingActivity splash = Robolectric.setupActivity(LoadingActivity.class);
        idle();
        // With no update pending, idling starts nothing and the splash stays on screen.
        assertNull("no update, so the splash stays", nextStarted(splash));
        splash.findViewById(R.id.ll_letsgo).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Back does not close the loading dialog; only the pending wait ending does.
        loading.onBackPressed();
        assertTrue("not cancelable", loading.isShowing());
        // Idling lets that wait finish, which closes the dialog and then starts UpdateActivity.
        idle();
        assertFalse(loading.isShowing());
        assertEquals(UpdateActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void offlineSplashOffersRetryAndExit() {
        setOnline(false);
        LoadingActivity splash = Robolectric.setupActivity(LoadingActivity.class);
        AlertDialog dialog = splash.alertDialog;
        assertTrue(dialog.isShowing());
        // While offline, "Let's go" has no listener, so the dialog is the only way forward.
        assertFalse(splash.findViewById(R.id.ll_letsgo).hasOnClickListeners());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Retrying while still offline replaces alertDialog with a new, showing dialog, so the
        // check compares identity with the old one.
        assertTrue("still offline: asked again", splash.alertDialog != dialog && splash.alertDialog.isShowing());
        setOnline(true);
        splash.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(splash.alertDialog.isShowing());
        // Retrying once online closes the dialog and attaches the "Let's go" listener.
        assertTrue(splash.findViewById(R.id.ll_letsgo).hasOnClickListeners());

        setOnline(false);
        // A second splash is used so that the exit path starts from a fresh offline dialog.
        LoadingActivity other = Robolectric.setupActivity(LoadingActivity.class);
        other.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(other.isFinishing());
    }
}
