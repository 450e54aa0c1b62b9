/*
 * Hands the selected period and the amount field to LoanCalcClickListener, which enters and
 * solves; both static fields are read once, when the listener is built.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;

/** The loan-amount keypad's OK: the amount goes into its field, then the checked result is solved. */
public class AmountOkListener extends LoanCalcClickListener {
    public AmountOkListener(Loan_MainActivity activity) {
        super(activity, Loan_MainActivity.selectedPeriod, Loan_MainActivity.loanAmountText);
    }
}
