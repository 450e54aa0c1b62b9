/*
 * Reuses RateCancelListener's handling unchanged for the monthly-payment warning's Yes button;
 * only the activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "Yes" of the loan calculator's "Increse MonthlyPayment" warning: closes the dialog and changes nothing. */
public class IncreaseMonthlyYesListener extends RateCancelListener {
    public IncreaseMonthlyYesListener(Loan_MainActivity activity) {
        super(activity);
    }
}
