/*
 * Robolectric tests for the loan calculator. Any one of the four figures (amount, term, rate,
 * monthly payment) can be solved from the other three by tapping its label, and every value is
 * entered through a keypad dialog. The helpers open a field's keypad, press keys, confirm with the
 * positive button and idle the main looper, so the result is shown before assertions read it.
 * Later tests follow the details flow into LoanActivity and the monthly and yearly schedule
 * screens, and recheck figures under a comma-decimal locale.
 */
package com.dalvinor.exam.driving.license.test.loancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {
    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    private Loan_MainActivity a;

    @Before
    public void setUp() {
        // selectedPeriod is static, so a "Year" left by the term test would otherwise carry into
        // the next test.
        Loan_MainActivity.selectedPeriod = "";
        a = Robolectric.buildActivity(Loan_MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the field's keypad and presses the keys: digits, '.' and 'C' (CLR). */
    private AlertDialog keypad(int field, String keys) {
        a.findViewById(field).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (char c : keys.toCharArray()) {
            // 'C' maps to CLR; any character other than '.', 'C' or a digit indexes DIGITS out of
            // range.
            d.findViewById(c == '.' ? R.id.buttonDot : c == 'C' ? R.id.buttonClR : DIGITS[c - '0']).performClick();
        }
        return d;
    }

    private void enter(int field, String keys) {
        // Idling after OK lets any recalculation posted by the click finish before the next field
        // is entered.
        keypad(field, keys).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void enterAll(String amount, String months, String rate, String monthly) {
        // A null argument leaves that field to be solved.
        if (amount != null) enter(R.id.Txt_Loan_Amount, amount);
        if (months != null) enter(R.id.Txt_Duration_of_Loan, months);
        if (rate != null) enter(R.id.Txt_Interest_Rate, rate);
        if (monthly != null) enter(R.id.Txt_Monthly, monthly);
    }

    @Test
    public void monthlyPaymentFromTheOtherThree() {
        // The monthly rate is r = 12 / 12 / 100 = 0.01 and n = 12, so the payment is 100000 * r *
        // 1.01^12 / (1.01^12 - 1) = 8884.8788..., shown as 8884.88. The total of 12 such payments
        // is 106618.55, and the interest is 6618.55.
        enterAll("100000", "12", "12", null);
        assertEquals("8884.88", text(a, R.id.Txt_Monthly));
        assertEquals("8884.88", text(a, R.id.textView12));
        assertEquals("106618.55", text(a, R.id.textView14));
        assertEquals("6618.55", text(a, R.id.textView16));
    }

    @Test
    public void loanAmountFromTheOtherThree() {
        a.findViewById(R.id.loanammount).performClick();
        // Tapping the amount label marks it as the unknown, so its field is disabled for entry.
        assertFalse(a.findViewById(R.id.Txt_Loan_Amount).isEnabled());
        enterAll(null, "12", "12", "8884.88");
        assertEquals("100000", text(a, R.id.Txt_Loan_Amount));
        // This total is 12 * 8884.88 = 106618.56, built from the rounded payment that was entered,
        // so it is one cent above the solved case.
        assertEquals("106618.56", text(a, R.id.textView14));
    }

    @Test
    public void interestRateFromTheOtherThree() {
        a.findViewById(R.id.intrestrate).performClick();
        enterAll("100000", "12", null, "8884.88");
        // The solved rate is shown with one decimal.
        assertEquals("12.0", text(a, R.id.Txt_Interest_Rate));
    }

    @Test
    public void termInMonthsAndInYears() {
        a.findViewById(R.id.durationammount).performClick();
        enterAll("100000", null, "12", "8884.88");
        assertEquals("12", text(a, R.id.Txt_Duration_of_Loan));
        assertEquals("106618.56", text(a, R.id.textView14));

        ((Spinner) a.findViewById(R.id.simplespinner)).setSelection(1);
        // Idling lets the spinner's selection callback run; position 1 is "Year", and the callback
        // sets the static selectedPeriod.
        idle();
        assertEquals("Year", Loan_MainActivity.selectedPeriod);
        enter(R.id.Txt_Monthly, "8884.88");
        // Twelve months are shown as a year count, zero-padded to two digits.
        assertEquals("01", text(a, R.id.Txt_Duration_of_Loan));
        // In years the total still counts months: 12 payments, not 1.
        assertEquals("106618.56", text(a, R.id.textView14));
        assertEquals("6618.56", text(a, R.id.textView16));
    }

    @Test
    public void unpayableRateShowsTheWarningAndYesOrNoCloseIt() {
        a.findViewById(R.id.intrestrate).performClick();
        // A payment of 8000 repays only 96000 over 12 months, less than the 100000 lent, so no
        // rate fits and the warning shows. The loop checks that each of its two buttons closes it.
        enterAll("100000", "12", null, null);
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            enter(R.id.Txt_Monthly, "8000");
            AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Increse Loan Amount & Monthlypayment", shadowOf(warning).getMessage().toString());
            warning.getButton(button).performClick();
            idle();
            assertFalse(warning.isShowing());
        }
        // A payment below one month's interest (600) gives a NaN term, which warns too.
        a.findViewById(R.id.durationammount).performClick();
        // The term is the unknown here, so entering the payment last is what triggers the solve.
        enterAll("60000", null, "12", "500");
        assertEquals("Increse Loan Amount & Monthlypayment & Rate",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A payment of exactly one month's interest gives an infinite term: it warns and nothing throws.
        ShadowAlertDialog.reset();
        // After the reset, the latest dialog can only be one raised by this entry, not the earlier
        // warning.
        enter(R.id.Txt_Monthly, "600");
        assertEquals("Increse Loan Amount & Monthlypayment & Rate",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void keypadDigitsOnePointClearOkAndCancel() {
        AlertDialog d = keypad(R.id.Txt_Loan_Amount, "1..5");
        // displayNumber is the keypad's own display; the second point was ignored.
        assertEquals("1.5", a.displayNumber.getText().toString());
        d.findViewById(R.id.buttonClR).performClick();
        assertEquals("", a.displayNumber.getText().toString());
        d.findViewById(R.id.button2).performClick();
        // Cancel closes the keypad without copying the 2 into the field.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals("", text(a, R.id.Txt_Loan_Amount));

        // A new keypad takes no point before a digit, so "." alone is never stored.
        enter(R.id.Txt_Loan_Amount, ".25");
        assertEquals("25", text(a, R.id.Txt_Loan_Amount));
    }

    @Test
    public void detailsNeedADateThenShowTheLoanAndItsTables() {
        enterAll("100000", "12", "12", null);
        a.findViewById(R.id.Btn_Detail).performClick();
        // Details checks for a start date first, before the other fields.
        assertEquals("Please enter Date", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.Start_Date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 0 is January; the picked date is shown as dd/MM/yyyy.
        picker.updateDate(2024, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("15/01/2024", text(a, R.id.Start_Date));
        // An emptied rate is asked for here, before the ad callback would parse it.
        enter(R.id.Txt_Interest_Rate, "");
        a.findViewById(R.id.Btn_Detail).performClick();
        idle();
        assertEquals("Please enter Loan Amount, Loan Term and Interest Rate", ShadowToast.getTextOfLatestToast());
        enter(R.id.Txt_Interest_Rate, "12");

        a.findViewById(R.id.Btn_Detail).performClick();
        // A loading dialog shows at once and closes only when the looper runs the posted work,
        // which then starts LoanActivity.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class, nextStarted(LoanActivity.class)).setup().get();
        // The last figure is the end date, one 12-month term after the start; the rest repeat the
        // main screen's results.
        assertEquals("100000 12 12.0 8884.88 106618.55 6618.55 15/01/2025", text(loan, R.id.textView4) + " "
                + text(loan, R.id.textView5) + " " + text(loan, R.id.textView8) + " " + text(loan, R.id.textView12) + " "
                + text(loan, R.id.textView14) + " " + text(loan, R.id.textView16) + " " + text(loan, R.id.textView18));

        loan.findViewById(R.id.textView19).performClick();
        TableLayout months = Robolectric.buildActivity(MonthYearActivity.class, nextStarted(MonthYearActivity.class))
                .setup().get().findViewById(R.id.table);
        // One header row plus 12 monthly rows. The last row's balance cell, column 4, holds only a
        // rounding remainder below 1.
        assertEquals(13, months.getChildCount());
        TextView lastBalance = (TextView) ((TableRow) months.getChildAt(12)).getChildAt(4);
        assertTrue(Math.abs(Double.parseDouble(lastBalance.getText().toString())) < 1);

        loan.findViewById(R.id.textView20).performClick();
        TableLayout years = Robolectric.buildActivity(YearActivity.class, nextStarted(YearActivity.class))
                .setup().get().findViewById(R.id.table);
        // A 12-month term fits in one year, so there is a header plus one row, ending at a zero
        // balance shown as 00.00.
        assertEquals(2, years.getChildCount());
        assertEquals("00.00", ((TextView) ((TableRow) years.getChildAt(1)).getChildAt(4)).getText().toString());
    }

    @Test
    public void commaDecimalLocaleKeepsTheFiguresThatAreReadBack() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        // Calling the two test methods reuses their assertions under the German locale. setUp runs
        // only once, so the second test starts on the screen the first one left.
        try {
            // The payment and rate texts, and the schedules' cells, keep a point, as they are parsed back.
            detailsNeedADateThenShowTheLoanAndItsTables();
            interestRateFromTheOtherThree();
        } finally {
            // Restoring the default locale in finally keeps the following tests from running under
            // it.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void yearTableForATermInMonthsAndAZeroRate() {
        // 30 months give 3 years, under 12 months one row; a zero rate repays in equal parts.
        Intent intent = new Intent().putExtra("loanamt", "120000").putExtra("interestrate", 0f)
                .putExtra("date", "15/01/2024").putExtra("spinneritem", "Month");
        // At a zero rate, 30 months give 30 / 12 = 2.5 years, rounded up to 3 rows, and 120000 / 3
        // = 40000.00 each; 6 months give a single row of 120000.00.
        assertEquals("3 40000.00 00.00", yearTable(intent.putExtra("durationloan", 30)));
        // putExtra replaces durationloan on the shared intent, so only the term differs between
        // the two calls.
        assertEquals("1 120000.00 00.00", yearTable(intent.putExtra("durationloan", 6)));
    }

    /** The year table's row count, instalment and last balance. */
    private String yearTable(Intent intent) {
        YearActivity year = Robolectric.buildActivity(YearActivity.class, intent).setup().get();
        TableLayout table = year.findViewById(R.id.table);
        TableRow last = (TableRow) table.getChildAt(table.getChildCount() - 1);
        // The header row is not counted; textView9 and the last row's column 4 give the instalment
        // and the closing balance.
        return (table.getChildCount() - 1) + " " + text(year, R.id.textView9) + " " + ((TextView) last.getChildAt(4)).getText();
    }

    private Intent nextStarted(Class<?> expected) {
        // Pops the next started intent, so each call consumes one and the order of starts matters.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void shareOpensTheShareIntentAndBackReturns() {
        a.findViewById(R.id.share).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store-listing query for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
