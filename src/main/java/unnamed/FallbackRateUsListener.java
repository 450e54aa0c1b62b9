/*
 * Passes the handler straight to RateUsListener and overrides nothing, so both rate-us buttons
 * behave the same.
 */
package unnamed;

import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

/** "Rate Us" of the exit dialog after a failed review flow: the same store links. */
public class FallbackRateUsListener extends RateUsListener {

    public FallbackRateUsListener(UpdateActivity.UpdateDialogHandler handler) {
        super(handler);
    }
}
