/*
 * Hooks the exam screen into NativeBannerFiller, which fills native_banner_exam only when the
 * loaded ad is exam.bannerAd.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Exam_Bank;

/** Fills the banner slot of the exam screen with its bannerAd. */
public class ExamBannerAdListener extends NativeBannerFiller {
    public final Exam_Bank exam;

    public ExamBannerAdListener(Exam_Bank exam) {
        super(exam, R.id.native_banner_exam);
        this.exam = exam;
    }

    @Override
    public NativeBannerAd bannerAd() {
        // Read again on every load, so a banner replaced later is the one compared.
        return exam.bannerAd;
    }
}
