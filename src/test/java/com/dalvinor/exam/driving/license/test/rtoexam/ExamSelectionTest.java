/*
 * Robolectric tests for the first-run selection screen and the loader it starts. On the first run
 * SelectstateActivity reveals the language row after a state is chosen and the confirm row after a
 * language is chosen. Confirming saves the choices to "MyPref" and starts LoadingActivity, which
 * fills the question database through work posted to the main looper and then opens the menu. Once
 * the "selection" preference is saved, later runs skip the screen entirely. A missing network
 * instead shows a dialog whose OK button finishes the activity.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.LoadingActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.SelectstateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DatabaseHelper;

/** The selection screen: state, language, confirm, and the loader that leads to the exam menu. */
@RunWith(RobolectricTestRunner.class)
public class ExamSelectionTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clearing the singleton means the loader below starts from an empty question database (0
        // rows before it runs).
        DatabaseHelper.instance = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(SelectstateActivity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        // Idling lets the selection callback run before the test reads visibility or text.
        idle();
    }

    private static String clickHere(SelectstateActivity a) {
        return ((TextView) a.findViewById(R.id.tv_txt)).getText().toString();
    }

    @Test
    public void firstRunPicksStateAndLanguageThenLoaderOpensMenuAndLaterRunsSkip() {
        SelectstateActivity a = Robolectric.buildActivity(SelectstateActivity.class).setup().get();
        idle();
        View confirm = a.findViewById(R.id.rl_clickhere);
        // The language row stays hidden until a state is picked; position 12 is stored as
        // "Gujarat".
        assertEquals(View.GONE, a.findViewById(R.id.ll_lan).getVisibility());
        select(a, R.id.spState, 12);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_lan).getVisibility());
        assertEquals(View.GONE, confirm.getVisibility());
        // Position 3 reveals the confirm row and is stored as "English" with code "en"; switching
        // to position 2 changes the prompt text, so the prompt follows the chosen language.
        select(a, R.id.spLanguage, 3);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals("Click here to continue", clickHere(a));
        select(a, R.id.spLanguage, 2);
        assertEquals("जारी रखने के लिए यहां क्लिक करें", clickHere(a));
        select(a, R.id.spLanguage, 3);
        // Confirming saves all four preferences and starts the loader.
        confirm.performClick();
        assertEquals("selection", prefs.getString("selection", null));
        assertEquals("Gujarat", prefs.getString("State", null));
        assertEquals("English", prefs.getString("Language", null));
        assertEquals("en", prefs.getString("LanguageCode", null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());

        // Only create is run. Before the looper is drained, nothing has been started and the
        // database holds 0 questions; after draining, 18 questions exist, the menu has been
        // started and the loader is finishing.
        LoadingActivity loader = Robolectric.buildActivity(LoadingActivity.class, next).create().get();
        assertNull(shadowOf(loader).getNextStartedActivity());
        assertEquals(0, DatabaseHelper.getInstance(loader).getQuestions().getCount());
        idle();
        assertEquals(ChooseActivity.class.getName(), shadowOf(loader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loader.isFinishing());
        assertEquals(18, DatabaseHelper.getInstance(loader).getQuestions().getCount());

        // With "selection" already saved, the screen sets no layout (spState is null), forwards
        // straight to the loader and finishes itself.
        SelectstateActivity later = Robolectric.buildActivity(SelectstateActivity.class).setup().get();
        assertNull(later.findViewById(R.id.spState));
        assertEquals(LoadingActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void statePlaceholderHidesConfirmRow() {
        SelectstateActivity a = Robolectric.buildActivity(SelectstateActivity.class).setup().get();
        idle();
        select(a, R.id.spState, 12);
        select(a, R.id.spLanguage, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_clickhere).getVisibility());
        // Going back to the placeholder at position 0 hides both the language row and the confirm
        // row.
        select(a, R.id.spState, 0);
        assertEquals(View.GONE, a.findViewById(R.id.ll_lan).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_clickhere).getVisibility());
    }

    @Test
    public void offlineShowsNoConnectionDialogAndOkEndsTask() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline during setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        SelectstateActivity a = Robolectric.buildActivity(SelectstateActivity.class).setup().get();
        // This is the platform AlertDialog, which ShadowAlertDialog tracks, unlike the AppCompat
        // dialog used by the exam.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertFalse(a.isFinishing());
        // The activity is not finishing until OK is pressed and the looper drained.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
