/*
 * Runs a timed fifteen-question exam drawn from the shuffled question table and records each
 * answer for the result screen. onCreate empties the Result_Question table, loads and shuffles all
 * questions, then calls showNextQuestion, which fills the views and starts a 45-second
 * ExamCountDownTimer. The next button calls checkAnswer once an option is checked. checkAnswer
 * stops the timer, scores the choice, writes a result row and then shows the next question or
 * opens ResultActivity. The fields are shared state, read and written by these static and instance
 * methods and by the timer, which receives this activity; back pauses the timer behind a confirm
 * dialog.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity.bank;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.NativeBannerAd;
import com.google.android.material.snackbar.Snackbar;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ResultActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseHelper;
import unnamed.ExamBannerAdListener;
import unnamed.ExamCountDownTimer;
import unnamed.ResultDatabaseHelper;
import unnamed.QuestionRecord;

public class Exam_Bank extends BaseActivity {

    public NativeBannerAd bannerAd;
    /**
     * Captured in onCreate before any recolouring, so updateCountdownText can restore the normal
     * colour once the time is back at ten seconds or more, for example after a new question resets
     * it to 45000.
     */
    public ColorStateList countdownDefaultColors;
    public RelativeLayout rootLayout;
    public TextView questionNumberText;
    public ImageView questionImage;

    /**
     * Every question row loaded from DatabaseHelper, shuffled once in onCreate; only indices 0 to
     * 14 are ever shown.
     */
    public ArrayList<QuestionRecord> questions;
    /**
     * The record on screen; checkAnswer reads its answer number, texts and image name, so
     * showNextQuestion must set it before any answer is checked.
     */
    public QuestionRecord currentQuestion;
    /**
     * Option text colours captured from option1 in onCreate and reapplied to all four options at
     * the start of every showNextQuestion.
     */
    public ColorStateList defaultTextColors;

    public TextView questionCountText;
    public TextView countdownText;
    public RadioGroup optionGroup;
    public RadioButton option1;
    public RadioButton option2;
    public RadioButton option3;
    public RadioButton option4;
    public TextView questionText;
    public TextView wrongCountText;
    public TextView correctCountText;

    /**
     * Timer for the current question; showNextQuestion and startCountdown each replace it with a
     * new instance, and it is cancelled before scoring, on back and in onDestroy.
     */
    public CountDownTimer countdown;
    /**
     * Text of the chosen option, set only when option 1 to 4 is checked; it is stored in the
     * result row as the user's answer.
     */
    public String yourAnswer;

    /**
     * False while the shown question waits for a choice; checkAnswer sets it true and
     * showNextQuestion sets it false again.
     */
    public boolean answered;
    /**
     * Milliseconds left on the current question, set to 45000 by showNextQuestion; startCountdown
     * resumes from it and updateCountdownText formats it.
     */
    public long remainingTime;
    /**
     * Number of questions shown so far and the list index of the next one. It is raised after
     * display, so it equals the 1-based number of the question on screen, for example 1 while the
     * first is shown.
     */
    public int questionIndex;
    /**
     * Running tallies of right and wrong answers, shown in tv_right and tv_wrong and sent to
     * ResultActivity as extras.
     */
    public int correctCount;
    public int wrongCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam_bank);

        // The ad is loaded with a listener holding this activity and released in onDestroy.
        this.bannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        ExamBannerAdListener listener = new ExamBannerAdListener(this);

        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        // The returned helper is not used; the next line reads ResultDatabaseHelper.instance
        // directly.
        ResultDatabaseHelper.getInstance(this);
        // Start every exam with an empty result table
        SQLiteDatabase resultDatabase = ResultDatabaseHelper.instance.getWritableDatabase();
        resultDatabase.execSQL("DROP TABLE IF EXISTS Result_Question");
        // Five text columns, matching the five arguments checkAnswer passes to insertResult:
        // question number, question text, the user's answer or no_attempt, the correct answer text
        // and the image name.
        resultDatabase.execSQL("create table Result_Question (Result_ID TEXT,Result_Name TEXT," +
                "Your_Answer TEXT,Final_Answer TEXT,Result_Image TEXT)");
        questions = new ArrayList<>();
        rootLayout = findViewById(R.id.ll_activity_exam_bank);
        questionText = findViewById(R.id.text_view_question);
        correctCountText = findViewById(R.id.tv_right);
        wrongCountText = findViewById(R.id.tv_wrong);
        questionNumberText = findViewById(R.id.tv_qus);
        questionCountText = findViewById(R.id.text_view_question_count);
        countdownText = findViewById(R.id.text_view_countdown);
        optionGroup = findViewById(R.id.radio_group);
        option1 = findViewById(R.id.radio_button1);
        option2 = findViewById(R.id.radio_button2);
        option3 = findViewById(R.id.radio_button3);
        questionImage = findViewById(R.id.iv_QuestionImage);
        option4 = findViewById(R.id.radio_button4);
        RelativeLayout nextButton = findViewById(R.id.rl_confirm_next);
        ImageView backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both colour sets are read before any text is recoloured, so they hold the layout's
        // defaults.
        defaultTextColors = option1.getTextColors();
        countdownDefaultColors = countdownText.getTextColors();

        Cursor questionCursor = DatabaseHelper.getInstance(Exam_Bank.this).getQuestions();

        // With no rows there is no exam to run: the screen finishes, so neither next nor the back
        // dialog can reach the timer that is never started. showNextQuestion leaves currentQuestion
        // unset; the NullPointerException that follows is caught inside it.
        if (questionCursor.getCount() == 0) {
            Toast.makeText(this, "This language will be available in few days !!!", Toast.LENGTH_LONG).show();
            finish();
        } else {
            // Columns 0 to 8 are passed to QuestionRecord in cursor order, so the query's column order
            // must match the constructor.
            while (questionCursor.moveToNext()) {
                questions.add(new QuestionRecord(questionCursor.getString(0), questionCursor.getString(1),
                        questionCursor.getString(2), questionCursor.getString(3), questionCursor.getString(4),
                        questionCursor.getString(5), questionCursor.getString(6), questionCursor.getString(7),
                        questionCursor.getString(8)));
            }
            // Shuffling gives each exam a different order; the first fifteen entries after
            // shuffling form the exam.
            Collections.shuffle(questions);
        }
        questionCursor.close();

        // Shows the first question and starts its timer before the next button is wired up.
        showNextQuestion();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answered is false while the shown question waits for a choice; once it is true,
                // the button only moves on.
                if (!answered) {
                    // With nothing checked, a red snackbar asks for a choice and the question
                    // stays unscored with its timer still running.
                    if (!option1.isChecked() && !option2.isChecked() && !option3.isChecked() && !option4.isChecked()) {
                        Snackbar snackbar = Snackbar.make(rootLayout,
                                getResources().getString(R.string.Please_select_at_least_one_answer), Snackbar.LENGTH_SHORT);
                        View view = snackbar.getView();
                        view.setBackgroundColor(ContextCompat.getColor(Exam_Bank.this, R.color.wrong));
                        TextView actionText = view.findViewById(R.id.snackbar_text);
                        actionText.setTextColor(ContextCompat.getColor(Exam_Bank.this, R.color.appColorWhite));
                        snackbar.show();
                    } else {
                        // checkAnswer itself advances to the next question or the result screen
                        // before this clearCheck runs.
                        checkAnswer(Exam_Bank.this);
                        optionGroup.clearCheck();
                    }
                } else {
                    // After the fifteenth answer, checkAnswer opens the result screen and leaves
                    // answered true, so a later press lands here. showNextQuestion then finds
                    // questionIndex past 14 and opens ResultActivity again.
                    showNextQuestion();
                }
            }
        });
    }

    // Shows the remaining time as minutes:seconds, in red during the last ten seconds
    public static void updateCountdownText(Exam_Bank exam) {
        // Whole seconds are split into minutes and seconds without zero padding: 45000 ms gives
        // 0:45, 65000 ms gives 1:5 and 9500 ms gives 0:9.
        int minutes = (int) (exam.remainingTime / 1000) / 60;
        int seconds = (int) (exam.remainingTime / 1000) % 60;

        String timeText = "" + minutes;
        timeText += ":";
        timeText += "" + seconds;

        exam.countdownText.setText(timeText);

        // Below 10000 ms the text turns red; at 10000 or more the captured default colours come
        // back.
        if (exam.remainingTime < 10000) {
            exam.countdownText.setTextColor(Color.RED);
        } else {
            exam.countdownText.setTextColor(exam.countdownDefaultColors);
        }
    }

    /**
     * Builds a new timer from the current remainingTime rather than from 45000, ticking every 1000
     * ms; the No button of the back dialog uses it to resume a paused question.
     */
    public static void startCountdown(Exam_Bank exam) {
        exam.countdown = new ExamCountDownTimer(exam, exam.remainingTime, 1000).start();
    }

    // Records the chosen option and the score, then shows the next question
    // or the result screen after the last one
    public static void checkAnswer(Exam_Bank exam) {
        // answered is set and the timer cancelled before scoring, so the old timer does not run on
        // into the next question. countdown must already exist, which showNextQuestion ensures for
        // any shown question.
        exam.answered = true;
        exam.countdown.cancel();

        int optionIndex;

        // Maps the checked radio button to its 1-based option number; 0 means no option is
        // checked.
        switch (exam.optionGroup.getCheckedRadioButtonId()) {
            case (R.id.radio_button1):
                optionIndex = 1;
                break;
            case (R.id.radio_button2):
                optionIndex = 2;
                break;
            case (R.id.radio_button3):
                optionIndex = 3;
                break;
            case (R.id.radio_button4):
                optionIndex = 4;
                break;
            default:
                optionIndex = 0;
        }

        // answerNumber holds the correct option as text, for example "3" for the third option;
        // text that is not a number makes parseInt throw NumberFormatException.
        int correctOption = Integer.parseInt(exam.currentQuestion.answerNumber);

        // yourAnswer is overwritten only for options 1 to 4. When nothing is checked it keeps an
        // earlier value, but the no_attempt branch below stores that marker instead.
        if (optionIndex == 1) {
            exam.yourAnswer = exam.currentQuestion.option1;
        }
        if (optionIndex == 2) {
            exam.yourAnswer = exam.currentQuestion.option2;
        }
        if (optionIndex == 3) {
            exam.yourAnswer = exam.currentQuestion.option3;
        }
        if (optionIndex == 4) {
            exam.yourAnswer = exam.currentQuestion.option4;
        }

        // An unchecked answer gives 0, which never equals a stored option number from 1 to 4, so
        // it counts as wrong.
        if (optionIndex == correctOption) {
            exam.correctCount++;
            exam.correctCountText.setText("" + exam.correctCount);
        } else {
            exam.wrongCount++;
            exam.wrongCountText.setText("" + exam.wrongCount);
        }

        // Each answer adds one result row keyed by questionIndex, which was already raised when
        // the question was shown, so the first question is stored as "1". An unanswered question
        // stores no_attempt as the user's answer, and a question without a picture stores noimage.
        if (optionIndex == 0) {
            if (!exam.currentQuestion.imageName.equals("noimage")) {
                ResultDatabaseHelper.getInstance(exam).insertResult(String.valueOf(exam.questionIndex), exam.currentQuestion.question,
                        "no_attempt", exam.currentQuestion.answerText, exam.currentQuestion.imageName);
            } else {
                ResultDatabaseHelper.getInstance(exam).insertResult(String.valueOf(exam.questionIndex), exam.currentQuestion.question,
                        "no_attempt", exam.currentQuestion.answerText, "noimage");
            }
        } else {
            if (!exam.currentQuestion.imageName.equals("noimage")) {
                ResultDatabaseHelper.getInstance(exam).insertResult(String.valueOf(exam.questionIndex), exam.currentQuestion.question,
                        exam.yourAnswer, exam.currentQuestion.answerText, exam.currentQuestion.imageName);
            } else {
                ResultDatabaseHelper.getInstance(exam).insertResult(String.valueOf(exam.questionIndex), exam.currentQuestion.question,
                        exam.yourAnswer, exam.currentQuestion.answerText, "noimage");
            }
        }
        // questionIndex is 15 once the fifteenth question has been shown, so answers to questions
        // 1 to 14 lead to the next question and the fifteenth answer opens the result screen.
        if (exam.questionIndex <= 14) {
            exam.showNextQuestion();
        } else {
            exam.openResultScreen();
        }
    }

    /**
     * Resets option colours and the check. While fewer than fifteen questions have been shown, it
     * displays the question at questionIndex and starts a fresh 45-second timer; after fifteen it
     * opens the result screen instead.
     */
    public final void showNextQuestion() {

        try {
            option1.setTextColor(defaultTextColors);
            option2.setTextColor(defaultTextColors);
            option3.setTextColor(defaultTextColors);
            option4.setTextColor(defaultTextColors);
            optionGroup.clearCheck();

            if (questionIndex <= 14) {

                if (questions != null && questions.size() != 0)
                    currentQuestion = questions.get(questionIndex);

                questionText.setText(currentQuestion.question);
                option1.setText(currentQuestion.option1);
                option2.setText(currentQuestion.option2);
                option3.setText(currentQuestion.option3);

                // The no_option marker means a three-choice question, so the fourth button is
                // hidden; otherwise it is made visible again because the same view is reused for
                // every question.
                if (currentQuestion.option4.equals("no_option")) {
                    option4.setVisibility(View.GONE);
                } else {
                    option4.setVisibility(View.VISIBLE);
                    option4.setText(currentQuestion.option4);
                }

                // The noimage marker hides the picture; any other name is loaded from Sign_Guide/
                // in the assets with a .png suffix, and a read failure is only logged.
                if (currentQuestion.imageName.equals("noimage")) {
                    questionImage.setVisibility(View.GONE);
                } else {
                    questionImage.setVisibility(View.VISIBLE);

                    try {
                        InputStream inputStream = getAssets().open("Sign_Guide/" + currentQuestion.imageName + ".png");
                        questionImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                        inputStream.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }

                // Raised after the views are filled, so the counters read 1-based: the first
                // question shows "1/15" and "1.".
                questionIndex++;

                String countText = questionIndex + "" + "/" + "15";
                String numberText = questionIndex + "" + ".";

                this.questionCountText.setText(countText);
                this.questionNumberText.setText(numberText);

                answered = false;

                // Every new question gets a full 45 seconds, ticking once per second.
                remainingTime = 45000;
                countdown = new ExamCountDownTimer(this, remainingTime, 1000).start();

            } else {
                openResultScreen();
            }

        } catch (NullPointerException e) {
            // A null field or record anywhere above ends the method with only a logged stack
            // trace, leaving the screen as it was.
            e.printStackTrace();
        }

    }

    /**
     * Sends the two tallies as positivepoint and negativepoint extras; this activity is not
     * finished here.
     */
    public final void openResultScreen() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("positivepoint", correctCount);
        intent.putExtra("negativepoint", wrongCount);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onBackPressed() {
        // The running timer stops while the dialog shows, and the dialog is not cancelable, so the
        // user must choose. Yes returns to ChooseActivity; No resumes from the current remainingTime.
        if (countdown != null) {
            countdown.cancel();
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setTitle(getResources().getString(R.string.stop_exam));
        dialog.setMessage(getResources().getString(R.string.stop_description));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes leaves for ChooseActivity without calling finish, so this exam screen stays
                // on the back stack behind it.
                countdown.cancel();
                Intent intent = new Intent(Exam_Bank.this, ChooseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A new timer is built from remainingTime, so the question resumes with the time
                // it had left instead of a full 45 seconds.
                startCountdown(Exam_Bank.this);
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here keeps it from ticking against this activity after it is
        // destroyed; the ad is released as well.
        if (countdown != null) {
            countdown.cancel();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

}
