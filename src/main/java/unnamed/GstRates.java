/*
 * Wraps the GstRates preferences file, which holds six rate strings. Until a value is stored, the
 * getters return 0.25, 3, 5, 12, 18 and 28. One editor is opened at construction and shared, and
 * writes through it take effect only after the caller commits or applies them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The six GST rates, in one preferences file. Home seeds them until the load flag is set; the GST screens read
 * and edit them. A getter gives the default rate until one is saved.
 */
public class GstRates {

    public final SharedPreferences preferences;
    /**
     * Created once per instance, so edits from separate calls build up in it until they are
     * committed.
     */
    public final SharedPreferences.Editor editor;

    /**
     * Key of the flag that records whether the rates were seeded; no getter in this class reads
     * it.
     */
    public final String loadFlagKey = "load_flag";
    public final String firstRateKey = "gst_rate_1";
    public final String secondRateKey = "gst_rate_2";
    public final String thirdRateKey = "gst_rate_3";
    public final String fourthRateKey = "gst_rate_4";
    public final String fifthRateKey = "gst_rate_5";
    public final String sixthRateKey = "gst_rate_6";

    public GstRates(Context context) {
        preferences = context.getSharedPreferences("GstRates", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getFirstRate() {
        return preferences.getString(firstRateKey, "0.25");
    }

    public String getSecondRate() {
        return preferences.getString(secondRateKey, "3");
    }

    public String getThirdRate() {
        return preferences.getString(thirdRateKey, "5");
    }

    public String getFourthRate() {
        return preferences.getString(fourthRateKey, "12");
    }

    public String getFifthRate() {
        return preferences.getString(fifthRateKey, "18");
    }

    public String getSixthRate() {
        return preferences.getString(sixthRateKey, "28");
    }
}
