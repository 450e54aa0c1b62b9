/*
 * Reuses RateCancelListener's handling unchanged for the rate warning's Yes button; only the
 * activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "Yes" of the loan calculator's rate warning: closes the dialog and changes nothing. */
public class IncreaseRateYesListener extends RateCancelListener {
    public IncreaseRateYesListener(Loan_MainActivity activity) {
        super(activity);
    }
}
