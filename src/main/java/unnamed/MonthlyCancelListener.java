/*
 * Passes the activity to RateCancelListener and adds nothing, so this Cancel acts like the rate
 * keypad's.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** The monthly-payment keypad's Cancel: closes the dialog and changes nothing. */
public class MonthlyCancelListener extends RateCancelListener {
    public MonthlyCancelListener(Loan_MainActivity activity) {
        super(activity);
    }
}
