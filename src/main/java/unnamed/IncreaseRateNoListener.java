/*
 * Reuses RateCancelListener's handling unchanged for the rate warning's No button; only the
 * activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "No" of the loan calculator's rate warning: closes the dialog and changes nothing. */
public class IncreaseRateNoListener extends RateCancelListener {
    public IncreaseRateNoListener(Loan_MainActivity activity) {
        super(activity);
    }
}
