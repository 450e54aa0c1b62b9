/*
 * Reuses RateCancelListener's handling unchanged for the term warning's Yes button; only the
 * activity is passed on.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** "Yes" of the loan calculator's term warning: closes the dialog and changes nothing. */
public class IncreaseTermYesListener extends RateCancelListener {
    public IncreaseTermYesListener(Loan_MainActivity activity) {
        super(activity);
    }
}
