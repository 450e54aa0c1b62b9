/*
 * Shows a month-by-month repayment table for the loan described by the extras that LoanActivity
 * sends. onCreate copies the passed texts into summary views, builds a shaded header row and
 * converts the duration to months. Then, for each month, it splits the passed instalment into
 * interest on the running balance and principal, adding one table row with its date and the
 * remaining balance. A banner ad is added to its container at start and released in onDestroy.
 */
package com.dalvinor.exam.driving.license.test.loancalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.GstButtonUtils;

public class MonthYearActivity extends AppCompatActivity {

    public Intent intent;
    public TextView loanAmountView;
    public TextView durationView;
    public TextView interestRateView;
    public TextView dateView;
    public TextView spinneritemView, interestSymbolView, payoffDateView;
    public TextView monthlyPaymentView, totalInterestView, totalPaymentView;

    /**
     * Figures shared by the loop in onCreate: monthlyRate is the yearly percentage divided by
     * 1200, e.g. 12 gives 0.01.
     */
    public double monthlyRate,loanAmount,interestRate;
    /**
     * Number of months, hence of table rows, once a year count is converted.
     */
    public int duration;
    /**
     * balance is the amount still owed after each row; totalInterest adds up each month's
     * interest.
     */
    public double monthlyPayment,balance,totalInterest;
    public TextView spaceView;
    public AdView adView;
    @Override
    @SuppressLint("WrongViewCast")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_year);

        spaceView=findViewById(R.id.spacem);

        // The banner is created in code, placed into the layout's container and then loaded.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.loan_month_banner);
        adContainer.addView(adView);
        adView.loadAd();

        spaceView.setVisibility(View.GONE);

         intent= getIntent();
        Bundle bundle=getIntent().getExtras();

        final String loanamt = intent.getStringExtra("loanamt");
        // A count in the caller's unit; it becomes months further down.
        duration = bundle.getInt("durationloan");

        float interestrate = bundle.getFloat("interestrate");
        String startDate = intent.getStringExtra("date");
        String spinneritem = intent.getStringExtra("spinneritem");

        // The instalment arrives already rounded to cents by LoanActivity's format.
        final float monthlypayment = bundle.getFloat("monthlypaymnt");

        String totalpayment = intent.getStringExtra("totalpaymnt");
        String totalintrst = intent.getStringExtra("totalinterest");
        String interestSymbol = intent.getStringExtra("intrestsymbol");
        String payoffdate = intent.getStringExtra("payyofdate");

        final TableLayout table = findViewById(R.id.table);

        TableRow headerRow = new TableRow(this);
        headerRow.setBackgroundColor(Color.LTGRAY);
        // These params are shared by all five header cells; equal weight 1.0 splits the row width
        // evenly.
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,ViewGroup.LayoutParams.WRAP_CONTENT ,1.0f);
        headerRow.setPadding(5, 10, 5, 10);
        headerRow.setGravity(Gravity.CENTER);

        TextView srNoHeader = new TextView(this);
        srNoHeader.setText(("Sr.No"));
        srNoHeader.setPadding(5, 10, 5, 10);
        srNoHeader.setGravity(Gravity.CENTER);


            srNoHeader.setTextColor(Color.BLACK);
            srNoHeader.setLayoutParams(params);
            headerRow.addView(srNoHeader);

            TextView monthHeader = new TextView(this);
            monthHeader.setText(("MONTH"));
            monthHeader.setTextColor(Color.BLACK);
            monthHeader.setGravity(Gravity.CENTER);
            monthHeader.setPadding(5, 10, 5, 10);
            monthHeader.setLayoutParams(params);
            headerRow.addView(monthHeader);

            TextView interestHeader = new TextView(this);
            interestHeader.setText(("INTEREST"));
            interestHeader.setTextColor(Color.BLACK);
            interestHeader.setPadding(5, 10, 5, 10);
            interestHeader.setGravity(Gravity.CENTER);
            interestHeader.setLayoutParams(params);
            headerRow.addView(interestHeader);

            TextView principalHeader = new TextView(this);
            principalHeader.setText(("PRINCIPAL"));
            principalHeader.setTextColor(Color.BLACK);
            principalHeader.setGravity(Gravity.CENTER);
            principalHeader.setPadding(5, 10, 5, 10);
            principalHeader.setLayoutParams(params);
            headerRow.addView(principalHeader);
        TextView balanceHeader = new TextView(this);
        balanceHeader.setPadding(5, 10, 5, 10);
        balanceHeader.setText(("BALANCE"));
        balanceHeader.setTextColor(Color.BLACK);
        balanceHeader.setGravity(Gravity.CENTER);
        balanceHeader.setLayoutParams(params);
        headerRow.addView(balanceHeader);

            // Added before the loop so the header stays the first row.
            table.addView(headerRow);



        loanAmountView = findViewById(R.id.textView4);
        durationView = findViewById(R.id.textView5);
        interestRateView = findViewById(R.id.textView8);
        dateView = findViewById(R.id.textView16);
        monthlyPaymentView = findViewById(R.id.textView9);
        totalPaymentView = findViewById(R.id.textView12);
        totalInterestView = findViewById(R.id.textView13);
        spinneritemView=findViewById(R.id.spinner);
        interestSymbolView = findViewById(R.id.interest);

        payoffDateView = findViewById(R.id.textView17);

        loanAmountView.setText(loanamt);
        interestRateView.setText(String.valueOf(interestrate));
        dateView.setText(startDate);
        monthlyPaymentView.setText(String.valueOf(monthlypayment));
        totalPaymentView.setText(totalpayment);
        totalInterestView.setText(totalintrst);
        // The unit label is always Month here, matching the converted count below, whatever the
        // caller's unit was.
        spinneritemView.setText("Month");
        interestSymbolView.setText(interestSymbol);
        payoffDateView.setText(payoffdate);

        // Same conversion as in LoanActivity, e.g. 3 years become 36 months and so 36 rows.
        if (spinneritem.startsWith("Year")) {
            duration = duration*12;
        }
        durationView.setText(String.valueOf(duration));

        loanAmount =GstButtonUtils.parseDouble(loanAmountView);
        interestRate =GstButtonUtils.parseDouble(interestRateView);

        // The schedule uses the instalment as displayed, read back from the text String.valueOf
        // made of the float, not a recomputed value.
        monthlyPayment =GstButtonUtils.parseDouble(monthlyPaymentView);
        double payment = monthlyPayment;

        // Each month starts from the balance left by the previous one.
        balance = loanAmount;

        // Rows are numbered from 1; a duration of 0 leaves only the header.
        for (int i = 1; i <= duration; i++) {
            monthlyRate = interestRate / 1200;
            // Interest is the monthly rate on the balance before this month's payment; the * 100 /
            // 100 changes the value at most by floating rounding. With 100000 at 12% the first
            // month's interest is 1000.00.
            double interestPayment = monthlyRate * balance * 100 / 100;

            // the last payment covers no more than the rest of the balance
            if (payment > (balance + interestPayment)) {
                // The instalment is rounded to cents, so the last month's need can differ slightly
                // from it. The cap stops the balance going below zero when the instalment is a
                // little too high, while a slightly low one leaves a small balance after the last
                // row.
                payment = balance + interestPayment;
            }

            // Continuing the example, 8884.88 - 1000.00 leaves 7884.88 of principal and a balance
            // of 92115.12.
            double principalPayment = (payment - interestPayment);
            totalInterest =(totalInterest+ interestPayment);


            balance =(balance-principalPayment);


                TableRow row = new TableRow(this);
                TableRow.LayoutParams cellParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);
                row.setGravity(Gravity.CENTER);

                TextView numberCell = new TextView(this);
                numberCell.setText("" + i);
                numberCell.setPadding(0,30,50, 30);
                numberCell.setGravity(Gravity.CENTER);
                numberCell.setTextColor(Color.BLACK);
              numberCell.setLayoutParams(cellParams);
                row.addView(numberCell);



            TextView dateCell = new TextView(this);
            // The start date is parsed again for every row and moved on by i months, shown as
            // MM/yyyy, so row 1 falls one month after the start; a failed parse leaves the current
            // date and the dates count from today.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar rowDate = Calendar.getInstance();
            try {
                rowDate.setTime(sdf.parse(startDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            rowDate.add(Calendar.MONTH, i);
            dateCell.setText(new SimpleDateFormat("MM/yyyy").format(rowDate.getTime()));
            dateCell.setPadding(0,30,0, 30);
            dateCell.setGravity(Gravity.CENTER);
            dateCell.setTextColor(Color.BLACK);
            dateCell.setLayoutParams(cellParams);
            row.addView(dateCell);



            TextView interestCell = new TextView(this);
            interestCell.setPadding(0,30,0, 30);
            // Every amount cell uses "00.00", two decimals with at least two integer digits, in US
            // symbols, as the cells are parsed back below.
            DecimalFormat decformat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
            interestCell.setText(decformat.format(interestPayment));
            double shownInterest=Float.parseFloat(interestCell.getText().toString());
            interestCell.setGravity(Gravity.CENTER);

                interestCell.setTextColor(Color.BLACK);
               interestCell.setLayoutParams(cellParams);
                row.addView(interestCell);


            TextView principalCell = new TextView(this);
            principalCell.setPadding(0,30,0, 30);
            principalCell.setText(decformat.format(principalPayment));
            double shownPrincipal=Float.parseFloat(principalCell.getText().toString());
            principalCell.setGravity(Gravity.CENTER);

            principalCell.setTextColor(Color.BLACK);
            principalCell.setLayoutParams(cellParams);
            row.addView(principalCell);

            TextView balanceCell = new TextView(this);
            balanceCell.setPadding(0,30,0, 30);
            // The balance shown is what remains after this month's principal has been taken off.
            balanceCell.setText(decformat.format(balance));
            balanceCell.setGravity(Gravity.CENTER);
            balanceCell.setTextColor(Color.BLACK);
            row.addView(balanceCell);
            balanceCell.setLayoutParams(cellParams);


            table.addView(row);
            // The cap may have lowered payment, so the full instalment is restored for the next
            // month.
            payment = monthlyPayment;
        }
    }
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
