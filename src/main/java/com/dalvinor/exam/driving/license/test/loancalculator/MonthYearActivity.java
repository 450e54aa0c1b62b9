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

/**
 * Builds a month-by-month schedule with one table row per month, showing interest, principal and
 * remaining balance.
 */
public class MonthYearActivity extends AppCompatActivity {

    public Intent myintent;
    public TextView loanAmountView;
    public TextView durationView;
    public TextView interestRateView;
    public TextView dateView;
    public TextView spinneritemView, interestSymbolView, payoffDateView;
    public TextView monthlyPaymentView, totalInterestView, totalPaymentView;

    public double monthlyRate,loanAmount,interestRate;
    public int duration;
    public double monthlyPayment,balance,totalInterest;
    public TextView spaceView;
    public AdView adView1;
    @Override
    @SuppressLint("WrongViewCast")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle siv) {
        super.onCreate(siv);
        setContentView(R.layout.activity_month_year);

        spaceView=findViewById(R.id.spacem);

        adView1 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.loan_month_banner);
        adContainer.addView(adView1);
        // The banner is added to its container before loading so it has a parent when it fills.
        adView1.loadAd();

        spaceView.setVisibility(View.GONE);

         myintent= getIntent();
        Bundle bundle=getIntent().getExtras();

        final String loanamt = myintent.getStringExtra("loanamt");
        // The duration arrives in the unit the user picked and is converted to months further
        // down.
        duration = bundle.getInt("durationloan");

        float interestrate = bundle.getFloat("interestrate");
        String datecalender = myintent.getStringExtra("date");
        String spinneritem = myintent.getStringExtra("spinneritem");

        // The monthly instalment was computed on the previous screen and already rounded to two
        // decimals there.
        final float monthlypayment = bundle.getFloat("monthlypaymnt");

        String totalpayment = myintent.getStringExtra("totalpaymnt");
        String totalintrst = myintent.getStringExtra("totalinterest");
        String intrstsybm = myintent.getStringExtra("intrestsymbol");
        String payoffdate = myintent.getStringExtra("payyofdate");

        final TableLayout table = findViewById(R.id.table);

        // This is the header row. All header cells share params with weight 1, so the five columns
        // split the row width equally.
        TableRow tr = new TableRow(this);
        tr.setBackgroundColor(Color.LTGRAY);
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,ViewGroup.LayoutParams.WRAP_CONTENT ,1.0f);
        tr.setPadding(5, 10, 5, 10);
        tr.setGravity(Gravity.CENTER);

        TextView srno = new TextView(this);
        srno.setText(("Sr.No"));
        srno.setPadding(5, 10, 5, 10);
        srno.setGravity(Gravity.CENTER);


            srno.setTextColor(Color.BLACK);
            srno.setLayoutParams(params);
            tr.addView(srno);

            TextView month = new TextView(this);
            month.setText(("MONTH"));
            month.setTextColor(Color.BLACK);
            month.setGravity(Gravity.CENTER);
            month.setPadding(5, 10, 5, 10);
            month.setLayoutParams(params);
            tr.addView(month);

            TextView year = new TextView(this);
            year.setText(("INTEREST"));
            year.setTextColor(Color.BLACK);
            year.setPadding(5, 10, 5, 10);
            year.setGravity(Gravity.CENTER);
            year.setLayoutParams(params);
            tr.addView(year);

            TextView rent = new TextView(this);
            rent.setText(("PRINCIPAL"));
            rent.setTextColor(Color.BLACK);
            rent.setGravity(Gravity.CENTER);
            rent.setPadding(5, 10, 5, 10);
            rent.setLayoutParams(params);
            tr.addView(rent);
        TextView rent1 = new TextView(this);
        rent1.setPadding(5, 10, 5, 10);
        rent1.setText(("BALANCE"));
        rent1.setTextColor(Color.BLACK);
        rent1.setGravity(Gravity.CENTER);
        rent1.setLayoutParams(params);
        tr.addView(rent1);

            table.addView(tr);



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
        dateView.setText(datecalender);
        monthlyPaymentView.setText(String.valueOf(monthlypayment));
        totalPaymentView.setText(totalpayment);
        totalInterestView.setText(totalintrst);
        // The unit label is fixed to "Month" because durationView is about to show the converted
        // month count.
        spinneritemView.setText("Month");
        interestSymbolView.setText(intrstsybm);
        payoffDateView.setText(payoffdate);

        // Years become months, e.g. 3 becomes 36, so the loop below runs once per month.
        if (spinneritem.startsWith("Year")) {
            duration = duration*12;
        }
        durationView.setText(String.valueOf(duration));

        loanAmount =GstButtonUtils.parseDouble(loanAmountView);
        interestRate =GstButtonUtils.parseDouble(interestRateView);

        // This reads back the text written from String.valueOf(float), e.g. "8884.88".
        monthlyPayment =GstButtonUtils.parseDouble(monthlyPaymentView);
        double payment = monthlyPayment;
        int payoffMonths = duration;

        // The balance starts at the full principal and carries from one iteration to the next.
        balance = loanAmount;

        // Each pass adds one row for month i, counting from 1.
        for (int i = 1; i <=((int) payoffMonths); i++) {
            TableLayout table1 = findViewById(R.id.table);
            // The yearly percentage becomes a monthly fraction, e.g. 12 / 1200 = 0.01.
            monthlyRate = interestRate / 1200;
            double interestPayment = monthlyRate * balance * 100 / 100;

            // the last payment covers no more than the rest of the balance
            if (payment > (balance + interestPayment)) {
                payment = balance + interestPayment;
            }

            double principalPayment = (payment - interestPayment);
            totalInterest =(totalInterest+ interestPayment);


            // Balance falls by the principal part only. The interest part does not reduce it.
            balance =(balance-principalPayment);


                TableRow trr = new TableRow(this);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);
                trr.setGravity(Gravity.CENTER);

                TextView tv1 = new TextView(this);
                tv1.setText("" + i);
                tv1.setPadding(0,30,50, 30);
                tv1.setGravity(Gravity.CENTER);
                tv1.setTextColor(Color.BLACK);
              tv1.setLayoutParams(params1);
                trr.addView(tv1);



            TextView tv2 = new TextView(this);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Each row restarts from the parsed start date and adds i months. If parsing fails, it
            // counts from the current time.
            Calendar cthrsts = Calendar.getInstance();
            try {
                cthrsts.setTime(sdf.parse(datecalender));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            cthrsts.add(Calendar.MONTH, i);
            // The row shows only month and year, the month in which payment i falls.
            tv2.setText(new SimpleDateFormat("MM/yyyy").format(cthrsts.getTime()));
            tv2.setPadding(0,30,0, 30);
            tv2.setGravity(Gravity.CENTER);
            tv2.setTextColor(Color.BLACK);
            tv2.setLayoutParams(params1);
            trr.addView(tv2);



            TextView tv3 = new TextView(this);
            tv3.setPadding(0,30,0, 30);
            // Every amount cell uses "00.00", two decimals with at least two integer digits, in US
            // symbols, as the cells are parsed back below.
            DecimalFormat decformat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
            String interest = decformat.format(interestPayment);
            tv3.setText(interest);
            double r=Float.parseFloat(tv3.getText().toString());
            tv3.setGravity(Gravity.CENTER);

                tv3.setTextColor(Color.BLACK);
               tv3.setLayoutParams(params1);
                trr.addView(tv3);


            TextView tv4 = new TextView(this);
            tv4.setPadding(0,30,0, 30);
            String prinamt = decformat.format(principalPayment);
            tv4.setText(prinamt);
            double pr=Float.parseFloat(tv4.getText().toString());
            tv4.setGravity(Gravity.CENTER);

            tv4.setTextColor(Color.BLACK);
            tv4.setLayoutParams(params1);
            trr.addView(tv4);

            TextView tv5 = new TextView(this);
            tv5.setPadding(0,30,0, 30);
            String balanceamt = decformat.format(balance);
            tv5.setText(balanceamt);
            tv5.setGravity(Gravity.CENTER);
            tv5.setTextColor(Color.BLACK);
            trr.addView(tv5);
            tv5.setLayoutParams(params1);


            table1.addView(trr);
            // Payment is reset after each row so a capped final amount never carries into a later
            // row.
            payment = monthlyPayment;
        }
    }
    /**
     * The banner ad is destroyed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (adView1 != null) {
            adView1.destroy();
        }
        super.onDestroy();
    }
}
