/*
 * Runs a loan calculator in which one of four values (loan amount, term, annual rate or monthly
 * payment) is locked and derived from the other three. The chosen radio is saved in shared
 * preferences and read back in onCreate. When the saved choice is the monthly payment and the
 * other three fields have text, the result is computed at once and written to the result views.
 * Each field opens a freshly inflated keypad dialog whose views are bound to shared fields, so the
 * clickButton methods act on the keypad opened most recently. The detail button waits for an
 * interstitial load to show, dismiss or fail, then passes the fields to LoanActivity as extras.
 */
package com.dalvinor.exam.driving.license.test.loancalculator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AmountCancelListener;
import unnamed.AmountOkListener;
import unnamed.DurationCancelListener;
import unnamed.DurationOkListener;
import unnamed.GstButtonUtils;
import unnamed.IncreaseAmountNoListener;
import unnamed.IncreaseAmountYesListener;
import unnamed.IncreaseMonthlyNoListener;
import unnamed.IncreaseMonthlyYesListener;
import unnamed.IncreaseRateNoListener;
import unnamed.IncreaseRateYesListener;
import unnamed.IncreaseTermNoListener;
import unnamed.IncreaseTermYesListener;
import unnamed.LoanCalcClickListener;
import unnamed.MonthlyCancelListener;
import unnamed.MonthlyOkListener;
import unnamed.NativeBannerAdListener;
import unnamed.RateCancelListener;
import unnamed.UnitSpinnerAdapter;

/**
 * The activity is its own spinner selection listener, so onItemSelected below keeps selectedPeriod
 * in step with the unit the user picks.
 */
public class Loan_MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * These point at the views of the keypad dialog opened last. Each field's click listener
     * rebinds them to a newly inflated keypad, and the clickButton methods write through them.
     */
    public TextView displayNumber, displayOperationNumber;
    public HorizontalScrollView displayNumberScroller, displayOperationNumberScroller;
    /**
     * Rebound together with the displays on every keypad open; buttonDot is enabled or disabled
     * per field right after the dialog is shown.
     */
    public Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonClear, buttonDot;
    public ImageView shareButton;
    /**
     * Scratch text for clickButtonDot; it holds whichever display that method read last.
     */
    public String inputText;
    /**
     * True once a digit has been keyed since the keypad opened or was cleared. clickButtonDot adds
     * a point only while it is true, so a keypad cannot start with a point.
     */
    public boolean hasInput = false;

    /**
     * Results of the startup calculation in onCreate. termMonths is always in months, after any
     * years-to-months scaling.
     */
    public int termMonths;
    public double loanAmount, monthlyPayment;
    public double annualRate,totalPayment,totalInterest;
    /**
     * Replaced by showDatePickerDialog on every open and then set to the picked day.
     */
    public Calendar startDate;
    /**
     * Created on each detail tap and shown while the interstitial loads; every ad callback that
     * leads on dismisses it.
     */
    public Dialog loadingDialog;
    /**
     * Only the latest ad is held. The detail button destroys the previous one before loading
     * another, and onDestroy destroys the last.
     */
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;


    /**
     * The date picker opens on this day; it is refreshed on every open.
     */
    public Calendar todayCalendar;

    /**
     * Counts points keyed through clickButtonDot and is zeroed by the clear key.
     */
    public int dotCount = 0;


    /**
     * These views are static, so they are reassigned on each onCreate; onDestroy lets go of them
     * while they are still this instance's.
     */
    public static TextView loanAmountText;
    public static TextView durationText;
    public static TextView interestRateText;
    public static TextView monthlyText;
    /**
     * Holds the picked date as dd/MM/yyyy. The detail button will not go on while it is empty.
     */
    public TextView startDateView;
    public TextView loanAmountLabel, durationLabel, interestLabel, monthlyLabel,
            monthlyPaymentView, totalPaymentView, totalInterestView,
            inputHintView;


    /**
     * Spinner entries. The calculations test the chosen one with startsWith("Year") or
     * startsWith("Y"), and a match means the term is in years and gets multiplied by 12.
     */
    public String[] periods = {"Month", "Year"};
    /**
     * Static, so it outlives one activity instance. It starts empty, which matches neither
     * startsWith test, so an unset period counts as months.
     */
    public static String selectedPeriod="";

    /**
     * The same object as this, kept in a field so anonymous listeners can hand the activity to
     * dialog builders.
     */
    public final Context context = this;

    /**
     * Each radio listener below checks its own radio and clears the other three by hand, so
     * exactly one stays checked after any tap.
     */
    public RadioButton monthlyRadio, amountRadio, durationRadio, rateRadio;


    public Button detailButton, calculateButton;

    /**
     * The white drawable marks the locked field's layout; the other three get the plain button
     * drawable.
     */
    public LinearLayout  durationLayout, resultLayout, dateLayout, rateLayout, monthlyLayout, amountLayout, textLayout;
    /**
     * Reset on every tap of either display; each tap builds a new clip.
     */
    public ClipData clipData;
    public ClipboardManager clipboardManager;


    /**
     * Order inside matters. The views are bound before anything reads them, and all four radio
     * listeners are attached before the loop that replays a saved radio click, so the replay runs
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_loan_main);

        nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        // The banner loads in the background; NativeBannerAdListener receives this activity to
        // work with when callbacks arrive.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeBannerAdListener(this)).build());

        Spinner simpleSpinner =findViewById(R.id.simplespinner);

        // These statics are rebound to this instance's views on every create, replacing any views
        // a previous instance left in them.
        loanAmountText = findViewById(R.id.Txt_Loan_Amount);
        durationText = findViewById(R.id.Txt_Duration_of_Loan);
        interestRateText = findViewById(R.id.Txt_Interest_Rate);
        monthlyText = findViewById(R.id.Txt_Monthly);
        startDateView = findViewById(R.id.Start_Date);

        loanAmountLabel = findViewById(R.id.loan_ammount);
        durationLabel = findViewById(R.id.text_duration);
        interestLabel = findViewById(R.id.text_intrest);
        monthlyPaymentView = findViewById(R.id.textView12);
        totalPaymentView = findViewById(R.id.textView14);
        totalInterestView = findViewById(R.id.textView16);

        monthlyLabel = findViewById(R.id.text_monthly);
        inputHintView = findViewById(R.id.text_input);


        calculateButton = findViewById(R.id.Btn_Calculate);
        detailButton = findViewById(R.id.Btn_Detail);

        amountRadio = findViewById(R.id.loanammount);
        durationRadio = findViewById(R.id.durationammount);
        rateRadio = findViewById(R.id.intrestrate);
        monthlyRadio = findViewById(R.id.monthlypayment);
        shareButton = findViewById(R.id.share);

        resultLayout = findViewById(R.id.liner_lout);
        dateLayout = findViewById(R.id.date);
        amountLayout = findViewById(R.id.liner_amount);
        durationLayout = findViewById(R.id.liner_loanduration);
        textLayout = findViewById(R.id.text);
        rateLayout = findViewById(R.id.liner_interestrate);
        monthlyLayout = findViewById(R.id.liner_monthlypayment);


        // Captured before this instance's spinner reports anything, so it is the period left in
        // the static by an earlier instance, or empty on the first start.
        String period=selectedPeriod;

        // With nothing saved yet, the default makes the monthly payment the locked field.
        SharedPreferences prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        int savedRadioButton=prefs.getInt("SAVED_RADIO_BUTTON", R.id.monthlypayment);
        // When the saved choice is the monthly payment, the radios, locks and backgrounds are set
        // directly here, and then the startup calculation below runs.
        if(savedRadioButton==R.id.monthlypayment){
            inputHintView.setText("Monthly Payment locked. Input the other 3 fields to calculate Monthly Payment");
            monthlyRadio.setChecked(true);
            durationRadio.setChecked(false);
            rateRadio.setChecked(false);
            amountRadio.setChecked(false);

            // The locked field is disabled because its value is computed, not keyed.
            monthlyText.setEnabled(false);
            durationText.setEnabled(true);
            loanAmountText.setEnabled(true);
            interestRateText.setEnabled(true);

            GstButtonUtils.applyLayoutBackground(this, R.drawable.ic_btnwhitelayout, monthlyLayout);
            GstButtonUtils.applyLayoutBackground(this, R.drawable.btnlayout, amountLayout);
            GstButtonUtils.applyLayoutBackground(this, R.drawable.btnlayout, durationLayout);
            GstButtonUtils.applyLayoutBackground(this, R.drawable.btnlayout, rateLayout);

            // The checks set just above decide which branch runs. Here the monthly radio is
            // checked, so the monthly payment branch is the one taken.
            if (amountRadio.isChecked()) {
                // Every branch goes on only when all three source fields give a nonzero
                // textLength; otherwise the result views stay as laid out.
                if (GstButtonUtils.textLength(interestRateText) != 0) {
                    if (GstButtonUtils.textLength(durationText) != 0) {
                        if (GstButtonUtils.textLength(monthlyText) != 0) {

                            // The hint row is swapped for the results and date rows once a
                            // calculation is made.
                            textLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                            dateLayout.setVisibility(View.VISIBLE);
                            // The term is parsed as a whole number. The duration keypad disables
                            // its point key, so a keyed term is digits only.
                            double t = Integer.parseInt(durationText.getText().toString());
                            double rate = GstButtonUtils.parseNumber(interestRateText);
                            monthlyPayment = GstButtonUtils.parseNumber(monthlyText);

                            // A term in years is turned into months: 2 years become 24.
                            if (period.startsWith("Year")) {
                                t = t * 12;
                            }
                            // An annual percent becomes a monthly fraction: 12 becomes 12 / 1200 =
                            // 0.01.
                            double r = rate / 1200 ;
                            // This is the annuity formula solved for principal, P = M / (r / ((1 +
                            // r)^t - 1) + r). With M = 8884.88, r = 0.01 and t = 12, the divisor
                            // is 0.01 / 0.126825 + 0.01 = 0.088849, so P ≈ 100000.
                            loanAmount = monthlyPayment / (r / (Math.pow(r + 1, t) - 1) + r);



                            // DecimalFormat("00") rounds half-even to a whole number with at least
                            // two digits, so 100000.4 shows as 100000 and 7 as 07.
                            loanAmountText.setText(new DecimalFormat("00").format(loanAmount));
                            // The warning dialog does not stop the method; the totals below are
                            // still computed and written with the negative amount.
                            if (loanAmount < 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                                builder.setTitle("Your Title");


                                // Both buttons get listener objects holding this activity, and
                                // setCancelable(false) means one of them must be pressed to close
                                // the dialog.
                                builder.setMessage("Increse MonthlyPayment")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new IncreaseMonthlyYesListener(this))
                                        .setNegativeButton("No",  new IncreaseMonthlyNoListener(this));


                                AlertDialog alert = builder.create();

                                alert.show();

                            }
                            // Total paid is payment times months, and interest is that total less
                            // the principal: 8884.88 × 12 = 106618.56, so the interest is 6618.56.
                            totalPayment = monthlyPayment * t;

                            totalInterest = totalPayment - loanAmount;
                            // "00.00" prints two decimals and at least two integer digits, so 5.5
                            // shows as 05.50.
                            monthlyPaymentView.setText(new DecimalFormat("00.00").format(monthlyPayment));
                            totalPaymentView.setText(new DecimalFormat("00.00").format(totalPayment));
                            totalInterestView.setText(new DecimalFormat("00.00").format(totalInterest));

                        }

                    }

                }

            }

            else if (monthlyRadio.isChecked()) {
                // The monthly payment branch needs the amount, rate and term, which are the three
                // fields left enabled when the payment is locked.
                if (GstButtonUtils.textLength(loanAmountText) != 0) {
                    if (GstButtonUtils.textLength(interestRateText) != 0) {
                        if (GstButtonUtils.textLength(durationText) != 0) {

                            textLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                            dateLayout.setVisibility(View.VISIBLE);
                            annualRate = GstButtonUtils.parseNumber(interestRateText);
                            // termMonths first holds the keyed number and is scaled to months only
                            // if the period is in years.
                            termMonths = Integer.parseInt((durationText.getText().toString()));
                            // parseNumber's result is kept in a float, so the principal here
                            // carries float precision into the payment and interest.
                            float p = GstButtonUtils.parseNumber(loanAmountText);
                            if (period.startsWith("Year")) {
                                termMonths = termMonths * 12;
                            }
                            double t = termMonths;
                            double r = annualRate / 1200;
                            // M = P × (r / ((1 + r)^t - 1) + r), which equals P·r·(1+r)^t /
                            // ((1+r)^t − 1). With P = 100000, r = 0.01 and t = 12: 0.01 / 0.126825
                            // = 0.078849, plus 0.01 is 0.088849, so M = 8884.88. A zero rate gives
                            // 0 / 0, so the payment is NaN, which the < 0 test below lets through.
                            monthlyPayment = p *( r / (Math.pow(r + 1, t)-1)+r);

                            // A negative result raises the warning, and the computed figures are
                            // still written below it.
                            if (monthlyPayment < 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);



                                builder.setMessage("Increse Loan Amount")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new IncreaseAmountYesListener(this))
                                        .setNegativeButton("No",  new IncreaseAmountNoListener(this));


                                AlertDialog alert = builder.create();

                                alert.show();

                            }
                            // The computed payment is written back into the locked field as well
                            // as into the results row.
                            monthlyText.setText(new DecimalFormat("00.00").format(monthlyPayment));
                            totalPayment = monthlyPayment * t;
                            // Interest is measured against p, the float principal read above.
                            totalInterest = totalPayment - p;
                            monthlyPaymentView.setText(new DecimalFormat("00.00").format(monthlyPayment));
                            totalPaymentView.setText(new DecimalFormat("00.00").format(totalPayment));
                            totalInterestView.setText(new DecimalFormat("00.00").format(totalInterest));

                        }
                    }
                }
            }

            else if (rateRadio.isChecked()) {
                // The rate branch needs the term, amount and payment.
                if (GstButtonUtils.textLength(durationText) != 0) {
                    if (GstButtonUtils.textLength(loanAmountText) != 0) {
                        if (GstButtonUtils.textLength(monthlyText) != 0) {

                            textLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                            dateLayout.setVisibility(View.VISIBLE);

                            // The term is read with parseNumber here rather than Integer.parseInt,
                            // so a fractional term is accepted in this branch.
                            double n = GstButtonUtils.parseNumber(durationText);

                            double p =GstButtonUtils.parseNumber(loanAmountText);

                            monthlyPayment = GstButtonUtils.parseNumber(monthlyText);

                            if(period.startsWith("Year")){
                                n = n * 12;
                            }
                            // solveRate returns a monthly fraction, and × 1200 turns it back into
                            // an annual percent: 0.01 becomes 12.0.
                            double r = solveRate(n, monthlyPayment, p) * 1200;

                            // A negative rate means the payments add up to less than the
                            // principal; the warning shows, and the rate is still written.
                            if (r < 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);


                                builder.setMessage("Increse Loan Amount & Monthlypayment")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new IncreaseRateYesListener(this))
                                        .setNegativeButton("No",  new IncreaseRateNoListener(this));


                                AlertDialog alert = builder.create();

                                alert.show();

                            }
                            // "0.0" keeps one decimal, so 11.96 shows as 12.0.
                            interestRateText.setText(new DecimalFormat("0.0").format(r));
                            totalPayment = monthlyPayment * n;

                            totalInterest = totalPayment - p;
                            monthlyPaymentView.setText(new DecimalFormat("00.00").format(monthlyPayment));
                            totalPaymentView.setText(new DecimalFormat("00.00").format(totalPayment));
                            totalInterestView.setText(new DecimalFormat("00.00").format(totalInterest));
                        }
                    }
                }
            }
            else if (durationRadio.isChecked()) {
                // The term branch needs the amount, rate and payment.
                if (GstButtonUtils.textLength(loanAmountText) != 0) {
                    if (GstButtonUtils.textLength(interestRateText) != 0) {
                        if (GstButtonUtils.textLength(monthlyText) != 0) {
                            textLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                            dateLayout.setVisibility(View.VISIBLE);

                            // The amount is parsed as a whole number before it is widened to the
                            // double field.
                            loanAmount = Integer.parseInt((loanAmountText.getText().toString()));


                            annualRate = GstButtonUtils.parseNumber(interestRateText);
                            monthlyPayment = GstButtonUtils.parseNumber(monthlyText);

                            double r = annualRate / 1200 ;
                            double x = loanAmount*r;
                            // Months to repay, from n = ln(M / (M - P*r)) / ln(1 + r). Example: P
                            // = 100000, r = 0.01 and M = 8884.88 give x = 1000. Then 8884.88 /
                            // 7884.88 = 1.12683, whose ln is 0.11940, and ln(1.01) = 0.00995, so n
                            // ≈ 12. When M equals one month's interest x, the ratio is infinite
                            // and n is Infinity. When M is below x, the ratio is negative and n is
                            // NaN. Both warn, as a negative n does.
                            // n = log(1.d / (1.d - loanAmount *r/ monthlyPayment)) / log(r+1)
                            double n =  Math.log(monthlyPayment / (monthlyPayment - x)) / Math.log(r + 1);

                            if (n < 0 || Double.isNaN(n) || Double.isInfinite(n)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);


                                builder.setMessage("Increse Loan Amount & Monthlypayment & Rate")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new IncreaseTermYesListener(this))
                                        .setNegativeButton("No",  new IncreaseTermNoListener(this));


                                AlertDialog alert = builder.create();

                                alert.show();

                            }
                            // The months figure is written first. For a year period it is replaced
                            // by n / 12, so 12 months show as 01.
                            durationText.setText(new DecimalFormat("00").format(n));
                            if(period.startsWith("Y")){
                                durationText.setText(new DecimalFormat("00").format(n/12));
                            }
                            // y is read back from the text just written. It is therefore the
                            // rounded figure, turned back into months when it is in years.
                            double y= GstButtonUtils.parseNumber(durationText);
                            if(period.startsWith("Y")){
                                y = y * 12;
                            }
                            // The totals use the rounded term. In years, n = 30 months gives 30 /
                            // 12 = 2.5, which half-even rounding shows as 02, so y = 24 and the
                            // total is 24 payments.
                            totalPayment = monthlyPayment * y;
                            totalInterest = totalPayment - loanAmount;
                            monthlyPaymentView.setText(new DecimalFormat("00.00").format(monthlyPayment));
                            totalPaymentView.setText(new DecimalFormat("00.00").format(totalPayment));
                            totalInterestView.setText(new DecimalFormat("00.00").format(totalInterest));
                        }
                    }
                }
            }
        }

        else if(savedRadioButton==R.id.intrestrate) {
            // For the other saved choices only the checks are set here. The performClick loop
            // further down applies the lock, hint and backgrounds.
            rateRadio.setChecked(true);
            amountRadio.setChecked(false);
            durationRadio.setChecked(false);
            monthlyRadio.setChecked(false);
        }

        else if(savedRadioButton==R.id.durationammount) {
            durationRadio.setChecked(true);
            amountRadio.setChecked(false);
            rateRadio.setChecked(false);
            monthlyRadio.setChecked(false);
        }

        else if(savedRadioButton==R.id.loanammount) {
            amountRadio.setChecked(true);
            rateRadio.setChecked(false);
            monthlyRadio.setChecked(false);
            durationRadio.setChecked(false);
        }


        // Each tap inflates a new keypad and points the shared display and button fields at it, so
        // the clickButton methods write into this dialog's views until another keypad opens.
        loanAmountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with no parent because the dialog supplies the window the keypad lives
                // in.
                View keypadView = layoutInflater.inflate(R.layout.alertdailogactivity, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set the keypad view to builder
                alertDialogBuilder.setView(keypadView);

                displayNumber = keypadView.findViewById(R.id.displayNumber);
                displayOperationNumber = keypadView.findViewById(R.id.displayOperationNumber);
                displayNumberScroller = keypadView.findViewById(R.id.displayNumberScroller);
                displayOperationNumberScroller = keypadView.findViewById(R.id.displayOperationNumberScroller);
                button1 = keypadView.findViewById(R.id.button1);
                button2 = keypadView.findViewById(R.id.button2);
                button3 = keypadView.findViewById(R.id.button3);
                button4 = keypadView.findViewById(R.id.button4);
                button5 = keypadView.findViewById(R.id.button5);
                button6 = keypadView.findViewById(R.id.button6);
                button7 = keypadView.findViewById(R.id.button7);
                button8 = keypadView.findViewById(R.id.button8);
                button9 = keypadView.findViewById(R.id.button9);
                button0 = keypadView.findViewById(R.id.button0);
                buttonDot =keypadView. findViewById(R.id.buttonDot);
                buttonClear = keypadView.findViewById(R.id.buttonClR);
                // A new keypad starts empty, so its point waits for a digit again.
                hasInput = false;



                // With setCancelable(false), back and outside touches do not close the keypad;
                // only OK or Cancel does.
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("OK", new AmountOkListener(Loan_MainActivity.this))
                        .setNegativeButton("Cancel",  new AmountCancelListener(Loan_MainActivity.this));

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();

                // The point key stays enabled for amounts, so decimals can be keyed there.
                buttonDot.setEnabled(true);


            }
        });



        // Same keypad setup as for the amount field, except that the OK listener also gets
        // selectedPeriod as it stands at this tap.
        durationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View keypadView = layoutInflater.inflate(R.layout.alertdailogactivity, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set the keypad view to builder
                alertDialogBuilder.setView(keypadView);

                displayNumber = keypadView.findViewById(R.id.displayNumber);
                displayOperationNumber = keypadView.findViewById(R.id.displayOperationNumber);
                displayNumberScroller = keypadView.findViewById(R.id.displayNumberScroller);
                displayOperationNumberScroller = keypadView.findViewById(R.id.displayOperationNumberScroller);
                button1 = keypadView.findViewById(R.id.button1);
                button2 = keypadView.findViewById(R.id.button2);
                button3 = keypadView.findViewById(R.id.button3);
                button4 = keypadView.findViewById(R.id.button4);
                button5 = keypadView.findViewById(R.id.button5);
                button6 = keypadView.findViewById(R.id.button6);
                button7 = keypadView.findViewById(R.id.button7);
                button8 = keypadView.findViewById(R.id.button8);
                button9 = keypadView.findViewById(R.id.button9);
                button0 = keypadView.findViewById(R.id.button0);
                buttonDot = keypadView.findViewById(R.id.buttonDot);
                buttonClear = keypadView.findViewById(R.id.buttonClR);
                // A new keypad starts empty, so its point waits for a digit again.
                hasInput = false;

                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("OK", new DurationOkListener(Loan_MainActivity.this,selectedPeriod))
                        .setNegativeButton("Cancel", new DurationCancelListener(Loan_MainActivity.this));

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();

                // The point key is disabled for the term, which keeps it to digits for the
                // Integer.parseInt calls at startup and in the detail extras.
                buttonDot.setEnabled(false);
            }
        });

        // The rate keypad's OK goes to LoanCalcClickListener, which gets the activity and the
        // period chosen at this tap.
        interestRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View keypadView = layoutInflater.inflate(R.layout.alertdailogactivity, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                alertDialogBuilder.setView(keypadView);

                displayNumber = keypadView.findViewById(R.id.displayNumber);
                displayOperationNumber = keypadView.findViewById(R.id.displayOperationNumber);
                displayNumberScroller =keypadView. findViewById(R.id.displayNumberScroller);
                displayOperationNumberScroller = keypadView.findViewById(R.id.displayOperationNumberScroller);
                button1= keypadView.findViewById(R.id.button1);
                button2 = keypadView.findViewById(R.id.button2);
                button3 = keypadView.findViewById(R.id.button3);
                button4 = keypadView.findViewById(R.id.button4);
                button5 = keypadView.findViewById(R.id.button5);
                button6 = keypadView.findViewById(R.id.button6);
                button7 =keypadView. findViewById(R.id.button7);
                button8 = keypadView.findViewById(R.id.button8);
                button9 = keypadView.findViewById(R.id.button9);
                button0 = keypadView.findViewById(R.id.button0);
                buttonDot = keypadView.findViewById(R.id.buttonDot);
                buttonClear = keypadView.findViewById(R.id.buttonClR);
                // A new keypad starts empty, so its point waits for a digit again.
                hasInput = false;

                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("OK", new LoanCalcClickListener(Loan_MainActivity.this, selectedPeriod))
                        .setNegativeButton("Cancel",  new RateCancelListener(Loan_MainActivity.this));


                AlertDialog alertDialog = alertDialogBuilder.create();


                alertDialog.show();

                // Rates may be fractional, so the point key stays enabled.
                buttonDot.setEnabled(true);

            }
        });

        // The monthly keypad works like the others; its OK listener also receives the current
        // period.
        monthlyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View keypadView = layoutInflater.inflate(R.layout.alertdailogactivity, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);


                alertDialogBuilder.setView(keypadView);

                displayNumber = keypadView.findViewById(R.id.displayNumber);
                displayOperationNumber = keypadView.findViewById(R.id.displayOperationNumber);
                displayNumberScroller = keypadView.findViewById(R.id.displayNumberScroller);
                displayOperationNumberScroller = keypadView.findViewById(R.id.displayOperationNumberScroller);
                button1 = keypadView.findViewById(R.id.button1);
                button2 = keypadView.findViewById(R.id.button2);
                button3 = keypadView.findViewById(R.id.button3);
                button4 = keypadView.findViewById(R.id.button4);
                button5 = keypadView.findViewById(R.id.button5);
                button6 = keypadView.findViewById(R.id.button6);
                button7 = keypadView.findViewById(R.id.button7);
                button8 = keypadView.findViewById(R.id.button8);
                button9 = keypadView.findViewById(R.id.button9);
                button0 = keypadView.findViewById(R.id.button0);
                buttonDot = keypadView.findViewById(R.id.buttonDot);
                buttonClear =keypadView. findViewById(R.id.buttonClR);
                // A new keypad starts empty, so its point waits for a digit again.
                hasInput = false;



                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("OK", new MonthlyOkListener(Loan_MainActivity.this, selectedPeriod))
                        .setNegativeButton("Cancel", new MonthlyCancelListener(Loan_MainActivity.this));


                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

                buttonDot.setEnabled(true);
            }
        });



        // The listener is attached before the adapter is set, so it is in place for every
        // selection the spinner reports.
        simpleSpinner.setOnItemSelectedListener(this);


        // Positions in the adapter follow the periods array, which onItemSelected indexes
        // directly.
        simpleSpinner.setAdapter(new UnitSpinnerAdapter(getApplicationContext(), periods));

        // Tapping the date field opens the picker; the picked date is written back into this same
        // field.
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(v);
            }
        });


        // Locks the loan amount: that field is disabled and the other three are enabled for input.
        amountRadio.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                amountRadio.setChecked(true);
                rateRadio.setChecked(false);
                monthlyRadio.setChecked(false);
                durationRadio.setChecked(false);

                loanAmountText.setEnabled(false);

                interestRateText.setEnabled(true);
                durationText.setEnabled(true);
                monthlyText.setEnabled(true);


                inputHintView.setText("Loan amount locked. Input the other 3 fields to calculate Amount");
                // commit writes synchronously, so the choice is stored before any later onCreate
                // reads SAVED_RADIO_BUTTON.
                getSharedPreferences("mypref", MODE_PRIVATE).edit().putInt("SAVED_RADIO_BUTTON", R.id.loanammount).commit();

                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.ic_btnwhitelayout, amountLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, durationLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, rateLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, monthlyLayout);




            }
        });
        // Locks the term the same way, with its own hint and saved id.
        durationRadio.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                durationRadio.setChecked(true);
                amountRadio.setChecked(false);
                rateRadio.setChecked(false);
                monthlyRadio.setChecked(false);


                durationText.setEnabled(false);

                interestRateText.setEnabled(true);
                loanAmountText.setEnabled(true);
                monthlyText.setEnabled(true);
                inputHintView.setText("Loan Term locked. Input the other 3 fields to calculate Loan Term");
                // The stored id must be one that onCreate compares against, or the saved choice
                // would match no branch there.
                getSharedPreferences("mypref", MODE_PRIVATE).edit().putInt("SAVED_RADIO_BUTTON", R.id.durationammount).commit();
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.ic_btnwhitelayout, durationLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, amountLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, rateLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, monthlyLayout);




            }
        });
        // Locks the interest rate, mirroring the other radio listeners.
        rateRadio.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                rateRadio.setChecked(true);
                amountRadio.setChecked(false);
                durationRadio.setChecked(false);
                monthlyRadio.setChecked(false);
                interestRateText.setEnabled(false);

                durationText.setEnabled(true);
                loanAmountText.setEnabled(true);
                monthlyText.setEnabled(true);
                inputHintView.setText("Intrest Rate locked. Input the other 3 fields to calculate Intrest Rate");
                getSharedPreferences("mypref", MODE_PRIVATE).edit().putInt("SAVED_RADIO_BUTTON", R.id.intrestrate).commit();


                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.ic_btnwhitelayout, rateLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, durationLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, amountLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, monthlyLayout);



            }
        });
        // Locks the monthly payment. It is the only choice whose saved value also triggers the
        // startup calculation.
        monthlyRadio.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                monthlyRadio.setChecked(true);
                rateRadio.setChecked(false);
                amountRadio.setChecked(false);
                durationRadio.setChecked(false);

                monthlyText.setEnabled(false);
                loanAmountText.setEnabled(true);
                interestRateText.setEnabled(true);
                durationText.setEnabled(true);
                inputHintView.setText("Monthly Payment locked. Input the other 3 fields to calculate Monthly Payment");
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.ic_btnwhitelayout, monthlyLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, amountLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, durationLayout);
                GstButtonUtils.applyLayoutBackground(Loan_MainActivity.this, R.drawable.btnlayout, rateLayout);

                // This saves through an explicit editor, but the key and the synchronous commit
                // are the same as in the other listeners.
                SharedPreferences sharedPref = getSharedPreferences("mypref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("SAVED_RADIO_BUTTON", R.id.monthlypayment);
                editor.commit();

            }
        });
        // A saved choice other than the monthly payment takes its radio's own lock, hint and look.
        for (RadioButton radio : new RadioButton[] {amountRadio, durationRadio, rateRadio}) {
            // This runs after all four listeners are attached; placed earlier, performClick would
            // not reach them and only the radio itself would toggle.
            if (radio.getId() == savedRadioButton) radio.performClick();
        }



        // Checks the inputs, shows a loading dialog and loads a fresh interstitial; LoanActivity
        // starts only from the ad callbacks.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The start date and the three fields the extras carry are checked here: the
                // callbacks and LoanActivity parse them, and empty text there would throw.
                if (GstButtonUtils.textLength(startDateView) == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter Date", Toast.LENGTH_LONG).show();
                } else if (GstButtonUtils.textLength(loanAmountText) == 0 || GstButtonUtils.textLength(durationText) == 0
                        || GstButtonUtils.textLength(interestRateText) == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter Loan Amount, Loan Term and Interest Rate", Toast.LENGTH_LONG).show();
                }else{

                    // custom dialog
                    loadingDialog = new Dialog(Loan_MainActivity.this);
                    LayoutInflater inflater = LayoutInflater.from(Loan_MainActivity.this);
                    View dialogView = inflater.inflate(R.layout.ad_load_dialog, null);
                    loadingDialog.setContentView(dialogView);
                    // The window background is made transparent so only the inflated layout shows
                    // around the loading view.
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingDialog.setCancelable(false);

                    loadingDialog.show();

                    // Each tap releases the interstitial of the tap before and holds a new one;
                    // onDestroy releases the one held last.
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                    }
                    // Every tap requests a fresh ad, even if an earlier one loaded.
                    interstitialAd = new InterstitialAd(Loan_MainActivity.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {
                                            // Interstitial ad displayed callback

                                        }

                                        // Once the shown ad is closed, LoanActivity starts. The
                                        // extras are read now, not at the tap; the term goes as an
                                        // int and the rate as a float, while the amount and date
                                        // go as strings.
                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            loadingDialog.dismiss();
                                            Intent intent=new Intent(Loan_MainActivity.this, LoanActivity.class);
                                            intent.putExtra("loanamt",loanAmountText.getText().toString());
                                            intent.putExtra("durationloan", Integer.parseInt(durationText.getText().toString()));
                                            intent.putExtra("interestrate",Float.parseFloat(interestRateText.getText().toString()));
                                            intent.putExtra("date",startDateView.getText().toString());
                                            // The period is the static value current when this
                                            // callback runs.
                                            intent.putExtra("spinneritem",selectedPeriod);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                        }

                                        // A failed load takes the same path as a dismissed ad, so
                                        // the user still reaches LoanActivity with the same
                                        // extras.
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            loadingDialog.dismiss();
                                            Intent intent=new Intent(Loan_MainActivity.this, LoanActivity.class);
                                            intent.putExtra("loanamt",loanAmountText.getText().toString());
                                            intent.putExtra("durationloan", Integer.parseInt(durationText.getText().toString()));
                                            intent.putExtra("interestrate",Float.parseFloat(interestRateText.getText().toString()));
                                            intent.putExtra("date",startDateView.getText().toString());
                                            intent.putExtra("spinneritem",selectedPeriod);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                        }

                                        // The loading dialog closes before the ad shows;
                                        // LoanActivity waits for the dismissal callback.
                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            // Interstitial loaded successfully
                                            loadingDialog.dismiss();
                                            interstitialAd.show();

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                            // Ad clicked callback
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                            // Ad impression logged callback
                                        }
                                    })
                                    .build());




                }

            }
        });
        // Sends a plain-text share with the app name as the subject.
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                String packageName = getPackageName();
                String appName = getResources().getString(R.string.app_name);
                // The body joins the app name, a tag line and the store page address built from
                // this package's name.
                String shareBody =  appName  + "\nDownload Now This #App On #Google #Play #Store\n "
                        + " https://play.google.com/store/apps/details?id="+packageName+"";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text.
                startActivity(sharingIntent);
            }
        });

    }

    // Bisection search for the monthly rate that gives payment pmt on present value pv over n periods
    public double solveRate(double n, double pmt, double pv) {

        // The first guess is twice the total interest per principal per period. With n = 12, pmt =
        // 8884.88 and pv = 100000, that is (106618.56 − 100000) × 2 / 1200000 ≈ 0.01103.
        double y = (n * pmt - pv) * 2 / (pv * n);
        double dy;

        // The search starts bracketed between a monthly rate of 0 and 2; each step replaces one
        // end with the current guess.
        double yneg = 0;
        double ypos = 2;

        while (true) {

            // If the guess is 0, as when n × pmt equals pv, powt − 1 is 0 and dy is NaN. Neither
            // test below then holds, so the loop breaks and returns 0.
            double powt = Math.pow(y + 1, n);
            // dy is the payment-per-principal ratio at rate y less the wanted ratio pmt / pv. At y
            // = 0.01103 the ratio is about 0.0894 against 0.0888, so dy > 0.
            dy = (y * powt) / (powt - 1) - pmt / pv;

            // A ratio too high means y is too high: y becomes the upper end and moves halfway
            // toward yneg, so 0.01103 becomes 0.00552.
            if (dy > 1e-7) {
                ypos = y;
                y = (y + yneg) / 2;
            } else if (dy < -1e-7) {
                yneg = y;
                y = (ypos + y) / 2;
            } else {
                // The tolerance is on the ratio, not on the rate, so the loop stops once the
                // payment per principal matches within 1e-7.
                break; // within tolerance
            }

        }

        // A monthly fraction such as 0.01; the caller multiplies by 1200 to get an annual percent.
        return y;
    }

    /**
     * Every digit key appends to both the number display and the operations display, then sets
     * hasInput so a point may follow.
     */
    public void clickButton0(View view) {

        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "0", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "0", displayOperationNumber);
        hasInput = true;
    }

    /**
     * Same as clickButton0 with its own digit; clickButton2 to clickButton9 follow this pattern.
     */
    public void clickButton1(View view) {

        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "1", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "1", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton2(View view) {

        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "2", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "2", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton3(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "3", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "3", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton4(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "4", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "4", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton5(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "5", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "5", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton6(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "6", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "6", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton7(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "7", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "7", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton8(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "8", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "8", displayOperationNumber);
        hasInput = true;
    }

    public void clickButton9(View view) {
        GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "9", displayNumber);
        GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), "9", displayOperationNumber);
        hasInput = true;
    }


    /**
     * Clearing empties both displays and zeroes hasInput and dotCount, so a point again needs a
     * digit first.
     */
    public void clickButtonClrRoot(View view) {

        displayNumber.setText("");
        displayOperationNumber.setText("");
        hasInput=false;
        dotCount=0;

    }

    public void clickButtonDot(View view) {
        inputText = displayOperationNumber.getText().toString();

        // A point is accepted only after a digit, and never straight after "(" or an operator sign
        // in the operations display.
        if (hasInput && !inputText.endsWith("(") &&
                !inputText.endsWith("+") &&
                !inputText.endsWith("-") &&
                !inputText.endsWith("*") &&
                !inputText.endsWith("/")) {
            dotCount++;
            GstButtonUtils.appendToDisplay(displayOperationNumber, new StringBuilder(), ".", displayOperationNumber);

            // inputText now holds the number display as it was before any append below, so both
            // tests read the old text.
            inputText = displayNumber.getText().toString();

            // This keeps the number display to one point: a second point reaches only the
            // operations display.
            if (!inputText.contains(".")) {
                GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), ".", displayNumber);
            }
            // When the old number text began with a point, a 0 is passed to appendToDisplay as
            // well.
            if (inputText.startsWith(".")) {
                GstButtonUtils.appendToDisplay(displayNumber, new StringBuilder(), "0", displayNumber);
            }
        }
    }

    /**
     * Copies the number display's text to the clipboard under the label "number"; any earlier clip
     * is replaced.
     */
    public void clickNumberDisplay(View view) {
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("number", displayNumber.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Copies the operations display under the label "operations" in the same way.
     */
    public void clickOperationsDisplay(View view) {
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("operations", displayOperationNumber.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // The position indexes periods directly because the adapter was built from that same
        // array.
        selectedPeriod= periods[position];
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Opens a picker on today's date and writes the picked day into startDateView.
     */
    public void showDatePickerDialog(View v) {
        todayCalendar = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(Loan_MainActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // startDate keeps the pick, while c, a separate instance, is used only for
                // formatting.
                startDate.set(year, monthOfYear, dayOfMonth);
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                // The picker's monthOfYear is zero-based like Calendar's, so it goes in unchanged,
                // and MM prints it one-based.
                startDateView.setText(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
            }
        }, todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the superclass finishes the activity, so the slide animation applies to
        // that exit.
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    @Override
    public void onDestroy() {
        // Both ad objects are destroyed so they no longer hold this activity after it goes.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // findViewById returns this instance's own view, so the test holds only while the statics
        // still point here; then all four are cleared in one chained assignment.
        if (loanAmountText == findViewById(R.id.Txt_Loan_Amount)) {
            loanAmountText = durationText = interestRateText = monthlyText = null;
        }
        super.onDestroy();
    }


}
