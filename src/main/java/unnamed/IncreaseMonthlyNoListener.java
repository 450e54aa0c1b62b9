/*
 * Reuses RateCancelListener's handling unchanged for the monthly-payment warning's No button; only
 * the activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "No" of the loan calculator's "Increse MonthlyPayment" warning: closes the dialog and changes nothing. */
public class IncreaseMonthlyNoListener extends RateCancelListener {
    public IncreaseMonthlyNoListener(Loan_MainActivity activity) {
        super(activity);
    }
}
