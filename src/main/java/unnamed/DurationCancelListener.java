/*
 * Adds nothing to RateCancelListener; the term keypad's Cancel runs the same dismissal code.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** The loan-term keypad's Cancel: closes the dialog and changes nothing. */
public class DurationCancelListener extends RateCancelListener {
    public DurationCancelListener(Loan_MainActivity activity) {
        super(activity);
    }
}
