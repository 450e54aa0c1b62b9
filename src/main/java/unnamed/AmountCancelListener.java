/*
 * Adds nothing to RateCancelListener; the amount keypad's Cancel runs the same dismissal code.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** The loan-amount keypad's Cancel: closes the dialog and changes nothing. */
public class AmountCancelListener extends RateCancelListener {
    public AmountCancelListener(Loan_MainActivity activity) {
        super(activity);
    }
}
