/*
 * Gives LoanCalcClickListener the period and Loan_MainActivity.monthlyText, the field that
 * receives the entered payment.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** The monthly-payment keypad's OK: the payment goes into its field, then the checked result is solved. */
public class MonthlyOkListener extends LoanCalcClickListener {
    public MonthlyOkListener(Loan_MainActivity activity, String period) {
        super(activity, period, Loan_MainActivity.monthlyText);
    }
}
