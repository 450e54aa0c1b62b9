/*
 * Runs a practice quiz over a question bank. On creation it drops and recreates the
 * Practice_Question table, copies every row from DatabaseHelper.getQuestions into it with
 * Your_Answer set to "no_attempt", then reads the table back into a shuffled list that a 1-based
 * position walks through. showQuestion and the prev handler both call loadQuestion for the current
 * id. That call fills shared String fields from the stored row, and the code then draws either an
 * open question or a locked review coloured by the saved answer. Picking a radio button scores the
 * pick, updates the right and wrong counters, and stores the chosen text through saveAnswer, so a
 * later visit shows the review.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity.bank;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.ChooseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseHelper;
import unnamed.PracticeDatabaseHelper;
import unnamed.Question;
import unnamed.PracticeBannerAdListener;

/**
 * The public fields hold the quiz state shared by onCreate's listeners, showQuestion and
 * loadQuestion. The String fields describe only the row most recently read by loadQuestion and are
 * overwritten on each call.
 */
public class Practice_Bank extends BaseActivity {

    public RelativeLayout nextLayout, prevLayout;

    /**
     * This is a 1-based index into questions: question k is questions.get(k - 1). With 10
     * questions, position 10 shows questions.get(9), and showQuestion hides next at that point.
     */
    public int position = 1;

    /**
     * Filled once in onCreate from the practice table and then shuffled. It stays empty when the
     * source cursor had no rows.
     */
    public ArrayList<Question> questions;

    /**
     * The list entry at position - 1. Its id keys both loadQuestion and saveAnswer, and its
     * correctAnswer is compared with the button text when the user picks.
     */
    public Question currentQuestion;

    public TextView questionText, rightText, wrongText, totalText;

    public RadioGroup radioGroup;

    public RadioButton radioButton1, radioButton2, radioButton3, radioButton4;

    public ImageView questionImage;

    /**
     * Set by loadQuestion from the practice row. yourAnswer holds "no_attempt" until saveAnswer
     * stores the chosen option text, and both render paths branch on it.
     */
    public String questionName, option1, option2, option3, option4,
            finalAnswer, questionImageName, yourAnswer;

    /**
     * These counts live only in this activity instance. They start at zero on each creation and
     * are not written to the database.
     */
    public int rightCount = 0, wrongCount = 0;

    public NativeBannerAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_bank);

        nativeAd = new NativeBannerAd(this, "YOUR_PLACEMENT_ID");
        // The listener is built with this activity as its argument, and it is passed into the ad's
        // load config on the next line.
        PracticeBannerAdListener nativeAdListener = new PracticeBannerAdListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        // Rebuild the practice table from the question source
        PracticeDatabaseHelper.getInstance(this);
        // Dropping and recreating the table discards answers saved in any earlier session, so
        // every opening starts with all questions unanswered.
        SQLiteDatabase practiceDb = PracticeDatabaseHelper.openHelper.getWritableDatabase();
        practiceDb.execSQL("DROP TABLE IF EXISTS Practice_Question");
        // The column order is part of the contract: the list build and loadQuestion read columns
        // by index, from 0 for Question_ID to 9 for Your_Answer. There is no key, so duplicate
        // Question_ID rows are all inserted.
        practiceDb.execSQL("create table Practice_Question (Question_ID TEXT," +
                "Question_Name TEXT,Option1 TEXT,Option2 TEXT," +
                "Option3 TEXT,Option4 TEXT,Answer_Number TEXT," +
                "Final_Answer TEXT,Question_Image TEXT,Your_Answer Text)");

        questions = new ArrayList<Question>();

        questionText = findViewById(R.id.text_view_question);
        rightText = findViewById(R.id.tv_right);
        wrongText = findViewById(R.id.tv_wrong);
        totalText = findViewById(R.id.total_num);
        radioGroup = findViewById(R.id.radio_group);
        radioButton1 = findViewById(R.id.radio_button1);
        radioButton2 = findViewById(R.id.radio_button2);
        radioButton3 = findViewById(R.id.radio_button3);
        radioButton4 = findViewById(R.id.radio_button4);
        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        questionImage = findViewById(R.id.iv_QuestionImage);
        nextLayout = findViewById(R.id.rl_confirm_next);
        prevLayout = findViewById(R.id.rl_confirm_prev);

        // Columns are read from this cursor by position 0 to 8, so its column order must match the
        // first nine practice columns.
        Cursor questionCursor = DatabaseHelper.getInstance(this).getQuestions();

        // With zero source rows a toast is shown and nothing is copied, so questions stays empty.
        // showQuestion then displays "1 / 0", keeps next visible because 1 is not 0, and loads
        // nothing.
        if (questionCursor.getCount() == 0) {
            Toast.makeText(this, "This language will be available in few days !!!",
                    Toast.LENGTH_LONG).show();
        } else {
            // Each source row is copied field for field, with the extra Your_Answer column set to
            // "no_attempt", the marker both render paths test for an unanswered question.
            while (questionCursor.moveToNext()) {
                PracticeDatabaseHelper.getInstance(this);
                SQLiteDatabase database = PracticeDatabaseHelper.openHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("Question_ID", questionCursor.getString(0));
                values.put("Question_Name", questionCursor.getString(1));
                values.put("Option1", questionCursor.getString(2));
                values.put("Option2", questionCursor.getString(3));
                values.put("Option3", questionCursor.getString(4));
                values.put("Option4", questionCursor.getString(5));
                values.put("Answer_Number", questionCursor.getString(6));
                values.put("Final_Answer", questionCursor.getString(7));
                values.put("Question_Image", questionCursor.getString(8));
                values.put("Your_Answer", "no_attempt");
                database.insert("Practice_Question", null, values);
            }
        }
        questionCursor.close();

        PracticeDatabaseHelper.getInstance(this);
        // Reads back the rows just inserted. getString(9) is Your_Answer, so every Question built
        // here starts out unanswered.
        Cursor practiceCursor = PracticeDatabaseHelper.openHelper.getWritableDatabase().rawQuery("select * from Practice_Question", null);

        if (!(practiceCursor.getCount() == 0)) {
            while (practiceCursor.moveToNext()) {
                Question question = new Question(practiceCursor.getString(0),
                        practiceCursor.getString(1),
                        practiceCursor.getString(2),
                        practiceCursor.getString(3),
                        practiceCursor.getString(4),
                        practiceCursor.getString(5),
                        practiceCursor.getString(6),
                        practiceCursor.getString(7),
                        practiceCursor.getString(8),
                        practiceCursor.getString(9));
                questions.add(question);
            }

            // The shuffle runs once per creation. Prev and next then move through this same order
            // for the rest of the session.
            Collections.shuffle(questions);
        }
        practiceCursor.close();

        // Must run after the views are bound and the list is filled, since it reads both.
        showQuestion();

        // The listener runs on every check change, including the clearCheck calls in the render
        // paths. After clearCheck no button is checked, so none of the four branches below runs
        // and nothing is scored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only the picked button stays enabled, which keeps each question to one scored
                // pick. The pick is coloured right or wrong, any other button whose text matches
                // the correct answer is coloured right, and the pick is saved.
                if (radioButton1.isChecked()) {

                    radioButton1.setEnabled(true);
                    radioButton2.setEnabled(false);
                    radioButton3.setEnabled(false);
                    radioButton4.setEnabled(false);

                    // Correctness is judged by comparing the displayed option text, so
                    // correctAnswer must match an option's text exactly.
                    if (radioButton1.getText().equals(currentQuestion.correctAnswer)) {
                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        // The helper increments the field, and the label is then set from the
                        // field itself. From 0, a first correct pick makes rightCount 1 and shows
                        // "1".
                        Practice_Bank.incrementRightCount(Practice_Bank.this);
                        rightText.setText(String.valueOf(rightCount));
                    } else {
                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                        Practice_Bank.incrementWrongCount(Practice_Bank.this);
                        wrongText.setText(String.valueOf(wrongCount));
                    }

                    // These checks reveal the correct option after a wrong pick. After a right
                    // pick they match nothing else unless two options share the same text.
                    if (radioButton2.getText().equals(currentQuestion.correctAnswer))
                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton3.getText().equals(currentQuestion.correctAnswer))
                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton4.getText().equals(currentQuestion.correctAnswer))
                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    // Stores the chosen text against the question id. loadQuestion later returns
                    // it as yourAnswer, so a revisit shows the locked review instead of an open
                    // question.
                    PracticeDatabaseHelper.getInstance(Practice_Bank.this).saveAnswer(
                            currentQuestion.id,
                            String.valueOf(radioButton1.getText()));
                }

                // Same lock, score, reveal and save steps as the first branch, applied to the
                // second button.
                if (radioButton2.isChecked()) {

                    radioButton1.setEnabled(false);
                    radioButton2.setEnabled(true);
                    radioButton3.setEnabled(false);
                    radioButton4.setEnabled(false);

                    if (radioButton2.getText().equals(currentQuestion.correctAnswer)) {
                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        Practice_Bank.incrementRightCount(Practice_Bank.this);
                        rightText.setText(String.valueOf(rightCount));
                    } else {
                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                        Practice_Bank.incrementWrongCount(Practice_Bank.this);
                        wrongText.setText(String.valueOf(wrongCount));
                    }

                    if (radioButton1.getText().equals(currentQuestion.correctAnswer))
                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton3.getText().equals(currentQuestion.correctAnswer))
                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton4.getText().equals(currentQuestion.correctAnswer))
                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    PracticeDatabaseHelper.getInstance(Practice_Bank.this).saveAnswer(
                            currentQuestion.id,
                            String.valueOf(radioButton2.getText()));
                }

                // Same steps for the third button.
                if (radioButton3.isChecked()) {
                    radioButton1.setEnabled(false);
                    radioButton2.setEnabled(false);
                    radioButton3.setEnabled(true);
                    radioButton4.setEnabled(false);

                    if (radioButton3.getText().equals(currentQuestion.correctAnswer)) {
                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        Practice_Bank.incrementRightCount(Practice_Bank.this);
                        rightText.setText(String.valueOf(rightCount));
                    } else {
                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                        Practice_Bank.incrementWrongCount(Practice_Bank.this);
                        wrongText.setText(String.valueOf(wrongCount));
                    }

                    if (radioButton1.getText().equals(currentQuestion.correctAnswer))
                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton2.getText().equals(currentQuestion.correctAnswer))
                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton4.getText().equals(currentQuestion.correctAnswer))
                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    PracticeDatabaseHelper.getInstance(Practice_Bank.this).saveAnswer(
                            currentQuestion.id,
                            String.valueOf(radioButton3.getText()));
                }

                // Same steps for the fourth button, which is hidden when the question has no
                // fourth option.
                if (radioButton4.isChecked()) {
                    radioButton1.setEnabled(false);
                    radioButton2.setEnabled(false);
                    radioButton3.setEnabled(false);
                    radioButton4.setEnabled(true);

                    if (radioButton4.getText().equals(currentQuestion.correctAnswer)) {
                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        Practice_Bank.incrementRightCount(Practice_Bank.this);
                        rightText.setText(String.valueOf(rightCount));
                    } else {
                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                        Practice_Bank.incrementWrongCount(Practice_Bank.this);
                        wrongText.setText(String.valueOf(wrongCount));
                    }

                    if (radioButton1.getText().equals(currentQuestion.correctAnswer))
                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton2.getText().equals(currentQuestion.correctAnswer))
                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    if (radioButton3.getText().equals(currentQuestion.correctAnswer))
                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                    PracticeDatabaseHelper.getInstance(Practice_Bank.this).saveAnswer(
                            currentQuestion.id,
                            String.valueOf(radioButton4.getText()));
                }
            }
        });

        // Colours are reset before moving on because showQuestion's answered branch only sets
        // right and wrong colours, so colours left from the previous question would otherwise
        // remain.
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));

                // position is advanced before the bounds check. Because showQuestion hides next at
                // the last question, clicks normally keep position between 1 and size.
                position++;
                if (position <= questions.size()) {
                    showQuestion();
                }

                // Moving from question 1 to question 2 makes position 2, so this shows prev.
                if (position < 1) {
                    prevLayout.setVisibility(View.GONE);
                } else {
                    prevLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Goes back one question and repeats showQuestion's rendering. Unlike showQuestion, it
        // always makes next visible again, because a question follows the one shown.
        prevLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Colours are cleared here for the same reason as in the next handler, before the
                // earlier question is drawn.
                radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));

                try {
                    position--;
                    // The counter is updated before the bounds check. If position drops to 0 the
                    // label reads, for example, "0 / 10" and no question is loaded.
                    totalText.setText(position + " / " + questions.size());
                    if (position >= 1) {
                        // position - 1 turns the 1-based position into a list index. The guard
                        // above keeps it at 0 or more, and the surrounding catch handles a list
                        // that is shorter than position.
                        currentQuestion = questions.get(position - 1);


                        // Reloads the stored row so the branch below reflects any answer saved
                        // when this question was last on screen.
                        loadQuestion(currentQuestion.id);

                        if (yourAnswer.equals("no_attempt")) {
                            // Clearing the check before re-enabling the buttons means the change
                            // listener finds nothing checked and scores nothing.
                            radioGroup.clearCheck();
                            radioButton1.setEnabled(true);
                            radioButton2.setEnabled(true);
                            radioButton3.setEnabled(true);
                            radioButton4.setEnabled(true);

                            radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                            radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                            radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                            radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));

                            questionText.setText(currentQuestion.name);
                            radioButton1.setText(currentQuestion.option1);
                            radioButton2.setText(currentQuestion.option2);
                            radioButton3.setText(currentQuestion.option3);

                            // "no_option" marks a three-option question. The fourth button is then
                            // hidden rather than shown empty.
                            if (currentQuestion.option4.equals("no_option"))
                                radioButton4.setVisibility(View.GONE);
                            else {
                                radioButton4.setVisibility(View.VISIBLE);
                                radioButton4.setText(currentQuestion.option4);
                            }

                            // "noimage" hides the image view. Otherwise the image is loaded from
                            // Sign_Guide/<imageName>.png in assets. A missing asset is only
                            // logged, and the view stays visible with its previous drawable.
                            if (currentQuestion.imageName.equals("noimage"))
                                questionImage.setVisibility(View.GONE);
                            else {
                                questionImage.setVisibility(View.VISIBLE);
                                try {
                                    InputStream inputStream = getAssets().open("Sign_Guide/" + currentQuestion.imageName + ".png");
                                    questionImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                                    inputStream.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // For an answered question all buttons are unchecked and disabled, so
                            // the review cannot be answered again, and the text comes from the
                            // fields loadQuestion just filled.
                            radioGroup.clearCheck();
                            radioButton1.setEnabled(false);
                            radioButton2.setEnabled(false);
                            radioButton3.setEnabled(false);
                            radioButton4.setEnabled(false);

                            questionText.setText(questionName);
                            radioButton1.setText(option1);
                            radioButton2.setText(option2);
                            radioButton3.setText(option3);

                            if (option4.equals("no_option"))
                                radioButton4.setVisibility(View.GONE);
                            else {
                                radioButton4.setVisibility(View.VISIBLE);
                                radioButton4.setText(option4);
                            }

                            if (questionImageName.equals("noimage"))
                                questionImage.setVisibility(View.GONE);
                            else {
                                questionImage.setVisibility(View.VISIBLE);
                                try {
                                    InputStream inputStream = getAssets().open("Sign_Guide/" + currentQuestion.imageName + ".png");
                                    questionImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                                    inputStream.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // If the stored pick was correct, only the button whose text matches
                            // it is coloured right. Otherwise the picked button is coloured wrong
                            // and the button matching finalAnswer is coloured right. For example,
                            // with finalAnswer equal to option 2's text and a stored pick equal to
                            // option 4's text, button 4 turns wrong and button 2 turns right.
                            if (yourAnswer.equals(finalAnswer)) {

                                if (yourAnswer.contentEquals(radioButton1.getText()))
                                    radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                if (yourAnswer.contentEquals(radioButton2.getText()))
                                    radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                if (yourAnswer.contentEquals(radioButton3.getText()))
                                    radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                if (yourAnswer.contentEquals(radioButton4.getText()))
                                    radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            } else {

                                // Of these four blocks, only the one whose button text equals the
                                // stored pick runs. Inside it, the correct option is found by
                                // matching finalAnswer against each button's text.
                                if (yourAnswer.contentEquals(radioButton1.getText())) {
                                    radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                                    if (finalAnswer.contentEquals(radioButton1.getText()))
                                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton2.getText()))
                                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton3.getText()))
                                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton4.getText()))
                                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                                }

                                if (yourAnswer.contentEquals(radioButton2.getText())) {
                                    radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                                    if (finalAnswer.contentEquals(radioButton1.getText()))
                                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton2.getText()))
                                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton3.getText()))
                                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton4.getText()))
                                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                }

                                if (yourAnswer.contentEquals(radioButton3.getText())) {
                                    radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                                    if (finalAnswer.contentEquals(radioButton1.getText()))
                                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton2.getText()))
                                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton3.getText()))
                                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton4.getText()))
                                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                }

                                if (yourAnswer.contentEquals(radioButton4.getText())) {
                                    radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                                    if (finalAnswer.contentEquals(radioButton1.getText()))
                                        radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton2.getText()))
                                        radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton3.getText()))
                                        radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                    if (finalAnswer.contentEquals(radioButton4.getText()))
                                        radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                                }
                            }
                        }

                        // At the first question there is nothing before it, so prev is hidden;
                        // next shows again, since a question follows.
                        if (position == 1) {

                            prevLayout.setVisibility(View.GONE);
                            nextLayout.setVisibility(View.VISIBLE);

                        } else {
                            nextLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // An out-of-range index is only logged. The counter has already been changed
                    // to the new position by then.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Draws the question at position. It updates the counter, shows or hides next, reloads the
     * stored row, and then renders an open question or a locked review depending on whether
     * yourAnswer is still "no_attempt".
     */
    public final void showQuestion() {

        totalText.setText(position + " / " + questions.size());

        // Next is hidden only at the last question. With 10 questions, position 10 shows "10 / 10"
        // with no next. With an empty list, 1 is not 0, so next stays visible.
        if (position == questions.size()) {
            nextLayout.setVisibility(View.GONE);
        } else {
            nextLayout.setVisibility(View.VISIBLE);
        }

        try {

            // When position is past the end, only the counter and next button are updated and
            // nothing is loaded.
            if (position <= questions.size()) {
                currentQuestion = questions.get(position - 1);

                loadQuestion(currentQuestion.id);

                // This unanswered path draws from the in-memory Question and re-enables all four
                // buttons so a pick can be scored.
                if (yourAnswer.equals("no_attempt")) {
                    // clearCheck comes before the buttons are enabled, so the change listener sees
                    // no checked button and does no scoring.
                    radioGroup.clearCheck();
                    radioButton1.setEnabled(true);
                    radioButton2.setEnabled(true);
                    radioButton3.setEnabled(true);
                    radioButton4.setEnabled(true);
                    radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                    radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                    radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));
                    radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.appColorBlack_1));

                    questionText.setText(currentQuestion.name);
                    radioButton1.setText(currentQuestion.option1);
                    radioButton2.setText(currentQuestion.option2);
                    radioButton3.setText(currentQuestion.option3);

                    // A three-option question hides the fourth button, using the same "no_option"
                    // marker that the prev handler checks.
                    if (currentQuestion.option4.equals("no_option"))
                        radioButton4.setVisibility(View.GONE);
                    else {
                        radioButton4.setVisibility(View.VISIBLE);
                        radioButton4.setText(currentQuestion.option4);
                    }

                    // Uses the same asset lookup as the prev handler. An IOException is logged and
                    // the view keeps its earlier image.
                    if (currentQuestion.imageName.equals("noimage"))
                        questionImage.setVisibility(View.GONE);
                    else {
                        questionImage.setVisibility(View.VISIBLE);
                        try {
                            InputStream inputStream = getAssets().open("Sign_Guide/" + currentQuestion.imageName + ".png");
                            questionImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                            inputStream.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // This answered path disables every button and draws from the fields that
                    // loadQuestion filled from the stored row.
                    radioGroup.clearCheck();
                    radioButton1.setEnabled(false);
                    radioButton2.setEnabled(false);
                    radioButton3.setEnabled(false);
                    radioButton4.setEnabled(false);

                    questionText.setText(questionName);
                    radioButton1.setText(option1);
                    radioButton2.setText(option2);
                    radioButton3.setText(option3);

                    if (option4.equals("no_option"))
                        radioButton4.setVisibility(View.GONE);
                    else {
                        radioButton4.setVisibility(View.VISIBLE);
                        radioButton4.setText(option4);
                    }

                    if (questionImageName.equals("noimage"))
                        questionImage.setVisibility(View.GONE);
                    else {
                        questionImage.setVisibility(View.VISIBLE);
                        try {
                            InputStream inputStream = getAssets().open("Sign_Guide/" + currentQuestion.imageName + ".png");
                            questionImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                            inputStream.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Uses the same colouring rules as the prev handler: the stored pick is right
                    // or wrong, and after a wrong pick the correct option is also marked right.
                    if (yourAnswer.contentEquals(finalAnswer)) {

                        if (yourAnswer.contentEquals(radioButton1.getText()))
                            radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        if (yourAnswer.contentEquals(radioButton2.getText()))
                            radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        if (yourAnswer.contentEquals(radioButton3.getText()))
                            radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        if (yourAnswer.contentEquals(radioButton4.getText()))
                            radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                    } else {
                        // Only the block whose button shows the stored pick runs. It marks that
                        // button wrong and finds the correct option by its text.
                        if (yourAnswer.contentEquals(radioButton1.getText())) {
                            radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                            if (finalAnswer.contentEquals(radioButton1.getText()))
                                radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton2.getText()))
                                radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton3.getText()))
                                radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton4.getText()))
                                radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));

                        }

                        if (yourAnswer.contentEquals(radioButton2.getText())) {
                            radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                            if (finalAnswer.contentEquals(radioButton1.getText()))
                                radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton2.getText()))
                                radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton3.getText()))
                                radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton4.getText()))
                                radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        }

                        if (yourAnswer.contentEquals(radioButton3.getText())) {
                            radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                            if (finalAnswer.contentEquals(radioButton1.getText()))
                                radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton2.getText()))
                                radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton3.getText()))
                                radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton4.getText()))
                                radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        }

                        if (yourAnswer.contentEquals(radioButton4.getText())) {
                            radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.wrong));
                            if (finalAnswer.contentEquals(radioButton1.getText()))
                                radioButton1.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton2.getText()))
                                radioButton2.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton3.getText()))
                                radioButton3.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                            if (finalAnswer.contentEquals(radioButton4.getText()))
                                radioButton4.setTextColor(ContextCompat.getColor(Practice_Bank.this, R.color.right));
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens its own PracticeDatabaseHelper, selects the row whose Question_ID matches id, and
     * copies its columns into the shared String fields. If no row matches, the fields keep their
     * earlier values, which are null before the first match. If several rows share the id, the
     * last one read wins.
     */
    public final void loadQuestion(String id) {

        PracticeDatabaseHelper database = new PracticeDatabaseHelper(this);
        SQLiteDatabase db = database.getReadableDatabase();
        String selectString = "SELECT * FROM Practice_Question WHERE Question_ID =?";
        // The id is passed as a bound argument for the ? placeholder rather than joined into the
        // SQL text.
        Cursor cursor = db.rawQuery(selectString, new String[]{id});
        if (cursor.moveToFirst()) {
            do {
                // Columns 0 (Question_ID) and 6 (Answer_Number) are read but not kept, because the
                // id is already known and the checks compare option text rather than numbers.
                cursor.getString(0);
                questionName = cursor.getString(1);
                option1 = cursor.getString(2);
                option2 = cursor.getString(3);
                option3 = cursor.getString(4);
                option4 = cursor.getString(5);
                cursor.getString(6);
                finalAnswer = cursor.getString(7);
                questionImageName = cursor.getString(8);
                // Column 9 is "no_attempt" until saveAnswer replaces it, and both render paths
                // branch on this value.
                yourAnswer = cursor.getString(9);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the database obtained from the helper created in this method.
        db.close();
    }

    @Override
    public void onBackPressed() {
        // Opens ChooseActivity with a custom slide transition. Neither super.onBackPressed nor
        // finish is called in this method.
        Intent intent = new Intent(Practice_Bank.this, ChooseActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    /**
     * Returns the value from before the increment. For example, 3 is returned and the field
     * becomes 4. Callers ignore the return value and read the field afterwards.
     */
    public static int incrementRightCount(Practice_Bank bank) {
        return bank.rightCount++;
    }

    /**
     * Works the same way for the wrong count: it returns the old value and leaves the field one
     * higher.
     */
    public static int incrementWrongCount(Practice_Bank bank) {
        return bank.wrongCount++;
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy runs. The null check covers a destroy that
        // happens before onCreate has created the ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
