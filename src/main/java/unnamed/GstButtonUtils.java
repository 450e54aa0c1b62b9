/*
 * Stateless static helpers called from many screens. The ad helpers are chained by
 * NativeBannerFiller.fill: setCallToActionText's result picks the visibility for applyAdTexts,
 * whose returned label then goes to collectClickableViews.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.Arrays;
import java.util.List;

/**
 * Small static helpers shared by many screens (text building, keypad displays, button looks, ad views).
 */
public final class GstButtonUtils {

    /**
     * Not instantiable; every member is static.
     */
    private GstButtonUtils() {
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    /**
     * Changes sb as well as returning its text: builderOf("a") with "/" and "b" gives "a/b", and
     * sb then holds "a/b".
     */
    public static String joinPath(StringBuilder sb, String separator, String tail) {
        return sb.append(separator).append(tail).toString();
    }

    /**
     * ContextCompat resolves the drawable against the context's theme on every API level.
     */
    public static void applyBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    public static void applyLayoutBackground(Context context, int drawableRes, LinearLayout layout) {
        layout.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * colorRes is a color resource id; it is resolved to an ARGB value before being applied.
     */
    public static void applyColor(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** Shows the source display's text followed by s in dst, through sb. */
    public static void appendToDisplay(TextView src, StringBuilder sb, String s, TextView dst) {
        // sb keeps what it already holds: with an empty builder, src "12" and s "3" show "123",
        // while a non-empty builder puts its own text first.
        dst.setText(sb.append(src.getText().toString()).append(s).toString());
    }

    public static int textLength(TextView view) {
        return view.getText().length();
    }

    /**
     * Throws NumberFormatException when the text is not a number, such as "abc"; getFloat parses
     * the same way.
     */
    public static float parseNumber(TextView view) {
        return Float.parseFloat(view.getText().toString());
    }

    public static float getFloat(TextView view) {
        return Float.parseFloat(view.getText().toString());
    }

    /**
     * Double keeps more digits than parseNumber: "0.1" stays 0.1 instead of becoming 0.100000001.
     */
    public static double parseDouble(TextView view) {
        return Double.parseDouble(view.getText().toString());
    }

    /** True when the selection screen's state spinner shows that state. */
    public static boolean isStateSelected(Activity activity, String state) {
        // Needs R.id.spState in the activity's layout and a selected item; the match is exact and
        // case-sensitive.
        return ((Spinner) activity.findViewById(R.id.spState)).getSelectedItem().toString().equals(state);
    }

    /** Puts the ad's call to action on the button; true when the ad has one. */
    public static boolean setCallToActionText(NativeBannerAd ad, Button callToAction) {
        // The text is set even when hasCallToAction is false; the caller hides the button instead.
        callToAction.setText(ad.getAdCallToAction());
        return ad.hasCallToAction();
    }

    /** Shows the ad's texts and returns its sponsored label. */
    public static String applyAdTexts(Button callToAction, int visibility, NativeBannerAd ad, TextView title, TextView socialContext) {
        callToAction.setVisibility(visibility);
        title.setText(ad.getAdvertiserName());
        socialContext.setText(ad.getAdSocialContext());
        return ad.getSponsoredTranslation();
    }

    /** Labels the sponsored view and returns the views that take the ad's clicks. */
    public static List<View> collectClickableViews(TextView sponsored, String sponsoredText, TextView title, Button callToAction) {
        sponsored.setText(sponsoredText);
        // Arrays.asList returns a fixed-size list, so the ad registration can read it but cannot
        // add to it.
        return Arrays.asList(title, callToAction);
    }
}
