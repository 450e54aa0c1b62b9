/*
 * Exercises the home activity UpdateActivity: fuel prices loaded from the stub server, the terms
 * checkbox that gates every navigation button, the share and privacy links, the review flow
 * followed by the exit dialog on Back, and the seeding of GST rate defaults. The stub server is
 * started before each test. The package-visible static helpers openHome, text, waitForPrices and
 * snackbarText open the screen and read its state. Prices arrive asynchronously, so the tests poll
 * with waitFor instead of asserting straight after creation. After each tap, idle drains
 * main-thread work. nextStarted returns the class name of the started screen, or null when nothing
 * was started.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.idle;
import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.nextStarted;
import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.setOnline;
import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvinor.exam.driving.license.test.gstcalculator.GST_MainActivity;
import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.SelectstateActivity;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.obronor.fuleprice.CityListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import unnamed.GstRates;

/** The home screen: fuel prices, the terms gate, share, privacy, Back's exit dialog and the GST defaults. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * A null intent carries no city extras, so home falls back to its default city, Delhi, as the
     * first test shows.
     */
    static UpdateActivity openHome(Intent intent) {
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    static String text(UpdateActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * The petrol price view becomes visible only after prices load. A city without prices never
     * reaches that point, so its test waits on the "N/A" text instead.
     */
    static void waitForPrices(UpdateActivity home) throws InterruptedException {
        waitFor(() -> home.findViewById(R.id.petrol_price).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsDelhiPricesWithNoCityChosen() throws Exception {
        UpdateActivity home = openHome(null);
        waitForPrices(home);
        assertEquals("Delhi", text(home, R.id.text_city));
        assertEquals("₹94.72", text(home, R.id.petrol_price));
        assertEquals("₹87.62", text(home, R.id.diesel_price));
        assertEquals("₹75.09", text(home, R.id.cng_price));
        // Delhi has a CNG price, so the gas label reads "CNG".
        assertEquals("CNG", text(home, R.id.mbtv_gas));
        assertEquals("₹803.00", text(home, R.id.lpg_price));
        // The progress indicator is hidden once real prices are shown.
        assertEquals(View.GONE, home.findViewById(R.id.petrol_progress).getVisibility());
    }

    @Test
    public void showsTheChosenCityAndAutoGasWhereThereIsNoCng() throws Exception {
        // "city_name" is the shown name and "fuel_url" is the key the price request uses.
        UpdateActivity home = openHome(new Intent().putExtra("city_name", "Bengaluru").putExtra("fuel_url", "bengaluru"));
        waitForPrices(home);
        assertEquals("Bengaluru", text(home, R.id.text_city));
        // Bengaluru has no CNG price, so the label switches to "AutoGas" and the cng_price view
        // holds the AutoGas price, ₹58.34.
        assertEquals("AutoGas", text(home, R.id.mbtv_gas));
        assertEquals("₹58.34", text(home, R.id.cng_price));
        assertEquals("₹102.86", text(home, R.id.petrol_price));
    }

    @Test
    public void cityWithoutPricesShowsNotAvailable() throws Exception {
        UpdateActivity home = openHome(new Intent().putExtra("city_name", "Leh").putExtra("fuel_url", "leh"));
        waitFor(() -> text(home, R.id.petrol_price).equals("N/A"));
        assertEquals("N/A", text(home, R.id.lpg_price));
        // When prices are missing, the progress indicator stays visible next to the "N/A" values.
        assertEquals(View.VISIBLE, home.findViewById(R.id.petrol_progress).getVisibility());
    }

    @Test
    public void termsGateBlocksEveryAreaUntilTicked() {
        // The buttons array and the screens array below are parallel: buttons[i] must open
        // screens[i] once the terms are accepted.
        int[] buttons = {R.id.btn_exam, R.id.btn_vehicle, R.id.btn_gst, R.id.btn_loan, R.id.text_change_city};
        UpdateActivity home = openHome(null);
        for (int button : buttons) {
            home.findViewById(button).performClick();
            idle();
            // While unticked, every button shows the same snackbar and starts nothing, including
            // the change-city link.
            assertEquals("Please accept terms of service to Continue", snackbarText(home));
            assertNull(nextStarted(home));
        }
        ((CheckBox) home.findViewById(R.id.Ckeckbox)).setChecked(true);
        Class<?>[] screens = {SelectstateActivity.class, MainActivity.class, GST_MainActivity.class, Loan_MainActivity.class, CityListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), nextStarted(home));
        }
        // The accepted state is saved as "chk_true" in MyPref, so a freshly opened home starts
        // with the box already ticked.
        assertEquals("chk_true", home.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("chk_true", ""));
        assertTrue(((CheckBox) openHome(null).findViewById(R.id.Ckeckbox)).isChecked());
    }

    @Test
    public void offlineHomeWarnsAndItsButtonsAskToRetry() {
        // Going offline before the screen is created makes the connectivity check at creation show
        // the no-internet dialog.
        setOnline(false);
        UpdateActivity home = openHome(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No Internet connected?", shadowOf(home.noInternetDialog).getTitle().toString());
        home.noInternetDialog.dismiss();
        // With the dialog dismissed and still offline, the exam button starts nothing.
        home.findViewById(R.id.btn_exam).performClick();
        assertNull(nextStarted(home));
        setOnline(true);
        // Retrying after connectivity returns leaves the exam button with a click listener.
        home.noInternetDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.findViewById(R.id.btn_exam).hasOnClickListeners());
    }

    @Test
    public void shareAndPrivacyOpenTheirTargets() {
        UpdateActivity home = openHome(null);
        home.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalvinor.exam.driving.license.test.rtoexam"));

        home.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://127.0.0.1:18080/privacy", privacy.getDataString());
    }

    @Test
    public void backShowsTheExitDialogOnceTheReviewFlowCompletes() {
        UpdateActivity home = openHome(null);
        idle();
        // The review request finishes during idle and stores reviewInfo, which the Back handling
        // below uses.
        assertNotNull("the review request succeeded", home.reviewInfo);
        home.onBackPressed();
        // Back launches the Play Core review wrapper first. Building that activity shows it
        // finishing at once, and only after the next idle does the exit dialog appear.
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup().get().isFinishing());
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());

        // The negative button dismisses the exit dialog and keeps the activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("store", "store.Web"));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("store", "store.Web"), web);
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvinor.exam.driving.license.test.rtoexam",
                shadowOf(home).getNextStartedActivity().getDataString());

        // The positive button finishes the home activity.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void gstDefaultsAreSeededUntilTheLoadFlagIsSet() {
        UpdateActivity home = openHome(null);
        GstRates rates = new GstRates(home);
        // Opening home seeds the GST defaults: the first rate is "0.25" and the sixth is "28".
        assertEquals("0.25", rates.preferences.getString(rates.firstRateKey, null));
        assertEquals("28", rates.preferences.getString(rates.sixthRateKey, null));
        ((CheckBox) home.findViewById(R.id.Ckeckbox)).setChecked(true);
        // Tapping GST with the terms ticked sets the load flag, after which opening home no longer
        // reseeds.
        home.findViewById(R.id.btn_gst).performClick();
        rates.editor.putString(rates.fifthRateKey, "17").commit();
        // Reopening home after the edit keeps "17" as the fifth rate, so the defaults do not
        // overwrite saved values once the flag is set.
        openHome(null);
        assertEquals("17", rates.getFifthRate());
    }

    static String snackbarText(UpdateActivity home) {
        // The snackbar text is looked up in the decor view by Material's id, and the method
        // returns null when no snackbar has been shown.
        TextView text = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
