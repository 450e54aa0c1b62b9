/*
 * Robolectric tests for the exam menu and the screens it opens, each run against a freshly
 * prepared question database. setUp and useLanguage store a language code in the "MyPref"
 * preferences and then ask DatabaseHelper to prepare questions, so every test sees the data for
 * that language. Screens are built through open, which drains the main looper after setup.
 * Navigation is checked through next, which pops the next started intent. Because each call
 * consumes an intent, each click is matched with exactly one read, in order.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ExaminstructionActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Driving_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Exam_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Practice_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Question_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Settinghelp_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Sign_Bank;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHelper;
import unnamed.ResultDatabaseHelper;

/** The exam menu and the screens it opens: question bank, sign bank, driving rules, exam instructions. */
@RunWith(RobolectricTestRunner.class)
public class ExamBanksTest {

    /**
     * Fully qualified name of the screen expected after leaving the menu with back, kept as a
     * string and compared with the started intent's class name.
     */
    private static final String HOME = "com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity";

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a new helper for this test's application,
        // instead of reusing one built for an earlier test's context.
        DatabaseHelper.instance = null;
        useLanguage("en");
    }

    private static void useLanguage(String code) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so prepareQuestions, which runs on the next line, already
        // sees the new language code.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("selection", "selection").putString("LanguageCode", code).commit();
        DatabaseHelper.getInstance(context).prepareQuestions();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start and resume; idling afterwards lets posted work run, such as
        // filling lists, before the test reads the views.
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(Activity activity) {
        // This assumes a start happened; if none did, getNextStartedActivity returns null and the
        // chained call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // this is only used for position 0 after layout.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup runs
        // zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachMenuCardShowsLoadingDialogThenOpensItsScreenAndBackGoesHome() {
        ChooseActivity menu = open(ChooseActivity.class);
        int[] cards = {R.id.cv_CARD1, R.id.cv_CARD2, R.id.cv_CARD3, R.id.cv_CARD4, R.id.cv_CARD5};
        Class<?>[] screens = {Question_Bank.class, Practice_Bank.class, ExaminstructionActivity.class,
                Driving_Bank.class, Settinghelp_Bank.class};
        // For each card, a click must first show the loading dialog without starting anything;
        // only draining the looper dismisses the dialog and starts the screen. The screen start is
        // therefore posted, not done inside the click.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // The previous round's next call consumed its intent, so null here means this click
            // has started nothing yet.
            assertEquals(null, shadowOf(menu).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
            assertEquals(screens[i].getName(), next(menu));
        }
        menu.onBackPressed();
        assertEquals(HOME, next(menu));
    }

    @Test
    public void questionBankListsEveryQuestionWithItsAnswerAndOpensSignBank() {
        Question_Bank bank = open(Question_Bank.class);
        RecyclerView list = bank.findViewById(R.id.rv_allQuestion);
        // The English data set gives 18 questions; rows are numbered "1. " and the answer is
        // prefixed "Answer: ".
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("1. This sign means", rowText(list, 0, R.id.tv_QuestionName));
        assertEquals("Answer: Stop", rowText(list, 0, R.id.tv_QuestionAnswer));
        bank.findViewById(R.id.ll_trafficesign).performClick();
        assertEquals(Sign_Bank.class.getName(), next(bank));
        // Back from the question bank leads to the menu, not to whatever screen was opened before
        // it.
        bank.onBackPressed();
        assertEquals(ChooseActivity.class.getName(), next(bank));
    }

    @Test
    public void signBankShowsSignsWithImagesAndReturnsToQuestionBank() {
        Sign_Bank bank = open(Sign_Bank.class);
        RecyclerView list = bank.findViewById(R.id.rv_allSign);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Stop", rowText(list, 0, R.id.tv_SignName));
        assertNotNull(((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_Sign)).getDrawable());
        bank.findViewById(R.id.ll_questionbank).performClick();
        assertEquals(Question_Bank.class.getName(), next(bank));
        bank.onBackPressed();
        // Back from the sign bank goes to the question bank, the same target as the question-bank
        // tab tapped above.
        assertEquals(Question_Bank.class.getName(), next(bank));
    }

    @Test
    public void languageWithoutQuestionsShowsTheComingSoonToast() {
        // With "kn" the tests expect no questions: the question bank gets an empty adapter, the
        // sign bank gets no adapter at all, and the exam finishes itself.
        useLanguage("kn");
        Question_Bank questions = open(Question_Bank.class);
        assertEquals("This language will be available in few days !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) questions.findViewById(R.id.rv_allQuestion)).getAdapter().getItemCount());
        // Resetting clears the recorded toasts, so the next assertion can only pass on a toast
        // from the next screen.
        ShadowToast.reset();
        Sign_Bank signs = open(Sign_Bank.class);
        assertEquals("This language will be available in few days !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) signs.findViewById(R.id.rv_allSign)).getAdapter());
        ShadowToast.reset();
        // The result helper singleton is cleared before the exam opens, just as DatabaseHelper is
        // in setUp.
        ResultDatabaseHelper.instance = null;
        Exam_Bank exam = open(Exam_Bank.class);
        assertEquals("This language will be available in few days !!!", ShadowToast.getTextOfLatestToast());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void drivingRulesAreShownAndBackReturnsToMenu() {
        Driving_Bank rules = open(Driving_Bank.class);
        // The text is matched anywhere in the window by its full value rather than through a view
        // id.
        assertTrue(shows(rules.getWindow().getDecorView(), rules.getString(R.string.driving_rules_text)));
        rules.findViewById(R.id.iv_back).performClick();
        assertEquals(ChooseActivity.class.getName(), next(rules));
    }

    @Test
    public void examInstructionsStartTheExamAndBackReturnsToMenu() {
        ExaminstructionActivity instructions = open(ExaminstructionActivity.class);
        assertTrue(shows(instructions.getWindow().getDecorView(), instructions.getString(R.string.exam_instruction_text)));
        // Each click's intent is popped right after the click, so the exam start and the back
        // navigation are checked separately.
        instructions.findViewById(R.id.rl_startexam).performClick();
        assertEquals(Exam_Bank.class.getName(), next(instructions));
        instructions.findViewById(R.id.iv_back).performClick();
        assertEquals(ChooseActivity.class.getName(), next(instructions));
    }
}
