/*
 * Drives Exam_Bank's countdown by writing the time left into exam.remainingTime before each
 * updateCountdownText call, so the text shows the timer's own value.
 */
package unnamed;

import android.os.CountDownTimer;

import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Exam_Bank;

/** One exam question's countdown: each tick shows the time left; running out scores the question. */
public class ExamCountDownTimer extends CountDownTimer {
    public final Exam_Bank exam;

    public ExamCountDownTimer(Exam_Bank exam, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.exam = exam;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        exam.remainingTime = millisUntilFinished;
        Exam_Bank.updateCountdownText(exam);
    }

    @Override
    public void onFinish() {
        // Zero is written here because the last tick usually fires with time still left;
        // checkAnswer then runs once the shown time is 0.
        exam.remainingTime = 0;
        Exam_Bank.updateCountdownText(exam);
        Exam_Bank.checkAnswer(exam);
    }
}
