/*
 * Supplies Loan_MainActivity's nativeBannerAd to NativeBannerFiller, which fills
 * native_banner_loan when that same ad instance loads.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.loancalculator.Loan_MainActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

/**
 * Fills the loan calculator's native banner slot, as LoanNativeAdListener does on the detail
 * screen. It only acts when the loaded ad is the activity's current nativeBannerAd.
 */
public class NativeBannerAdListener extends NativeBannerFiller {
    public final Loan_MainActivity loan;

    public NativeBannerAdListener(Loan_MainActivity activity) {
        super(activity, R.id.native_banner_loan);
        this.loan = activity;
    }

    @Override
    public NativeBannerAd bannerAd() {
        // Read at each load, so the check uses whichever banner the activity holds at that moment.
        return loan.nativeBannerAd;
    }
}
