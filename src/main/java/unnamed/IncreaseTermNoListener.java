/*
 * Reuses RateCancelListener's handling unchanged for the term warning's No button; only the
 * activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "No" of the loan calculator's term warning: closes the dialog and changes nothing. */
public class IncreaseTermNoListener extends RateCancelListener {
    public IncreaseTermNoListener(Loan_MainActivity activity) {
        super(activity);
    }
}
