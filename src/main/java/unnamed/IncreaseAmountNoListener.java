/*
 * Reuses RateCancelListener's click handling unchanged for the amount warning's No button; only
 * the activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "No" of the loan calculator's "Increse Loan Amount" warning: closes the dialog and changes nothing. */
public class IncreaseAmountNoListener extends RateCancelListener {
    public IncreaseAmountNoListener(Loan_MainActivity activity) {
        super(activity);
    }
}
