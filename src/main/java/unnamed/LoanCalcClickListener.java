/*
 * Solves one loan formula when the keypad dialog is confirmed, reading text from static fields of
 * Loan_MainActivity. It writes results to that activity's numeric fields and to its views. The
 * radios are tested in the order amount, payment, rate, term, and the first checked one picks the
 * branch. Each branch checks its three inputs, shows the result and date panels, hides textLayout
 * and computes the unknown and the totals. It then leaves a view and a format for the shared last
 * step that writes total interest. Rates are annual percents, turned into monthly fractions by
 * dividing by 1200.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The OK of a loan keypad: copies the keypad value into its field (the rate here, the others in
 * the subclasses), then solves for whichever of loan amount, monthly payment, rate or term has its
 * radio checked, using the other three fields. period is the term unit label.
 */
public class LoanCalcClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the radios, layouts and result views, plus the numeric fields each branch writes,
     * such as monthlyPayment and totalInterest.
     */
    public final Loan_MainActivity activity;
    /**
     * Compared by prefix: three branches treat a value starting with "Year" as years, the term
     * branch treats any value starting with "Y" as years, and anything else means months.
     */
    public final String period;
    /**
     * Receives the keypad value on every click, before any calculation runs.
     */
    public final TextView field;

    /**
     * Reads the static interestRateText when this constructor runs, so the listener keeps that
     * TextView even if the static field is later reassigned.
     */
    public LoanCalcClickListener(Loan_MainActivity activity, String period) {
        this(activity, period, Loan_MainActivity.interestRateText);
    }

    public LoanCalcClickListener(Loan_MainActivity activity, String period, TextView field) {
        this.activity = activity;
        this.period = period;
        this.field = field;
    }

    /**
     * When no radio is checked, only the copy into field happens, and the method returns through
     * the last branch's check.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Copied before any branch runs, so every branch, including the zero checks, reads the
        // value just entered in the dialog.
        field.setText(activity.displayNumber.getText().toString());
        // Set by every branch that gets past its checks and read once after the if chain, so the
        // interest output is written in one place.
        TextView interestView;
        DecimalFormat format;

        if (activity.amountRadio.isChecked()) {
            // An empty required input returns early and leaves the result panels and outputs
            // unchanged. Only the copy above has happened by then.
            if (GstButtonUtils.textLength(Loan_MainActivity.interestRateText) == 0 || GstButtonUtils.textLength(Loan_MainActivity.durationText) == 0 ||
                    GstButtonUtils.textLength(Loan_MainActivity.monthlyText) == 0) {
                return;
            }
            // In this branch the amount is the output, so its input field is turned off.
            Loan_MainActivity.loanAmountText.setEnabled(false);
            activity.resultLayout.setVisibility(View.VISIBLE);
            activity.dateLayout.setVisibility(View.VISIBLE);
            activity.textLayout.setVisibility(View.GONE);
            // parseInt throws NumberFormatException for a decimal term such as "2.5", and nothing
            // here catches it.
            double months = Integer.parseInt(Loan_MainActivity.durationText.getText().toString());
            double rate = GstButtonUtils.getFloat(Loan_MainActivity.interestRateText);
            activity.monthlyPayment = GstButtonUtils.getFloat(Loan_MainActivity.monthlyText);
            if (this.period.startsWith("Year")) {
                months *= 12.0;
            }
            // Converts an annual percent to a monthly fraction: 12 becomes 0.01.
            rate /= 1200.0;
            // Example: payment 1000, rate 12 and 12 months give growth 1.01^12 ≈ 1.126825 and
            // divisor 0.01/0.126825 + 0.01 ≈ 0.088849, so the amount is about 11255.08.
            double growth = Math.pow(rate + 1.0, months);
            // A zero rate leaves growth - 1 at zero: the payments then repay the amount in equal parts.
            activity.loanAmount = activity.monthlyPayment / (rate == 0 ? 1.0 / months : (rate / (growth - 1.0)) + rate);
            // The pattern "00" keeps no decimals and rounds half-even, so 11255.08 shows as 11255
            // while loanAmount keeps the unrounded value.
            Loan_MainActivity.loanAmountText.setText(new DecimalFormat("00").format(activity.loanAmount));
            // The alert's buttons do nothing and the method carries on, so the totals below are
            // still written from the negative amount.
            if (activity.loanAmount < 0f) {
                AlertDialog.Builder ab = new AlertDialog.Builder(activity.context);
                ab.setTitle("Your Title");
                ab.setMessage("Increse MonthlyPayment").setCancelable(false).setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                            }
                        }).setNegativeButton("No",
                        new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert = ab.create();
                alert.show();
            }
            activity.totalPayment = activity.monthlyPayment * months;
            // Totals use months after the year conversion. In the example, 12 × 1000 = 12000 is
            // paid, and 12000 − 11255.08 ≈ 744.92 of it is interest.
            activity.totalInterest = (activity.monthlyPayment * months) - activity.loanAmount;
            activity.monthlyPaymentView.setText(new DecimalFormat("00.00").format(activity.monthlyPayment));
            activity.totalPaymentView.setText(new DecimalFormat("00.00").format(activity.totalPayment));
            interestView = activity.totalInterestView;
            format = new DecimalFormat("00.00");
        } else if (activity.monthlyRadio.isChecked()) {
            if (GstButtonUtils.textLength(Loan_MainActivity.loanAmountText) == 0 || GstButtonUtils.textLength(Loan_MainActivity.interestRateText) == 0 ||
                    GstButtonUtils.textLength(Loan_MainActivity.durationText) == 0) {
                return;
            }
            activity.resultLayout.setVisibility(View.VISIBLE);
            activity.dateLayout.setVisibility(View.VISIBLE);
            activity.textLayout.setVisibility(View.GONE);
            activity.annualRate = GstButtonUtils.getFloat(Loan_MainActivity.interestRateText);
            // parseInt rejects a decimal term here too; the value is also kept on the activity as
            // termMonths.
            activity.termMonths = Integer.parseInt(Loan_MainActivity.durationText.getText().toString());
            float principal = GstButtonUtils.getFloat(Loan_MainActivity.loanAmountText);
            if (period.startsWith("Year"))
                activity.termMonths *= 12;
            // Example: amount 10000, rate 12 and 12 months give r = 0.01 and a payment of 0.088849
            // × 10000 ≈ 888.49.
            double r = activity.annualRate / 1200.0;
            // A zero rate repays the amount in equal parts.
            activity.monthlyPayment = (r == 0 ? 1.0 / activity.termMonths : (r / (Math.pow(r + 1.0, activity.termMonths)
                            - 1.0)) + r) * principal;
            // As in the amount branch, the alert only informs, and the totals are still computed.
            if (activity.monthlyPayment < 0f) {
                AlertDialog.Builder ab = new AlertDialog.Builder(activity.context);
                ab.setMessage("Increse Loan Amount").setCancelable(false).setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                            }
                        }).setNegativeButton("No",
                        new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert = ab.create();
                alert.show();
            }
            // US symbols in every locale, as the other branches and the detail screen parse this field.
            Loan_MainActivity.monthlyText.setText(new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US)).format(activity.monthlyPayment));
            // Example: 888.49 × 12 ≈ 10661.88 is paid, 661.88 of it interest.
            activity.totalPayment = activity.monthlyPayment * activity.termMonths;
            activity.totalInterest = (activity.monthlyPayment * activity.termMonths) - principal;
            activity.monthlyPaymentView.setText(new DecimalFormat("00.00").format(activity.monthlyPayment));
            activity.totalPaymentView.setText(new DecimalFormat("00.00").format(activity.totalPayment));
            interestView = activity.totalInterestView;
            format = new DecimalFormat("00.00");
        } else {
            if (activity.rateRadio.isChecked()) {
                if (GstButtonUtils.textLength(Loan_MainActivity.durationText) == 0 || GstButtonUtils.textLength(Loan_MainActivity.loanAmountText) == 0 ||
                        GstButtonUtils.textLength(Loan_MainActivity.monthlyText) == 0) {
                    return;
                }
                activity.textLayout.setVisibility(View.GONE);
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.dateLayout.setVisibility(View.VISIBLE);
                // Here the term is read with getFloat, not with parseInt as in the amount and
                // payment branches.
                double nper = GstButtonUtils.getFloat(Loan_MainActivity.durationText);
                double principal = GstButtonUtils.getFloat(Loan_MainActivity.loanAmountText);
                activity.monthlyPayment = GstButtonUtils.getFloat(Loan_MainActivity.monthlyText);
                if (this.period.startsWith("Year")) {
                    nper *= 12.0;
                }
                // Multiplying by 1200 undoes the division by 1200 that the other branches apply to
                // this field, so the value written back reads as an annual percent there.
                double rate = activity.solveRate(nper, activity.monthlyPayment, principal) * 1200.0;
                // A negative rate only raises an alert; the rate is still written and the totals
                // computed.
                if (rate < 0f) {
                    AlertDialog.Builder ab = new AlertDialog.Builder(activity.context);
                    ab.setMessage("Increse Loan Amount & Monthlypayment").setCancelable(false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                                }
                            }).setNegativeButton("No",
                            new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    AlertDialog alert = ab.create();
                    alert.show();
                }
                // US symbols in every locale, as the other branches and the detail button parse this field.
                Loan_MainActivity.interestRateText.setText(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(rate));
                activity.totalPayment = activity.monthlyPayment * nper;
                activity.totalInterest = (activity.monthlyPayment * nper) - principal;
                activity.monthlyPaymentView.setText(new DecimalFormat("00.00").format(activity.monthlyPayment));
                activity.totalPaymentView.setText(new DecimalFormat("00.00").format(activity.totalPayment));
                interestView = activity.totalInterestView;
                format = new DecimalFormat("00.00");
            } else {
                if (!activity.durationRadio.isChecked() || GstButtonUtils.textLength(Loan_MainActivity.loanAmountText) == 0
                        || GstButtonUtils.textLength(Loan_MainActivity.interestRateText) == 0 || GstButtonUtils.textLength(Loan_MainActivity.monthlyText) == 0) {
                    return;
                }
                // The panels switch before the term is known, so the invalid-term return below
                // leaves them shown with their earlier values.
                activity.textLayout.setVisibility(View.GONE);
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.dateLayout.setVisibility(View.VISIBLE);
                // The loan amount must be a whole number here, because parseInt rejects decimals.
                activity.loanAmount = Integer.parseInt(Loan_MainActivity.loanAmountText.getText().toString());
                activity.annualRate = GstButtonUtils.getFloat(Loan_MainActivity.interestRateText);
                activity.monthlyPayment = GstButtonUtils.getFloat(Loan_MainActivity.monthlyText);
                // For a non-zero rate the term is n = ln(P / (P − A·r)) / ln(1 + r). With amount
                // 10000, rate 12 and payment 888.49 it gives ln(888.49/788.49)/ln(1.01) ≈ 12.0.
                double r = activity.annualRate / 1200.0;
                // A zero rate takes amount / payment months.
                double months = r == 0 ? activity.loanAmount / activity.monthlyPayment
                        : Math.log(activity.monthlyPayment / (activity.monthlyPayment - activity.loanAmount * r)) / Math.log(r + 1.0);
                // A payment no larger than amount × r makes the ratio infinite or negative, so the
                // log gives Infinity or NaN. For example, a payment of 100 on 10000 at 12% divides
                // by zero. Only this branch returns after its alert, leaving the totals and
                // interest unchanged.
                if (months < 0f || Double.isNaN(months) || Double.isInfinite(months)) {
                    AlertDialog.Builder ab = new AlertDialog.Builder(activity.context);
                    ab.setMessage("Increse Loan Amount & Monthlypayment & Rate").setCancelable(false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                                }
                            }).setNegativeButton("No",
                            new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    AlertDialog alert = ab.create();
                    alert.show();
                    return;
                }
                // Written in months first, then overwritten in years when the period starts with
                // "Y".
                Loan_MainActivity.durationText.setText(new DecimalFormat("00").format(months));
                if (period.startsWith("Y")) {
                    Loan_MainActivity.durationText.setText(new DecimalFormat("00").format(months / 12.0));
                }
                // Read back from the field, so the rounded figure is used, turned back into months
                // when it is in years. 2.5 years is written as "02" by half-even rounding.
                double term = GstButtonUtils.getFloat(Loan_MainActivity.durationText);
                if (period.startsWith("Y")) {
                    term *= 12.0;
                }
                // Totals come from the rounded term, not the exact months, so a computed 11.6
                // months is charged as 12 payments.
                activity.totalPayment = activity.monthlyPayment * term;
                activity.totalInterest = (activity.monthlyPayment * term) - activity.loanAmount;
                activity.monthlyPaymentView.setText(new DecimalFormat("00.00").format(activity.monthlyPayment));
                activity.totalPaymentView.setText(new DecimalFormat("00.00").format(activity.totalPayment));
                interestView = activity.totalInterestView;
                format = new DecimalFormat("00.00");
            }
        }
        // Shared last step: every branch that did not return writes total interest with the format
        // it chose.
        interestView.setText(format.format(activity.totalInterest));
    }
}
