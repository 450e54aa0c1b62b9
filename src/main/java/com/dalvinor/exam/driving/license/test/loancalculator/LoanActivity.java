/*
 * Turns the loan inputs passed in the launching Intent into a monthly instalment, a payoff date
 * and the total payment and interest, and shows them beside the inputs. All the work runs once in
 * onCreate. The extras are written into views and read back as numbers. The duration is converted
 * to months, and the results are formatted into further views. The two buttons then copy the shown
 * texts into extras and open MonthYearActivity or YearActivity, which read them under the same
 * keys. A native banner ad is loaded at start and released in onDestroy.
 */
package com.dalvinor.exam.driving.license.test.loancalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.GstButtonUtils;
import unnamed.LoanNativeAdListener;

public class LoanActivity extends AppCompatActivity {

    public TextView loanAmountView;
    public TextView durationView;
    public TextView interestRateView;
    public TextView dateView;
    public TextView spinnerView, interestSymbolView, payoffDateView;
    public TextView monthlyPaymentView, totalInterestView, totalPaymentView;
    public Button monthButton, yearButton;
    /**
     * Held in a field so onDestroy can release the same ad that onCreate loaded.
     */
    public NativeBannerAd bannerAd;
    /**
     * Loan length in months once onCreate has converted a year count; it is the n of the
     * instalment formula and the month offset of the payoff date.
     */
    public int loanDuration;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);


        bannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        LoanNativeAdListener listener = new LoanNativeAdListener(this);
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(listener).build());

        Intent intent = getIntent();
        // Extras are read both through the Intent and its Bundle; Bundle.getInt and getFloat
        // return 0 when a key is absent, while getStringExtra returns null.
        Bundle bundle=getIntent().getExtras();

        String loanAmtString = intent.getStringExtra("loanamt");
        // A count in the unit named by spinneritem, not yet in months.
        Integer durationofloan = bundle.getInt("durationloan");

        Float interestrate = bundle.getFloat("interestrate");


        String startDate = intent.getStringExtra("date");
        String spinneritem = intent.getStringExtra("spinneritem");



        loanAmountView = findViewById(R.id.textView4);
        durationView = findViewById(R.id.textView5);
        interestRateView = findViewById(R.id.textView8);
        dateView = findViewById(R.id.textView9);
        monthlyPaymentView = findViewById(R.id.textView12);
        totalPaymentView = findViewById(R.id.textView14);
        totalInterestView = findViewById(R.id.textView16);
        spinnerView = findViewById(R.id.spinner);
        interestSymbolView = findViewById(R.id.interest);

        payoffDateView = findViewById(R.id.textView18);

        monthButton = findViewById(R.id.textView19);
        yearButton = findViewById(R.id.textView20);

        loanAmountView.setText(loanAmtString);
        durationView.setText(String.valueOf(durationofloan));
        interestRateView.setText(String.valueOf(interestrate));
        dateView.setText(startDate);
        spinnerView.setText(spinneritem);
        interestSymbolView.setText("%");

        // The numbers are read back from the views just filled, so what is computed matches what
        // is shown; the rate text is String.valueOf of a float, e.g. "12.0".
        double P = GstButtonUtils.parseDouble(loanAmountView);
        double rate = GstButtonUtils.parseDouble(interestRateView);
        loanDuration = Integer.parseInt(durationView.getText().toString());



        // Only unit texts starting with "Year" are scaled, e.g. 2 years become 24 months; any
        // other unit is taken as months already.
        if (spinneritem.startsWith("Year")) {
            loanDuration = loanDuration * 12;
        }


        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar payoffCalendar = Calendar.getInstance();
        // If the start date does not parse as dd/MM/yyyy, the exception is only printed and the
        // calendar keeps the current date, so the payoff date then counts from today.
        try {
            payoffCalendar.setTime(sdf.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add moves by whole months and clamps a day the target month lacks to its last
        // day, e.g. the 31st plus one month into a 30-day month gives the 30th.
        payoffCalendar.add(Calendar.MONTH, loanDuration);
        payoffDateView.setText(new SimpleDateFormat("dd/MM/yyyy").format(payoffCalendar.getTime()));


        // monthly instalment: (r / ((1 + r)^n - 1) + r) * P, with r the monthly rate
        rate = rate / 1200;
        // Worked example: 12% a year gives rate 0.01. With 12 months, growth is about 1.1268, A is
        // about 0.08885, and a principal of 100000 gives 8884.88 a month.
        double growth = (Math.pow((1 + rate), loanDuration));
        // A zero rate leaves (1 + r)^n - 1 at zero: the principal is then repaid in n equal parts.
        double A = rate == 0 ? 1.0 / loanDuration : rate / (growth - 1) + rate;
        A = A * P;

        // "00.00" gives at least two integer digits and exactly two decimals, e.g. 5.5 becomes
        // "05.50". It uses US symbols in every locale, as the buttons below parse the payment
        // back, and half-even rounding.
        DecimalFormat decformat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
        monthlyPaymentView.setText(decformat.format(A));
        double totalPayment,totalInterest;
        // Totals use the unrounded instalment: in the example above about 8884.879 × 12 ≈
        // 106618.55 is paid, so about 6618.55 is interest on 100000.
        totalPayment= A*loanDuration;
        totalInterest=loanDuration*A- P;
        totalPaymentView.setText(decformat.format(totalPayment));
        totalInterestView.setText(decformat.format(totalInterest));



        // Each handler rebuilds the extras from the views. It passes the duration as the original
        // count together with its unit text, so the receiving screen repeats the year-to-month
        // conversion itself.
        monthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent monthIntent = new Intent(LoanActivity.this, MonthYearActivity.class);

                monthIntent.putExtra("loanamt", loanAmountView.getText().toString());
                monthIntent.putExtra("durationloan", Integer.parseInt(durationView.getText().toString()));
                monthIntent.putExtra("interestrate", Float.parseFloat(interestRateView.getText().toString()));
                monthIntent.putExtra("date", (dateView.getText().toString()));
                monthIntent.putExtra("spinneritem", spinnerView.getText().toString());
                // The receiver thus gets the payment rounded to cents, carried as a float, while
                // the totals below travel as their display strings.
                monthIntent.putExtra("monthlypaymnt", Float.parseFloat(monthlyPaymentView.getText().toString()));

                // Keys must match exactly, spelling included, the ones MonthYearActivity and
                // YearActivity read.
                monthIntent.putExtra("totalpaymnt", totalPaymentView.getText().toString());
                monthIntent.putExtra("totalinterest", totalInterestView.getText().toString());
                monthIntent.putExtra("intrestsymbol", interestSymbolView.getText().toString());
                monthIntent.putExtra("payyofdate", payoffDateView.getText().toString());

                startActivity(monthIntent);
                // Called right after startActivity so the slide animations replace the default
                // transition for this launch.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });
        // Sends the same extras as the month button, so YearActivity gets the same input and does
        // its own unit conversion.
        yearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent yearIntent = new Intent(LoanActivity.this, YearActivity.class);

                yearIntent.putExtra("loanamt", loanAmountView.getText().toString());
                yearIntent.putExtra("durationloan", Integer.parseInt(durationView.getText().toString()));
                yearIntent.putExtra("interestrate", Float.parseFloat(interestRateView.getText().toString()));
                yearIntent.putExtra("date", (dateView.getText().toString()));
                yearIntent.putExtra("spinneritem", spinnerView.getText().toString());
                yearIntent.putExtra("monthlypaymnt", Float.parseFloat(monthlyPaymentView.getText().toString()));

                yearIntent.putExtra("totalpaymnt", totalPaymentView.getText().toString());
                yearIntent.putExtra("totalinterest", totalInterestView.getText().toString());
                yearIntent.putExtra("intrestsymbol", interestSymbolView.getText().toString());
                yearIntent.putExtra("payyofdate", payoffDateView.getText().toString());

                startActivity(yearIntent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity goes away.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
