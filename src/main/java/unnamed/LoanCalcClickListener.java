package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

import java.text.DecimalFormat;

/**
 * Solves for whichever of payment, principal, rate or term has its radio checked, using the other
 * three fields. period is the term unit label.
 */
public class LoanCalcClickListener implements DialogInterface.OnClickListener {
    public final Loan_MainActivity activity;
    public final String period;

    public LoanCalcClickListener(Loan_MainActivity activity, String period) {
        this.activity = activity;
        this.period = period;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Copied before any branch runs, so every branch, including the zero checks, reads the
        // rate just entered in the dialog.
        Loan_MainActivity.rateField.setText(activity.rateInput.getText().toString());
        TextView interestView;
        DecimalFormat format;

        if (activity.paymentRadio.isChecked()) {
            // A zero in any required input returns early and leaves the result panels and outputs
            // unchanged. Only the rate copy above has happened by then.
            if (GstButtonUtils.getInt(Loan_MainActivity.rateField) == 0 || GstButtonUtils.getInt(Loan_MainActivity.periodField) == 0 ||
                    GstButtonUtils.getInt(Loan_MainActivity.principalField) == 0) {
                return;
            }
            Loan_MainActivity.paymentField.setEnabled(false);
            activity.resultGroup.setVisibility(View.VISIBLE);
            activity.detailsGroup.setVisibility(View.VISIBLE);
            activity.hintView.setVisibility(View.GONE);
            // parseInt throws NumberFormatException unless the field holds a plain whole number,
            // so "2.5" fails here.
            double period = Integer.parseInt(Loan_MainActivity.periodField.getText().toString());
            double rate = GstButtonUtils.getFloat(Loan_MainActivity.rateField);
            activity.principal = GstButtonUtils.getFloat(Loan_MainActivity.principalField);
            // A label starting with "Year" turns the term into months, so 3 years become 36. Any
            // other label is taken as months.
            if (this.period.startsWith("Year")) {
                period *= 12.0;
            }
            // Annual percent becomes a monthly fraction: 12 becomes 12 / 1200 = 0.01.
            rate /= 1200.0;
            // This is (1 + r)^n. With r = 0.01 and n = 12 it is about 1.1268.
            double growth = Math.pow(rate + 1.0, period);
            activity.payment = activity.principal / ((rate / (growth - 1.0)) + rate);
            // "00" rounds half-even to a whole number and pads to two digits, so 7.6 shows as
            // "08".
            Loan_MainActivity.paymentField.setText(new DecimalFormat("00").format(activity.payment));
            // Both dialog buttons only close the alert. The method carries on and still fills in
            // the results.
            if (activity.payment < 0f) {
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
            activity.total = activity.principal * period;
            activity.interest = (activity.principal * period) - activity.payment;
            // "00.00" keeps two decimals and pads the integer part, so 5.5 shows as "05.50".
            activity.principalView.setText(new DecimalFormat("00.00").format(activity.principal));
            activity.totalView.setText(new DecimalFormat("00.00").format(activity.total));
            interestView = activity.interestView;
            format = new DecimalFormat("00.00");
        } else if (activity.principalRadio.isChecked()) {
            if (GstButtonUtils.getInt(Loan_MainActivity.paymentField) == 0 || GstButtonUtils.getInt(Loan_MainActivity.rateField) == 0 ||
                    GstButtonUtils.getInt(Loan_MainActivity.periodField) == 0) {
                return;
            }
            activity.resultGroup.setVisibility(View.VISIBLE);
            activity.detailsGroup.setVisibility(View.VISIBLE);
            activity.hintView.setVisibility(View.GONE);
            activity.rate = GstButtonUtils.getFloat(Loan_MainActivity.rateField);
            activity.period = Integer.parseInt(Loan_MainActivity.periodField.getText().toString());
            float payment = GstButtonUtils.getFloat(Loan_MainActivity.paymentField);
            // Here period is the listener's unit label, because this branch declares no local of
            // that name.
            if (period.startsWith("Year"))
                activity.period *= 12;
            double r = activity.rate / 1200.0;
            activity.principal = ((r / (Math.pow(r + 1.0, activity.period)
                            - 1.0)) + r) * payment;
            if (activity.principal < 0f) {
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
            Loan_MainActivity.principalField.setText(new DecimalFormat("00.00").format(activity.principal));
            activity.total = activity.principal * activity.period;
            activity.interest = (activity.principal * activity.period) - payment;
            activity.principalView.setText(new DecimalFormat("00.00").format(activity.principal));
            activity.totalView.setText(new DecimalFormat("00.00").format(activity.total));
            interestView = activity.interestView;
            format = new DecimalFormat("00.00");
        } else {
            if (activity.rateRadio.isChecked()) {
                if (GstButtonUtils.getInt(Loan_MainActivity.periodField) == 0 || GstButtonUtils.getInt(Loan_MainActivity.paymentField) == 0 ||
                        GstButtonUtils.getInt(Loan_MainActivity.principalField) == 0) {
                    return;
                }
                activity.hintView.setVisibility(View.GONE);
                activity.resultGroup.setVisibility(View.VISIBLE);
                activity.detailsGroup.setVisibility(View.VISIBLE);
                // This is read with getFloat, so unlike the other branches a fractional term is
                // accepted here.
                double nper = GstButtonUtils.getFloat(Loan_MainActivity.periodField);
                double payment = GstButtonUtils.getFloat(Loan_MainActivity.paymentField);
                activity.principal = GstButtonUtils.getFloat(Loan_MainActivity.principalField);
                if (this.period.startsWith("Year")) {
                    nper *= 12.0;
                }
                // The factor 1200 reverses the monthly scaling used elsewhere, so 0.01 becomes an
                // annual 12.0.
                double rate = activity.calculateRate(nper, activity.principal, payment) * 1200.0;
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
                Loan_MainActivity.rateField.setText(new DecimalFormat("0.0").format(rate));
                activity.total = activity.principal * nper;
                activity.interest = (activity.principal * nper) - payment;
                activity.principalView.setText(new DecimalFormat("00.00").format(activity.principal));
                activity.totalView.setText(new DecimalFormat("00.00").format(activity.total));
                interestView = activity.interestView;
                format = new DecimalFormat("00.00");
            } else {
                // This also returns when no radio is checked at all, so interestView below is
                // always assigned before use.
                if (!activity.periodRadio.isChecked() || GstButtonUtils.getInt(Loan_MainActivity.paymentField) == 0
                        || GstButtonUtils.getInt(Loan_MainActivity.rateField) == 0 || GstButtonUtils.getInt(Loan_MainActivity.principalField) == 0) {
                    return;
                }
                activity.hintView.setVisibility(View.GONE);
                activity.resultGroup.setVisibility(View.VISIBLE);
                activity.detailsGroup.setVisibility(View.VISIBLE);
                // Payment must be a whole number here, because parseInt rejects decimals.
                activity.payment = Integer.parseInt(Loan_MainActivity.paymentField.getText().toString());
                activity.rate = GstButtonUtils.getFloat(Loan_MainActivity.rateField);
                activity.principal = GstButtonUtils.getFloat(Loan_MainActivity.principalField);
                double r = activity.rate / 1200.0;
                double months = Math.log(activity.principal / (activity.principal - activity.payment * r))
                        / Math.log(r + 1.0);
                if (months < 0f) {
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
                }
                // Written in months first, then overwritten in years when the label starts with
                // "Y".
                Loan_MainActivity.periodField.setText(new DecimalFormat("00").format(months));
                if (period.startsWith("Y")) {
                    Loan_MainActivity.periodField.setText(new DecimalFormat("00").format(months / 12.0));
                }
                // Read back from the field, so the rounded and possibly year-based figure is used.
                // 2.5 years is written as "02" by half-even rounding.
                double term = GstButtonUtils.getFloat(Loan_MainActivity.periodField);
                activity.total = activity.principal * term;
                activity.interest = (activity.principal * term) - activity.payment;
                activity.principalView.setText(new DecimalFormat("00.00").format(activity.principal));
                activity.totalView.setText(new DecimalFormat("00.00").format(activity.total));
                interestView = activity.interestView;
                format = new DecimalFormat("00.00");
            }
        }
        // Reached only from a completed branch, and each of those sets interestView and format.
        interestView.setText(format.format(activity.interest));
    }
}
