/*
 * Unlike the amount OK, the period comes from the caller; the term field is read from
 * Loan_MainActivity when the listener is built.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** The loan-term keypad's OK: the term goes into its field, then the checked result is solved. */
public class DurationOkListener extends LoanCalcClickListener {
    public DurationOkListener(Loan_MainActivity activity, String period) {
        super(activity, period, Loan_MainActivity.durationText);
    }
}
