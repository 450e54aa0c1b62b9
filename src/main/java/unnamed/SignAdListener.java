package unnamed;

import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Sign_Bank;

/** The sign bank's native banner: filled like the other bank screens'. */
public class SignAdListener extends BankBannerAdListener {

    public SignAdListener(Sign_Bank signBank) {
        super(signBank);
    }
}
