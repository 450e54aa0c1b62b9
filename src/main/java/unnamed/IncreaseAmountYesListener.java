/*
 * Reuses RateCancelListener's click handling unchanged for the amount warning's Yes button; only
 * the activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "Yes" of the loan calculator's "Increse Loan Amount" warning: closes the dialog and changes nothing. */
public class IncreaseAmountYesListener extends RateCancelListener {
    public IncreaseAmountYesListener(Loan_MainActivity activity) {
        super(activity);
    }
}
