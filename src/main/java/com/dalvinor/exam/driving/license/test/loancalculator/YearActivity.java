/*
 * Shows a year-by-year repayment table for the loan described by the extras that LoanActivity
 * sends. onCreate copies the passed texts into summary views, builds a shaded header row and turns
 * the duration into whole years. It then works out a yearly instalment with the yearly rate
 * compounded once a year and shows it. Each year it splits that instalment into interest on the
 * running balance and principal, adding one row with its date and the balance left. A banner ad is
 * added at start and released in onDestroy.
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

public class YearActivity extends AppCompatActivity {

    public TextView loanAmountView;
    public TextView durationView;
    public TextView interestRateView;
    public TextView dateView;
    public TextView spinneritemView, interestSymbolView, payoffDateView;
    public TextView instalmentView, totalInterestView, totalPaymentView;
    /**
     * Number of years, hence of table rows, after a month count is rounded up.
     */
    public int duration;
    /**
     * balance is what is still owed after each year's row; interestRate is the yearly percentage
     * as displayed.
     */
    public double loanAmount,balance,interestRate;
    public Intent intent;
    public TextView spaceView;
    public AdView adView;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year);

        spaceView=findViewById(R.id.spacem);

        // The banner is created in code, placed into the layout's container and then loaded.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.loan_year_banner);
        adContainer.addView(adView);
        adView.loadAd();

        spaceView.setVisibility(View.GONE);

         intent= getIntent();
        Bundle bundle=getIntent().getExtras();

        final String loanamt = intent.getStringExtra("loanamt");
        // A count in the caller's unit; the conversion to years happens further down.
        duration = bundle.getInt("durationloan");

        float interestrate = bundle.getFloat("interestrate");
        String startDate = intent.getStringExtra("date");
        String spinneritem = intent.getStringExtra("spinneritem");

        float monthlypayment = bundle.getFloat("monthlypaymnt");

        String totalpayment = intent.getStringExtra("totalpaymnt");
        String totalintrst = intent.getStringExtra("totalinterest");
        String interestSymbol = intent.getStringExtra("intrestsymbol");
        String payoffdate = intent.getStringExtra("payyofdate");

        final TableLayout table = findViewById(R.id.table);

        TableRow headerRow = new TableRow(this);
        headerRow.setBackgroundColor(Color.LTGRAY);
        // Shared by the five header cells; equal weight 1.0 splits the row width evenly.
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

        TextView yearHeader = new TextView(this);
        yearHeader.setText(("YEAR"));
        yearHeader.setTextColor(Color.BLACK);
        yearHeader.setGravity(Gravity.CENTER);
        yearHeader.setPadding(5, 10, 5, 10);
        yearHeader.setLayoutParams(params);
        headerRow.addView(yearHeader);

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
        instalmentView = findViewById(R.id.textView9);
        totalPaymentView = findViewById(R.id.textView12);
        totalInterestView = findViewById(R.id.textView13);
        spinneritemView=findViewById(R.id.spinner);
        interestSymbolView = findViewById(R.id.interest);

        payoffDateView = findViewById(R.id.textView17);

        loanAmountView.setText(loanamt);
        interestRateView.setText(String.valueOf(interestrate));
        dateView.setText(startDate);
        // These totals are the strings LoanActivity computed with monthly compounding, so they can
        // differ from what the yearly rows below add up to.
        totalPaymentView.setText(totalpayment);
        totalInterestView.setText(totalintrst);
        // The unit label is fixed to Year, matching the converted count.
        spinneritemView.setText("Year");
        interestSymbolView.setText(interestSymbol);
        payoffDateView.setText(payoffdate);

        // A "Y" unit is already in years. An "M" unit is divided by 12 and rounded up, so 18
        // months become 2 years, the second holding the last 6 months. Any other unit is left
        // unchanged.
        if (spinneritem.startsWith("Y")) {
            duration = duration;
        }
        else if (spinneritem.startsWith("M")) {
            duration = (duration + 11) / 12;
        }
        durationView.setText(String.valueOf(duration));

        // Read back from the views just filled; the rate text is String.valueOf of a float, e.g.
        // "10.0".
        loanAmount=GstButtonUtils.parseDouble(loanAmountView);
        interestRate=GstButtonUtils.parseDouble(interestRateView);


        // yearly instalment: (r / ((1 + r)^n - 1) + r) * amount, with r the yearly rate
        double growth = (Math.pow((1 + interestRate / 100), duration));
        // Worked example: 10% a year over 5 years gives growth ≈ 1.61051 and A ≈ 0.263797, so a
        // principal of 100000 gives about 26379.75 a year.
        // A zero rate leaves growth - 1 at zero: the principal is then repaid in equal parts.
        double A = interestRate == 0 ? 1.0 / duration : interestRate / 100 / (growth - 1) + interestRate / 100;
        // The yearly instalment stays unrounded for the loop, so the rows split the exact value
        // and only the display rounds.
        double instalment = A * loanAmount;
        // Unlike the table cells, this format takes the device locale's symbols, so its decimal
        // separator may differ from the rows; the text is only shown, not parsed back.
        DecimalFormat instalmentFormat = new DecimalFormat("00.00");
        // On this screen instalmentView shows the yearly instalment computed above, not the
        // monthly value passed in the extras.
        instalmentView.setText(instalmentFormat.format(instalment));

        // The balance starts at the full principal and each year lowers it.
        balance = loanAmount;

        // One row per year, numbered from 1; a duration of 0 leaves only the header.
        for (int i = 1; i <= duration; i++) {
         double  yearlyRate = interestRate / 100;
            // Interest is the yearly rate on the balance before this year's payment; with 100000
            // at 10% the first year's interest is 10000.00.
            double interestPayment = balance * yearlyRate;

            // the last payment covers no more than the rest of the balance
            double payment = instalment;
            // With the unrounded annuity the last year's need equals the instalment up to floating
            // rounding, so this check only trims that drift.
            if (instalment > (balance + interestPayment)) {
                // The final payment is capped at balance plus interest.
                payment = balance + interestPayment;
            }

            // Continuing the example, 26379.75 - 10000.00 gives 16379.75 of principal, leaving
            // 83620.25 after the first year.
            double principalPayment = (payment - interestPayment);

            balance -= principalPayment;

            TableRow row = new TableRow(this);
            // Each row gets its own params; equal weight 1 spreads the five cells across the
            // width.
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
            // The start date is parsed again for each row and moved on by i years, shown as
            // MM/yyyy, so row 1 falls one year after the start; a failed parse leaves the current
            // date and the dates count from today.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar rowDate = Calendar.getInstance();
            try {
                rowDate.setTime(sdf.parse(startDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            rowDate.add(Calendar.YEAR, i);
            dateCell.setText(new SimpleDateFormat("MM/yyyy").format(rowDate.getTime()));
            dateCell.setPadding(0,30,0, 30);
            dateCell.setGravity(Gravity.CENTER);
            dateCell.setTextColor(Color.BLACK);
            dateCell.setLayoutParams(cellParams);
            row.addView(dateCell);



            TextView interestCell = new TextView(this);
            interestCell.setPadding(0,30,0, 30);
            // US symbols, as the cells are parsed back below.
            DecimalFormat decformat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
            interestCell.setText(decformat.format(interestPayment));
            double shownInterest=Float.parseFloat(interestCell.getText().toString());
            interestCell.setGravity(Gravity.CENTER);

            interestCell.setTextColor(Color.BLACK);
            interestCell.setLayoutParams(cellParams);
            row.addView(interestCell);


            TextView principalCell = new TextView(this);
            principalCell.setPadding(0,30,0, 30);
            // Principal and balance use the same format as the interest cell.
            principalCell.setText(decformat.format(principalPayment));
            double shownPrincipal=Float.parseFloat(principalCell.getText().toString());
            principalCell.setGravity(Gravity.CENTER);

            principalCell.setTextColor(Color.BLACK);
            principalCell.setLayoutParams(cellParams);
            row.addView(principalCell);

            TextView balanceCell = new TextView(this);
            balanceCell.setPadding(0,30,0, 30);
            // The balance shown is what remains after this year's principal has been taken off.
            balanceCell.setText(decformat.format(balance));
            balanceCell.setGravity(Gravity.CENTER);
            balanceCell.setTextColor(Color.BLACK);
            balanceCell.setLayoutParams(cellParams);
            row.addView(balanceCell);


            table.addView(row);
        }
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is destroyed.
            adView.destroy();
        }
        super.onDestroy();
    }



}
