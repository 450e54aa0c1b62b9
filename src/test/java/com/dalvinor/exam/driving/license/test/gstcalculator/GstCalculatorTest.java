/*
 * Robolectric tests that drive the GST calculator screen by clicking its keypad and rate buttons,
 * then read back the shown figures as text. setUp builds a fresh activity and idles the main
 * looper, so posted work has run before any click. The helpers type and figures turn key strings
 * and result views into single strings, so each assertion compares one line.
 */
package com.dalvinor.exam.driving.license.test.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GstCalculatorTest {
    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};
    private ActivityController<GST_MainActivity> controller;
    private GST_MainActivity a;

    @Before
    public void setUp() {
        // dotCount is static, so a point typed in an earlier test would otherwise block the point
        // key here.
        GST_MainActivity.dotCount = 0;
        controller = Robolectric.buildActivity(GST_MainActivity.class).setup();
        a = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses keypad keys: digits, '.' and '<' (backspace). */
    private void type(String keys) {
        for (char c : keys.toCharArray()) {
            // Any character other than '.', '<' or a digit gives an index outside DIGITS and
            // throws.
            a.findViewById(c == '.' ? R.id.btn_point : c == '<' ? R.id.layout_clear : DIGITS[c - '0']).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** CGST, SGST, total GST and the final price, as shown. */
    private String figures() {
        return text(R.id.tv_cgst) + " " + text(R.id.tv_sgst) + " " + text(R.id.tv_totalgst) + " " + text(R.id.tv_finalPriceNo);
    }

    @Test
    public void addGst() {
        // The fifth add button starts at 18%: 1000 * 18 / 100 = 180 total GST, split into 90 and
        // 90, so the price becomes 1180.
        type("1000");
        a.findViewById(R.id.add_btn_gst5).performClick();
        assertEquals("90.0 90.0 180.0 ₹ 1180.0", figures());
        assertEquals("PRICE WITHOUT TAX", text(R.id.tv_beforeTax));
        // The pressed button gets the selected border, and its remove partner keeps the plain one.
        assertEquals(R.drawable.btn_gst_selected_border,
                shadowOf(a.findViewById(R.id.add_btn_gst5).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_gst_border, shadowOf(a.findViewById(R.id.rem_btn_gst5).getBackground()).getCreatedFromResId());
    }

    @Test
    public void removeGstTakesTheTaxInsideThePrice() {
        type("1180");
        a.findViewById(R.id.rem_btn_gst5).performClick();
        // The tax is the part of the price with tax above 1180 * 100 / 118, not 18% of it.
        assertEquals("90.0 90.0 180.0 ₹ 1000.0", figures());
        assertEquals("PRICE WITH TAX", text(R.id.tv_beforeTax));
        // Under a comma-decimal locale the fractions are still read back.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            a.findViewById(R.id.layout_clearValue).performClick();
            type("1000");
            // The remove button is still selected, so 1000 * 100 / 118 = 847.4576... shows as
            // 847.458. The tax of 152.542 splits into 76.271 each; results carry three decimals.
            assertEquals("76.271 76.271 152.542 ₹ 847.458", figures());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void keypadOnePointBackspaceAndClearAll() {
        // The second point is ignored. 1.545 is 1.5 plus 3%, the rate in force on a fresh screen
        // before any rate button is pressed.
        type("1..5");
        assertEquals("1.5", text(R.id.tv_beforeTaxNo));
        assertEquals("₹ 1.545", text(R.id.tv_finalPriceNo));
        // Three backspaces remove "5", "." and "1"; an empty amount blanks the results.
        type("<<<");
        assertEquals("", text(R.id.tv_beforeTaxNo));
        assertEquals("", text(R.id.tv_finalPriceNo));
        // A point typed on an empty amount is shown with a leading 0.
        type(".9");
        assertEquals("0.9", text(R.id.tv_beforeTaxNo));
        a.findViewById(R.id.layout_clearValue).performClick();
        // Five empty texts joined by single spaces give exactly four spaces.
        assertEquals("    ", text(R.id.tv_beforeTaxNo) + " " + figures());
        // A new screen starts with an empty amount, so its point key works even if the last one had a point.
        type("5.");
        a = controller.recreate().get();
        type(".5");
        assertEquals("0.5", text(R.id.tv_beforeTaxNo));
    }

    @Test
    public void customizedRateShowsOnItsButtonsAndApplies() {
        type("2000");
        a.findViewById(R.id.add_btn_gst5).performClick();
        // The popup item is fired through the menu's click listener, which should start the rate
        // editor.
        a.findViewById(R.id.im_dots).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.editGSTVALUE));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomizeGSTActivity.class.getName(), edit.getComponent().getClassName());

        CustomizeGSTActivity editor = Robolectric.buildActivity(CustomizeGSTActivity.class, edit).setup().get();
        EditText fifth = editor.findViewById(R.id.edt_gst5);
        // The editor opens showing the fifth slot's current rate, 18.
        assertEquals("18", fifth.getText().toString());
        fifth.setText("7");
        editor.findViewById(R.id.ll_savebutton).performClick();
        assertTrue(editor.isFinishing());

        // Taking the first screen through restart back to resume stands for returning from the
        // editor.
        controller.pause().stop().restart().start().resume();
        assertEquals("+7% -7%", text(R.id.add_btn_gst5) + " " + text(R.id.rem_btn_gst5));
        // The highlighted button's new rate is in force at once, not only after another tap.
        assertEquals("70.0 70.0 140.0 ₹ 2140.0", figures());
        // Typing 0 makes the amount 20000; 7% of that is 1400, split into 700 and 700.
        type("0");
        assertEquals("700.0 700.0 1400.0 ₹ 21400.0", figures());
    }

    @Test
    public void backReturns() {
        // Back finishes the screen directly.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
