/*
 * Robolectric tests for the timed exam in Exam_Bank, its back-confirmation dialog, the result
 * screen with its answer list, and practice mode. Every test begins from cleared DatabaseHelper,
 * ResultDatabaseHelper and PracticeDatabaseHelper statics, with English prepared. Time is driven
 * with idleFor, which moves the main looper's clock forward and runs delayed messages; this is how
 * countdown ticks and timeouts are simulated without real waiting. Answers are recorded in the
 * Result_Question table, and the tests read that table and the intent extras passed on to
 * ResultActivity and ViewActivity.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ResultActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ViewActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Exam_Bank;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Practice_Bank;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DatabaseHelper;
import unnamed.PracticeDatabaseHelper;
import unnamed.ResultDatabaseHelper;

/** The timed exam, its stop dialog, the result screen with its answer list, and practice. */
@RunWith(RobolectricTestRunner.class)
public class ExamRunTest {
    /**
     * Maps answer numbers 1 to 4 onto the radio buttons, looked up as OPTIONS[option - 1].
     */
    private static final int[] OPTIONS = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3, R.id.radio_button4};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode the other tests use.
        app.getSharedPreferences("MyPref", 0).edit().putString("LanguageCode", "en").commit();
        DatabaseHelper.instance = null;
        ResultDatabaseHelper.instance = null;
        // All three database helpers are cleared, so no helper left over from a previous test's
        // application is used.
        PracticeDatabaseHelper.openHelper = null;
        // Result_Question is made when ResultDatabaseHelper creates the file (the exam re-makes it).
        ResultDatabaseHelper.getInstance(app).getWritableDatabase();
        // Questions are prepared only after the result database exists, matching the order in the
        // comment above.
        DatabaseHelper.getInstance(app).prepareQuestions();
    }

    private static void idleFor(long ms) {
        // Advancing the paused looper clock runs every message due within the interval, including
        // repeating countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private Exam_Bank startExam() {
        Exam_Bank exam = Robolectric.buildActivity(Exam_Bank.class).setup().get();
        // A zero interval runs only messages that are already due, without moving the clock.
        idleFor(0);
        return exam;
    }

    private void answer(Exam_Bank exam, int option) {
        exam.findViewById(OPTIONS[option - 1]).performClick();
        // The option is selected first and the confirm row clicked after it, so the answer is
        // submitted with that selection.
        exam.findViewById(R.id.rl_confirm_next).performClick();
        idleFor(0);
    }

    @Test
    public void examScoresFifteenQuestionsAndOpensTheResult() {
        Exam_Bank exam = startExam();
        assertEquals("1/15", text(exam, R.id.text_view_question_count));
        assertEquals("1.", text(exam, R.id.tv_qus));

        // Confirming with nothing selected shows a snackbar and stays on question 1.
        exam.findViewById(R.id.rl_confirm_next).performClick();
        idleFor(0);
        // The snackbar is looked up by its text id in the decor view, since it is not part of the
        // activity's own layout.
        TextView bar = exam.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(exam.getString(R.string.Please_select_at_least_one_answer), bar.getText().toString());
        assertEquals("1/15", text(exam, R.id.text_view_question_count));

        for (int i = 0; i < 15; i++) {
            assertEquals((i + 1) + "/15", text(exam, R.id.text_view_question_count));
            int right = Integer.parseInt(exam.currentQuestion.answerNumber);
            // The first 11 answers are right; the last 4 use right % 3 + 1, which never equals
            // right for 1 to 4 (1→2, 2→3, 3→1, 4→2), so they are always wrong.
            answer(exam, i < 11 ? right : right % 3 + 1);
        }
        assertEquals("11", text(exam, R.id.tv_right));
        assertEquals("4", text(exam, R.id.tv_wrong));
        // After the fifteenth answer the exam starts ResultActivity and passes the score as the
        // "positivepoint" and "negativepoint" extras.
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(11, result.getIntExtra("positivepoint", -1));
        assertEquals(4, result.getIntExtra("negativepoint", -1));
        Cursor rows = ResultDatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("select Your_Answer, Final_Answer from Result_Question", null);
        // One row per question; the first question was answered correctly, so its stored answer
        // equals its final answer.
        assertEquals(15, rows.getCount());
        rows.moveToFirst();
        assertEquals(rows.getString(1), rows.getString(0));
        rows.close();
    }

    @Test
    public void countdownTurnsRedAndRunningOutScoresNoAttempt() {
        Exam_Bank exam = startExam();
        int defaultColor = exam.countdownText.getCurrentTextColor();
        // At 34.5 s the display reads "0:10" and at 35.5 s it reads "0:9". Seconds are not
        // zero-padded, and the colour turns red only once fewer than ten seconds remain.
        idleFor(34500);
        assertEquals("0:10", text(exam, R.id.text_view_countdown));
        assertEquals(defaultColor, exam.countdownText.getCurrentTextColor());
        idleFor(1000);
        assertEquals("0:9", text(exam, R.id.text_view_countdown));
        assertEquals(Color.RED, exam.countdownText.getCurrentTextColor());

        // At 45.5 s the question times out: the exam moves to 2/15, counts one wrong answer and
        // restores the default colour.
        idleFor(10000);
        assertEquals("2/15", text(exam, R.id.text_view_question_count));
        assertEquals("1", text(exam, R.id.tv_wrong));
        assertEquals(defaultColor, exam.countdownText.getCurrentTextColor());
        Cursor rows = ResultDatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("select Your_Answer from Result_Question", null);
        rows.moveToFirst();
        // An unanswered timeout is stored as "no_attempt".
        assertEquals("no_attempt", rows.getString(0));
        rows.close();
    }

    @Test
    public void backStopsTheCountdownUntilNoResumesIt() {
        Exam_Bank exam = startExam();
        idleFor(5000);
        String left = text(exam, R.id.text_view_countdown);
        exam.findViewById(R.id.iv_back).performClick();
        // While the dialog is open, a full simulated minute changes neither the question nor the
        // displayed time, so opening the dialog stops the countdown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idleFor(60000);
        assertEquals("1/15", text(exam, R.id.text_view_question_count));
        assertEquals(left, text(exam, R.id.text_view_countdown));

        // Choosing no resumes the timer from where it stopped: 5 s + 38 s is still question 1, and
        // 5 s + 41 s has timed out into question 2.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(38000);
        assertEquals("1/15", text(exam, R.id.text_view_question_count));
        idleFor(3000);
        assertEquals("2/15", text(exam, R.id.text_view_question_count));
        assertEquals("1", text(exam, R.id.tv_wrong));

        // The system back key opens the same dialog; yes leaves the exam for the menu.
        exam.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals(ChooseActivity.class.getName(), started(exam));
    }

    @Test
    public void resultGivesTheVerdictAndListsTheAnswers() {
        // 10 right and 5 wrong gives the failed title and the wrong colour; 11 right and 4 wrong
        // passes, so 11 correct answers is the lowest passing score tested.
        ResultActivity failed = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra("positivepoint", 10).putExtra("negativepoint", 5)).setup().get();
        assertEquals(failed.getString(R.string.result_failed_title), text(failed, R.id.tv_1));
        assertEquals(app.getColor(R.color.wrong), ((ColorDrawable) failed.findViewById(R.id.ll_1).getBackground()).getColor());

        ResultActivity passed = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra("positivepoint", 11).putExtra("negativepoint", 4)).setup().get();
        assertEquals(passed.getString(R.string.result_passed_title), text(passed, R.id.tv_1));
        assertEquals(app.getColor(R.color.right), ((ColorDrawable) passed.findViewById(R.id.ll_1).getBackground()).getColor());
        // Back on the result screen does nothing: the screen does not finish and starts no other
        // screen.
        passed.onBackPressed();
        assertFalse(passed.isFinishing());
        assertNull(shadowOf(passed).getNextStartedActivity());
        passed.findViewById(R.id.ll_home).performClick();
        assertEquals(ChooseActivity.class.getName(), started(passed));

        ResultDatabaseHelper results = ResultDatabaseHelper.getInstance(app);
        // The table is emptied so the list shows exactly the two rows inserted below. Going by the
        // assertions, the third argument is shown as the user's answer and the fourth as the right
        // answer.
        results.getWritableDatabase().delete("Result_Question", null, null);
        results.insertResult("1", "This sign means", "Stop", "Stop", "stop");
        results.insertResult("2", "At a zebra crossing", "no_attempt", "Give way", "noimage");
        passed.findViewById(R.id.ll_viewresult).performClick();
        Intent view = shadowOf(passed).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), view.getComponent().getClassName());
        // The score is passed along to ViewActivity.
        assertEquals(11, view.getIntExtra("positivepoint", -1));

        ViewActivity list = Robolectric.buildActivity(ViewActivity.class, view).setup().get();
        // Idling lets the list load its rows before the test reads them.
        idleFor(0);
        RecyclerView rv = list.findViewById(R.id.rv_allresult);
        assertEquals(2, rv.getAdapter().getItemCount());
        // findViewByPosition returns only rows that have been laid out; both rows are on screen
        // here.
        View first = rv.getLayoutManager().findViewByPosition(0);
        View second = rv.getLayoutManager().findViewByPosition(1);
        assertEquals("1. This sign means", ((TextView) first.findViewById(R.id.tv_ResultQuestionName)).getText().toString());
        assertEquals("Your answer: Stop", ((TextView) first.findViewById(R.id.tv_YourQuestionAnswer)).getText().toString());
        // A stored "no_attempt" is shown as the no_attempt string resource instead of the "Your
        // answer: " form.
        assertEquals(app.getString(R.string.no_attempt), ((TextView) second.findViewById(R.id.tv_YourQuestionAnswer)).getText().toString());
        assertEquals("Right answer: Give way", ((TextView) second.findViewById(R.id.tv_RightQuestionAnswer)).getText().toString());
    }

    /**
     * Returns the first visible option whose text matches the current correct answer, or the first
     * that does not when right is false. Hidden buttons are skipped, and the method throws if no
     * option fits.
     */
    private static RadioButton option(Practice_Bank practice, boolean right) {
        for (int id : OPTIONS) {
            RadioButton button = practice.findViewById(id);
            if (button.getVisibility() == View.VISIBLE
                    && button.getText().toString().equals(practice.currentQuestion.correctAnswer) == right) {
                return button;
            }
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void practiceLocksColoursCountsAndMoves() {
        Practice_Bank practice = Robolectric.buildActivity(Practice_Bank.class).setup().get();
        // n comes from the activity's own question list, so this test does not depend on how many
        // questions the data holds.
        int n = practice.questions.size();
        int right = app.getColor(R.color.right);
        assertEquals("1 / " + n, text(practice, R.id.total_num));
        assertEquals(View.GONE, practice.prevLayout.getVisibility());

        RadioButton chosen = option(practice, true);
        // A right choice is coloured right, locks the other options by disabling them, and raises
        // the right counter to 1.
        chosen.performClick();
        assertEquals(right, chosen.getCurrentTextColor());
        assertFalse(option(practice, false).isEnabled());
        assertEquals("1", text(practice, R.id.tv_right));

        practice.nextLayout.performClick();
        assertEquals("2 / " + n, text(practice, R.id.total_num));
        assertEquals(View.VISIBLE, practice.prevLayout.getVisibility());
        RadioButton wrong = option(practice, false);
        wrong.performClick();
        assertEquals(app.getColor(R.color.wrong), wrong.getCurrentTextColor());
        // A wrong choice is coloured wrong, and the correct option is also highlighted.
        assertEquals(right, option(practice, true).getCurrentTextColor());
        assertEquals("1", text(practice, R.id.tv_wrong));

        // Going back to question 1 keeps the locked, coloured state answered earlier.
        practice.prevLayout.performClick();
        assertEquals("1 / " + n, text(practice, R.id.total_num));
        assertEquals(View.GONE, practice.prevLayout.getVisibility());
        RadioButton back = option(practice, true);
        assertFalse(back.isEnabled());
        assertEquals(right, back.getCurrentTextColor());

        // n - 1 clicks of next reach the last question, where the next control is hidden.
        for (int i = 1; i < n; i++) {
            practice.nextLayout.performClick();
        }
        assertEquals(n + " / " + n, text(practice, R.id.total_num));
        assertEquals(View.GONE, practice.nextLayout.getVisibility());
    }
}
