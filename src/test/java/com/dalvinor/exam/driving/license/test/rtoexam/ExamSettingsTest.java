/*
 * Drives the settings and help activity under Robolectric against a local stub server, then
 * follows the intents it starts into the state-selection screen and the three RTO web pages. setUp
 * starts the server and writes a saved state, language and language code into the app's preference
 * file before it builds Settinghelp_Bank, so the screen reads those values when it is created. The
 * click helper is the common path for every tap: it clicks the view, drains the main looper and
 * returns the activity intent the tapped screen started. Each test checks texts, dialogs, URLs and
 * back navigation.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoFormActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoPageActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoProcessDrivingActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.RtoofficeinfoActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.SelectstateActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Settinghelp_Bank;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ImagePathHolder;

/** The settings and help screen and the three RTO pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class ExamSettingsTest {
    /**
     * Rebuilt in setUp before every test, so each test gets a fresh activity and freshly seeded
     * preferences.
     */
    private Application app;
    private SharedPreferences prefs;
    private Settinghelp_Bank settings;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; "MyPref" is the file the app reads and writes, which lets later
        // asserts see values the app stored, such as the changelang marker.
        prefs = app.getSharedPreferences("MyPref", 0);
        // commit writes synchronously, so the seeded values are in place before the activity built
        // on the next statement reads them.
        prefs.edit().putString("State", "Jammu & Kashmir").putString("Language", "English")
                .putString("LanguageCode", "en").commit();
        // setup() takes the activity through create, start and resume, so its views exist for
        // findViewById.
        settings = Robolectric.buildActivity(Settinghelp_Bank.class).setup().get();
    }

    /**
     * Returns null when the tap started nothing; getNextStartedActivity also consumes the intent,
     * so a second call would not see the same one again.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work the click posted, such as dialog shows or delayed starts, before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheSavedChoicesAndChangesTheLanguage() {
        // The exact spacing matters: the label and the saved "State" value are joined with two
        // spaces before the colon and one after it.
        assertEquals("Change State  : Jammu & Kashmir", ((TextView) settings.findViewById(R.id.tvState)).getText().toString());
        assertEquals("Change Language   : English", ((TextView) settings.findViewById(R.id.tvLanguage)).getText().toString());

        Intent select = click(settings, R.id.layoutLanguage);
        assertEquals(SelectstateActivity.class.getName(), select.getComponent().getClassName());
        // Tapping the language row leaves a "changelang" marker in MyPref, which the selection
        // screen can use to tell a language change from first-time setup.
        assertEquals("changelang", prefs.getString("changelang", null));
        SelectstateActivity selection = Robolectric.buildActivity(SelectstateActivity.class, select).setup().get();
        selection.onBackPressed();
        // Back from the selection screen restarts settings rather than only finishing.
        assertEquals(Settinghelp_Bank.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());

        settings.onBackPressed();
        assertEquals(ChooseActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclaimerLinksAndShare() {
        click(settings, R.id.layoutDisclaimer);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.disclaimer), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.disclaimer_message), shadowOf(dialog).getMessage().toString());
        // The positive button only dismisses; the follow-up assert checks that the dialog is no
        // longer showing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        assertEquals(ImagePathHolder.privacyUrl, click(settings, R.id.layoutPrivacyPolicy).getDataString());
        // The rate link is built from the running package name, so it follows the application id.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                click(settings, R.id.layoutRateApp).getDataString());

        Intent chooser = click(settings, R.id.layoutShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the share text has to
        // be read from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalvinor.exam.driving.license.test.rtoexam"));

        // With no active network info the app treats the device as offline, so privacy and rate
        // start nothing and show the toast instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(click(settings, R.id.layoutPrivacyPolicy));
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertNull(click(settings, R.id.layoutRateApp));
    }

    @Test
    public void rtoPagesShowTheSavedStatesPages() throws Exception {
        // These four arrays are parallel: index i pairs a settings row with the screen it opens,
        // its URL path segment and the page title the server returns.
        int[] rows = {R.id.layoutRTOList, R.id.layoutForm, R.id.layoutProcess};
        Class<?>[] screens = {RtoofficeinfoActivity.class, RtoFormActivity.class, RtoProcessDrivingActivity.class};
        String[] kinds = {"info", "form", "driving"};
        String[] titles = {"RTO offices", "RTO forms", "Driving licence process"};
        for (int i = 0; i < 3; i++) {
            Intent open = click(settings, rows[i]);
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            // All three screens share the RtoPageActivity type and its webView field, which is
            // what makes the cast and the loaded-URL check work.
            RtoPageActivity page = (RtoPageActivity) Robolectric.buildActivity(screens[i].asSubclass(Activity.class), open).setup().get();
            String url = shadowOf(page.webView).getLastLoadedUrl();
            // The state segment comes from the saved state, for example "Jammu & Kashmir" becomes
            // "Jammu_Kashmir".
            assertEquals("http://127.0.0.1:18080/rto/" + kinds[i] + "/Jammu_Kashmir", url);
            try (InputStream in = new URL(url).openStream()) {
                // The server's HTML escapes the ampersand, so the title is matched as "&amp;".
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(titles[i] + " in Jammu &amp; Kashmir"));
            }
            // Each page's back icon starts settings again, which leaves the loop ready for the
            // next row.
            assertEquals(Settinghelp_Bank.class.getName(), click(page, R.id.iv_back).getComponent().getClassName());
        }
    }
}
