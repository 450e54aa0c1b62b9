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
 * Builds a year-by-year schedule whose yearly instalment is computed here from principal, rate and
 * duration in years.
 */
public class YearActivity extends AppCompatActivity {

    public TextView loanAmountView;
    public TextView durationView;
    public TextView interestRateView;
    public TextView dateView;
    public TextView spinneritemView, interestSymbolView, payoffDateView;
    public TextView monthlyPaymentView, totalInterestView, totalPaymentView;
    public int duration;
    public double loanAmount,balance,interestRate;
    public Intent myintent;
    public TextView spaceView;
    public AdView adView;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle siv) {
        super.onCreate(siv);
        setContentView(R.layout.activity_year);

        spaceView=findViewById(R.id.spacem);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.loan_year_banner);
        adContainer.addView(adView);
        adView.loadAd();

        // The spacer view stays hidden and takes no layout space.
        spaceView.setVisibility(View.GONE);

         myintent= getIntent();
        Bundle bundle=getIntent().getExtras();

        final String loanamt = myintent.getStringExtra("loanamt");
        // The duration arrives in the unit the user picked and is converted to years below.
        duration = bundle.getInt("durationloan");

        float interestrate = bundle.getFloat("interestrate");
        String datecalender = myintent.getStringExtra("date");
        String spinneritem = myintent.getStringExtra("spinneritem");

        float monthlypayment = bundle.getFloat("monthlypaymnt");

        String totalpayment = myintent.getStringExtra("totalpaymnt");
        String totalintrst = myintent.getStringExtra("totalinterest");
        String intrstsybm = myintent.getStringExtra("intrestsymbol");
        String payoffdate = myintent.getStringExtra("payyofdate");

        final TableLayout table = findViewById(R.id.table);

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

        TextView year = new TextView(this);
        year.setText(("YEAR"));
        year.setTextColor(Color.BLACK);
        year.setGravity(Gravity.CENTER);
        year.setPadding(5, 10, 5, 10);
        year.setLayoutParams(params);
        tr.addView(year);

        TextView interest = new TextView(this);
        interest.setText(("INTEREST"));
        interest.setTextColor(Color.BLACK);
        interest.setPadding(5, 10, 5, 10);
        interest.setGravity(Gravity.CENTER);
        interest.setLayoutParams(params);
        tr.addView(interest);

        TextView principal = new TextView(this);
        principal.setText(("PRINCIPAL"));
        principal.setTextColor(Color.BLACK);
        principal.setGravity(Gravity.CENTER);
        principal.setPadding(5, 10, 5, 10);
        principal.setLayoutParams(params);
        tr.addView(principal);

        TextView principal1 = new TextView(this);
        principal1.setPadding(5, 10, 5, 10);
        principal1.setText(("BALANCE"));
        principal1.setTextColor(Color.BLACK);
        principal1.setGravity(Gravity.CENTER);
        principal1.setLayoutParams(params);
        tr.addView(principal1);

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
        totalPaymentView.setText(totalpayment);
        totalInterestView.setText(totalintrst);
        spinneritemView.setText("Year");
        interestSymbolView.setText(intrstsybm);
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
        // From here on, duration counts years, and the table has that many rows.
        durationView.setText(String.valueOf(duration));

        loanAmount=GstButtonUtils.parseDouble(loanAmountView);
        interestRate=GstButtonUtils.parseDouble(interestRateView);


        // yearly instalment: (r / ((1 + r)^n - 1) + r) * amount, with r the yearly rate
        double temp = (Math.pow((1 + interestRate / 100), duration));
        // Worked example: 10% a year over 5 years gives temp ≈ 1.61051 and A ≈ 0.263797, so a
        // principal of 100000 gives about 26379.75 a year.
        // A zero rate leaves temp - 1 at zero: the principal is then repaid in equal parts.
        double A = interestRate == 0 ? 1.0 / duration : interestRate / 100 / (temp - 1) + interestRate / 100;
        double month = A * loanAmount;
        DecimalFormat decfrmat = new DecimalFormat("00.00");
        // On this screen monthlyPaymentView shows the yearly instalment computed above, not the
        // monthly value passed in the extras.
        monthlyPaymentView.setText(decfrmat.format(month));
        double monthlyPayment=(month);

        // payoffMonths holds a count of years here.
        int payoffMonths = duration;
        balance = loanAmount;

        for (int i = 1; i <=((int) payoffMonths); i++) {
            TableLayout table1 = findViewById(R.id.table);
         // The yearly percentage becomes a fraction, e.g. 10 becomes 0.1, and is applied to the
         // balance once per row.
         double  monthlyRate = interestRate / 100;
            double interestPayment = balance * monthlyRate;

            // the last payment covers no more than the rest of the balance
            double payment = monthlyPayment;
            if (monthlyPayment > (balance + interestPayment)) {
                // The final payment is capped at balance plus interest.
                payment = balance + interestPayment;
            }

            double principalPayment = (payment - interestPayment);

            // Only the principal part reduces the balance.
            balance -= principalPayment;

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
            // Each row restarts from the parsed start date. If parsing fails, it counts from the
            // current time.
            Calendar cthrsts = Calendar.getInstance();
            try {
                cthrsts.setTime(sdf.parse(datecalender));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Row i is dated i years after the start, shown as month/year.
            cthrsts.add(Calendar.YEAR, i);
            tv2.setText(new SimpleDateFormat("MM/yyyy").format(cthrsts.getTime()));
            tv2.setPadding(0,30,0, 30);
            tv2.setGravity(Gravity.CENTER);
            tv2.setTextColor(Color.BLACK);
            tv2.setLayoutParams(params1);
            trr.addView(tv2);



            TextView tv3 = new TextView(this);
            tv3.setPadding(0,30,0, 30);
            // US symbols, as the cells are parsed back below.
            DecimalFormat decformat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
            String interestAmt = decformat.format(interestPayment);
            tv3.setText(interestAmt);
            double md=Float.parseFloat(tv3.getText().toString());
            tv3.setGravity(Gravity.CENTER);

            tv3.setTextColor(Color.BLACK);
            tv3.setLayoutParams(params1);
            trr.addView(tv3);


            TextView tv4 = new TextView(this);
            tv4.setPadding(0,30,0, 30);
            String prinamt = decformat.format(principalPayment);
            tv4.setText(prinamt);
            double mn=Float.parseFloat(tv4.getText().toString());
            tv4.setGravity(Gravity.CENTER);

            tv4.setTextColor(Color.BLACK);
            tv4.setLayoutParams(params1);
            trr.addView(tv4);

            TextView tv5 = new TextView(this);
            tv5.setPadding(0,30,0, 30);
            // This shows the balance left after that year's payment.
            String balanceamt = decformat.format(balance);
            tv5.setText(balanceamt);
            tv5.setGravity(Gravity.CENTER);
            tv5.setTextColor(Color.BLACK);
            tv5.setLayoutParams(params1);
            trr.addView(tv5);


            table1.addView(trr);
        }
    }
    /**
     * The banner ad is destroyed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



}
