/*
 * Runs a GST calculator screen. A custom keypad builds a price as text, twelve rate buttons choose
 * a percentage to add to that price or to take out of it, and each key or rate tap calls
 * updateTotals to redraw the tax split and the final price. The handlers share three pieces of
 * state: the amount text itself, the selected rate string with its button, and the static dotCount
 * that allows one decimal point. Rates come from a GstRates object built in onCreate. The popup
 * menu opens CustomizeGSTActivity, and onResume then relabels the buttons and replays the last
 * rate tap so that edited rates take effect.
 */
package com.dalvinor.exam.driving.license.test.gstcalculator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.GstButtonUtils;
import unnamed.GstRates;

/**
 * All views are public fields filled in onCreate. The static updateTotals and every listener read
 * these fields when they run, so none of that code may run before onCreate has assigned them.
 */
public class GST_MainActivity extends AppCompatActivity {
    public ImageView menuIcon;
    public GstRates gstRates;
    /**
     * beforeTaxText and finalPriceText are the headings whose wording flips with the rate sign.
     * beforeTaxNoText holds the amount being typed. finalPriceNoText, cgstText, sgstText and
     * totalGstText show the results, and spacerView is hidden in onCreate.
     */
    public TextView beforeTaxText , finalPriceText,finalPriceNoText,beforeTaxNoText,cgstText,sgstText,totalGstText,spacerView;
    /**
     * Keypad keys. Besides appending to the amount, each tap briefly swaps backgrounds on the key
     * and on some neighbouring keys to give a pressed look.
     */
    public Button buttonOne,buttonTwo,buttonThree,buttonFour,buttonFive,buttonSix,buttonSeven,buttonEight,buttonNine,buttonZero,buttonPoint;
    /**
     * Because this is static, one counter is shared by every instance of this activity and
     * outlives the activity while the process lives; onCreate resets it, as a new screen starts
     * with an empty amount. Only zero versus non-zero matters. Zero means the amount has no
     * decimal point yet and the point button may add one.
     */
    public static int dotCount = 0;
    /**
     * Acts as the backspace key. It removes the last typed character and keeps dotCount in step
     * with whether a point is still in the text.
     */
    public FrameLayout clearLayout;
    /**
     * The six plus buttons add tax to the entered price. Button n takes its rate from the nth
     * getter of gstRates.
     */
    public Button addGstButton1, addGstButton2, addGstButton3, addGstButton4, addGstButton5,addGstButton6;
    /**
     * The six minus buttons use the same six rates, but they take tax out of a price that already
     * includes it.
     */
    public Button removeGstButton1, removeGstButton2,removeGstButton3, removeGstButton4, removeGstButton5,removeGstButton6;
    /**
     * The rate string that updateTotals reads, in the same sign, number, percent form as the
     * button labels. Until a rate button is tapped it holds "+3%", which this code ties to no
     * button, and no button is drawn as selected. The clear-all handler leaves it unchanged.
     */
    public String selectedRate = "+3%";
    /** The rate button tapped last, whose rate onResume puts in force again; null until a tap. */
    public View selectedRateButton;
    /**
     * Banner ad created and loaded in onCreate and destroyed in onDestroy.
     */
    public AdView adView;


    /**
     * Recomputes the display from the amount text and selectedRate. Headings are set on every
     * call; the figures are set only when the amount is non-empty. The amount must parse with
     * Double.parseDouble, and nothing here catches a NumberFormatException, so this relies on the
     * keypad appending only digits and one point. Leading zeros do no harm ("007" reads as 7.0),
     * and a trailing point such as "12." reads as 12.0. It writes views, so it must run on the UI
     * thread after onCreate.
     */
    public static void updateTotals(GST_MainActivity mainActivity) {
        // trim drops surrounding whitespace before the empty test, so a field holding only spaces
        // counts as empty and skips the arithmetic.
        String amountText = mainActivity.beforeTaxNoText.getText().toString().trim();
        if (!TextUtils.isEmpty(amountText)) {
            double baseAmount = Double.parseDouble(amountText);
            String taxRate = mainActivity.selectedRate;
            // Drops the last character, the percent sign: "+18%" becomes "+18" and "-5%" becomes
            // "-5". Double.parseDouble below accepts the leading plus sign.
            taxRate = taxRate.substring(0, taxRate.length() - 1);
            // Only the first character chooses the headings. A minus rate means the entered number
            // already holds tax, so the input is headed "with tax" and the result "without tax". A
            // plus rate swaps both headings.
            if (mainActivity.selectedRate.charAt(0) == '-') {
                mainActivity.finalPriceText.setText("P R I C E    W I T H O U T    T A X");
                mainActivity.beforeTaxText.setText("PRICE WITH TAX");
            } else {
                mainActivity.finalPriceText.setText("P R I C E    W I T H    T A X");
                mainActivity.beforeTaxText.setText("PRICE WITHOUT TAX");
            }
            // This is the tax amount. With 1000 entered, "+18%" gives 18% of it, 180, and a final
            // price of 1180. "-18%" takes out the tax the entered price already holds: 1180 gives
            // 1180 - 1180 * 100 / 118 = 180 and a final price of 1000.
            double rate = Double.parseDouble(taxRate);
            // In the minus form the divisor 100 - rate is 100 plus the size of the rate: for -5 it
            // is 105, so 210 gives 210 - 210 * 100 / 105 = 10. A "+0%" rate takes the
            // multiplication branch and gives zero tax.
            double totalGstValue = rate < 0 ? baseAmount - baseAmount * 100 / (100 - rate) : rate * baseAmount / 100;
            // CGST and SGST each show half of the total, so 180 gives 90.0 each.
            // The "#.###" pattern keeps at most three decimals and drops trailing zeros. It writes
            // US digits and point in every locale, as parseDouble reads. Parsing and
            // Double.toString then always print at least one decimal, so 90 shows as "90.0" and
            // 12.3456 as "12.346".
            mainActivity.cgstText.setText(Double.toString(Double.parseDouble(new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(totalGstValue / 2))));
            // SGST repeats the CGST computation on the same half, so the two fields always show
            // the same text.
            mainActivity.sgstText.setText(Double.toString(Double.parseDouble(new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(totalGstValue / 2))));
            // The total is rounded to three decimals on its own, apart from the halves shown above
            // it, and goes through the same parse and toString step.
            mainActivity.totalGstText.setText(Double.toString(Double.parseDouble(new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(totalGstValue))));
            // The final price subtracts the tax under a minus rate and adds it under a plus rate,
            // so 1000 with "+18%" gives "1180.0". Double.toString switches to E notation from ten
            // million up, so 12000000 shows as "1.2E7".
            String finalPrice = Double.toString(Double.parseDouble(new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(rate < 0 ? baseAmount - totalGstValue : baseAmount + totalGstValue)));

            // The font size steps down as the result string grows. The length counts the bare
            // number only, without the "₹ " added later. "1180.0" has 6 characters and
            // "123456.789" has 10, so both get 60sp; "1234567.891" has 11 and gets 50sp. Strings
            // of 14 to 16 characters get 40sp.
            if (finalPrice.length() <= 10) {
                mainActivity.finalPriceNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60.0f);
            } else if (finalPrice.length() > 10 && finalPrice.length() <= 13) {
                mainActivity.finalPriceNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50.0f);
            } else if (finalPrice.length() > 13 && finalPrice.length() <= 16) {
                mainActivity.finalPriceNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40.0f);
            } else {
                // Reached by strings of 17 or more characters. Such long results appear mostly
                // with many decimals or in E notation.
                mainActivity.finalPriceNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35.0f);
            }

            // The rupee sign and a space are added only for display. finalPrice stays the bare
            // number that the sizing above measured.
            mainActivity.finalPriceNoText.setText("₹ " + finalPrice);
        } else {
            // With an empty amount no figure field is written, yet the headings still follow the
            // selected sign, so tapping a rate before typing switches them. The figures keep
            // whatever they last showed unless a handler blanks them.
            if (mainActivity.selectedRate.charAt(0) == '-') {
                mainActivity.finalPriceText.setText("P R I C E    W I T H O U T    T A X");
                mainActivity.beforeTaxText.setText("PRICE WITH TAX");
            } else {
                mainActivity.finalPriceText.setText("P R I C E    W I T H    T A X");
                mainActivity.beforeTaxText.setText("PRICE WITHOUT TAX");
            }
        }
    }





    /**
     * Builds the screen in a fixed order: the layout first so findViewById can find views, then
     * the ad, then gstRates before any label is built from it, then fonts, views, labels and the
     * listeners. The listeners run only on later taps, and by then every field they touch has been
     * assigned here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without an inflated layout those lookups
        // return null and the first setTypeface call throws.
        setContentView(R.layout.activity_gst_main);
        dotCount = 0;
        spacerView=findViewById(R.id.spacem);

        // Create the AdView instance
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Get the LinearLayout where you want to add the ad
        LinearLayout adContainer = findViewById(R.id.gst_main);

        // Add the AdView to the LinearLayout
        adContainer.addView(adView);
        // The ad is requested only after its view has been added to the gst_main container, so the
        // banner has a place in the layout when it loads.
        adView.loadAd();
        // GONE removes the spacer from layout entirely instead of only making it invisible.
        spacerView.setVisibility(View.GONE);


        // Must exist before the label calls further down and before any rate tap, since both read
        // its six getters. It is built with this activity passed in.
        gstRates  =new GstRates(this);

        //Font handling

        Typeface fontAwesome= Typeface.createFromAsset(getAssets(),"fonts/fontawesomeicon.ttf");
        // Each typeface is loaded from the app assets once and shared by many views: fontAwesome
        // for the backspace glyph, odin for the two headings, dosisSemiBold for the amount and
        // result figures, and dosisMedium for the keys and the rate buttons.
        Typeface odin=Typeface.createFromAsset(getAssets(),"odin.otf");
        Typeface dosisMedium= Typeface.createFromAsset(getAssets(),"dosis-medium.ttf");
        Typeface dosisSemiBold= Typeface.createFromAsset(getAssets(),"dosis-semibold.ttf");


        // The dots icon. Its listener below builds the popup menu.
        menuIcon=findViewById(R.id.im_dots);
        // The backspace glyph gets the icon font. The tap itself is handled by clearLayout, not by
        // this text view.
        TextView clearText = findViewById(R.id.tv_clearValue);
        clearText.setTypeface(fontAwesome);

        finalPriceText=findViewById(R.id.tv_finalPrice);
        finalPriceText.setTypeface(odin);
        beforeTaxText=findViewById(R.id.tv_beforeTax);
        beforeTaxText.setTypeface(odin);


        // Kept only as a local variable: its single use is the clear-all listener further down.
        RelativeLayout clearButton =  findViewById(R.id.layout_clearValue);


        // The three tax figures share the semi-bold font with the final price and the amount
        // field.
        cgstText=findViewById(R.id.tv_cgst);
        cgstText.setTypeface(dosisSemiBold);
        sgstText=findViewById(R.id.tv_sgst);
        sgstText.setTypeface(dosisSemiBold);
        totalGstText=findViewById(R.id.tv_totalgst);
        totalGstText.setTypeface(dosisSemiBold);
        finalPriceNoText=findViewById(R.id.tv_finalPriceNo);
        finalPriceNoText.setTypeface(dosisSemiBold);
        beforeTaxNoText=findViewById(R.id.tv_beforeTaxNo);
        beforeTaxNoText.setTypeface(dosisSemiBold);
        // TYPE_NULL gives the amount field no editable input type, so the soft keyboard does not
        // type into it and the keypad handlers supply all of its text.
        beforeTaxNoText.setInputType(InputType.TYPE_NULL);


        // Each key gets its view and the medium font. If an id here were not in activity_gst_main,
        // findViewById would return null and the setTypeface call on the next line would throw.
        buttonOne=findViewById(R.id.btn_one);
        buttonOne.setTypeface(dosisMedium);
        buttonTwo=findViewById(R.id.btn_two);
        buttonTwo.setTypeface(dosisMedium);
        buttonThree=findViewById(R.id.btn_three);
        buttonThree.setTypeface(dosisMedium);
        buttonFour=findViewById(R.id.btn_four);
        buttonFour.setTypeface(dosisMedium);
        buttonFive=findViewById(R.id.btn_five);
        buttonFive.setTypeface(dosisMedium);
        buttonSix=findViewById(R.id.btn_six);
        buttonSix.setTypeface(dosisMedium);
        buttonSeven=findViewById(R.id.btn_seven);
        buttonSeven.setTypeface(dosisMedium);
        buttonEight=findViewById(R.id.btn_eight);
        buttonEight.setTypeface(dosisMedium);
        buttonNine=findViewById(R.id.btn_nine);
        buttonNine.setTypeface(dosisMedium);
        buttonZero=findViewById(R.id.btn_zero);
        buttonZero.setTypeface(dosisMedium);
        buttonPoint=findViewById(R.id.btn_point);
        buttonPoint.setTypeface(dosisMedium);


        // A FrameLayout rather than a Button serves as the backspace key. Its listener and its
        // pressed look are set further down.
        clearLayout=findViewById(R.id.layout_clear);

        // The six add buttons in order. Their index must match the getter order first to sixth
        // used in the labels, in onResume and in the click handlers.
        addGstButton1 = findViewById(R.id.add_btn_gst1);
        addGstButton2 = findViewById(R.id.add_btn_gst2);
        addGstButton3 = findViewById(R.id.add_btn_gst3);
        addGstButton4 = findViewById(R.id.add_btn_gst4);
        addGstButton5 = findViewById(R.id.add_btn_gst5);
        addGstButton6 = findViewById(R.id.add_btn_gst6);


        // The remove buttons follow the same order as the add buttons, so the add and remove
        // buttons with the same number share one rate.
        removeGstButton1 = findViewById(R.id.rem_btn_gst1);
        removeGstButton2 = findViewById(R.id.rem_btn_gst2);
        removeGstButton3 = findViewById(R.id.rem_btn_gst3);
        removeGstButton4 = findViewById(R.id.rem_btn_gst4);
        removeGstButton5 = findViewById(R.id.rem_btn_gst5);
        removeGstButton6 = findViewById(R.id.rem_btn_gst6);


        // Button labels are built here from gstRates, and again in onResume after the rates were
        // edited; the click handlers below call the same getters again when tapped. Each label has the "+rate%" or "-rate%" shape that
        // updateTotals parses.
        addGstButton1.setText(GstButtonUtils.builderOf("+").append(gstRates.getFirstRate()).append("%").toString());
        addGstButton2.setText(GstButtonUtils.builderOf("+").append(gstRates.getSecondRate()).append("%").toString());
        addGstButton3.setText(GstButtonUtils.builderOf("+").append(gstRates.getThirdRate()).append("%").toString());
        addGstButton4.setText(GstButtonUtils.builderOf("+").append(gstRates.getFourthRate()).append("%").toString());
        addGstButton5.setText(GstButtonUtils.builderOf("+").append(gstRates.getFifthRate()).append("%").toString());
        addGstButton6.setText(GstButtonUtils.builderOf("+").append(gstRates.getSixthRate()).append("%").toString());

        // The minus labels call the same six getters as the plus labels. Both rows therefore show
        // the same rates, differing only in sign.
        removeGstButton1.setText(GstButtonUtils.builderOf("-").append(gstRates.getFirstRate()).append("%").toString());
        removeGstButton2.setText(GstButtonUtils.builderOf("-").append(gstRates.getSecondRate()).append("%").toString());
        removeGstButton3.setText(GstButtonUtils.builderOf("-").append(gstRates.getThirdRate()).append("%").toString());
        removeGstButton4.setText(GstButtonUtils.builderOf("-").append(gstRates.getFourthRate()).append("%").toString());
        removeGstButton5.setText(GstButtonUtils.builderOf("-").append(gstRates.getFifthRate()).append("%").toString());
        removeGstButton6.setText(GstButtonUtils.builderOf("-").append(gstRates.getSixthRate()).append("%").toString());
        // All twelve rate buttons use the medium font, the same as the digit keys.
        addGstButton1.setTypeface(dosisMedium);
        addGstButton2.setTypeface(dosisMedium);
        addGstButton3.setTypeface(dosisMedium);
        addGstButton4.setTypeface(dosisMedium);
        addGstButton5.setTypeface(dosisMedium);
        addGstButton6.setTypeface(dosisMedium);
        removeGstButton1.setTypeface(dosisMedium);
        removeGstButton2.setTypeface(dosisMedium);
        removeGstButton3.setTypeface(dosisMedium);
        removeGstButton4.setTypeface(dosisMedium);
        removeGstButton5.setTypeface(dosisMedium);
        removeGstButton6.setTypeface(dosisMedium);




        // Digit 1. It appends "1" and recomputes. For the pressed look the key gets outer_shadow
        // and buttonFour gets right_border, and 200 ms later both go back to btn_true_border. The
        // Handler is created on the UI thread, so its runnable also runs there. Taps faster than
        // 200 ms each post their own restore, and all of those restores run.
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The digit goes at the end of the text. Neither the number of digits nor leading
                // zeros is limited, so typing "0" and then "5" gives "05", which is read as 5.0.
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"1");
                buttonOne.setBackgroundResource(R.drawable.outer_shadow);
                buttonFour.setBackgroundResource(R.drawable.right_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonOne.setBackgroundResource(R.drawable.btn_true_border);
                        buttonFour.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                // Recomputes after the text changes so the figures match the new amount. This
                // happens at once, before the 200 ms restore.
                updateTotals(GST_MainActivity.this);
            }
        });



        // Digit 2 uses the same append and recompute steps. While pressed, buttonOne takes
        // number_bottom_border and buttonFive takes right_border; after 200 ms all three return to
        // btn_true_border.
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"2");
                buttonTwo.setBackgroundResource(R.drawable.outer_shadow);
                buttonOne.setBackgroundResource(R.drawable.number_bottom_border);
                buttonFive.setBackgroundResource(R.drawable.right_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonTwo.setBackgroundResource(R.drawable.btn_true_border);
                        buttonOne.setBackgroundResource(R.drawable.btn_true_border);
                        buttonFive.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                // Recomputes with the longer amount, e.g. "1" becoming "12" raises a "+18%" result
                // from 1.18 to 14.16.
                updateTotals(GST_MainActivity.this);
            }
        });



        // Digit 3. Its pressed look removes buttonSix's background, since 0 as the resource clears
        // it, and gives buttonTwo keyboard_bottom_border.
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"3");
                buttonThree.setBackgroundResource(R.drawable.outer_shadow);
                buttonSix.setBackgroundResource(0);
                buttonTwo.setBackgroundResource(R.drawable.keyboard_bottom_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Key three and key six return to keyboard_bottom_border while key two
                        // returns to btn_true_border, so keys in this column rest with a different
                        // border from keys one and four.
                        buttonThree.setBackgroundResource(R.drawable.keyboard_bottom_border);
                        buttonSix.setBackgroundResource(R.drawable.keyboard_bottom_border);
                        buttonTwo.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                // Same recompute step as the other digit keys.
                updateTotals(GST_MainActivity.this);
            }
        });



        // Digit 4. While pressed, buttonSeven gets right_border; after 200 ms both keys go back to
        // btn_true_border.
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"4");
                buttonFour.setBackgroundResource(R.drawable.outer_shadow);
                buttonSeven.setBackgroundResource(R.drawable.right_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonFour.setBackgroundResource(R.drawable.btn_true_border);
                        buttonSeven.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                updateTotals(GST_MainActivity.this);
            }
        });


        // Digit 5. While pressed it touches two neighbours: buttonEight gets right_border and
        // buttonFour gets keyboard_bottom_border.
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"5");
                buttonFive.setBackgroundResource(R.drawable.outer_shadow);
                buttonEight.setBackgroundResource(R.drawable.right_border);
                buttonFour.setBackgroundResource(R.drawable.keyboard_bottom_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // All three keys end on btn_true_border, the resting look used by the
                        // middle keys.
                        buttonFive.setBackgroundResource(R.drawable.btn_true_border);
                        buttonEight.setBackgroundResource(R.drawable.btn_true_border);
                        buttonFour.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                updateTotals(GST_MainActivity.this);
            }
        });


        // Digit 6. Like key three, its pressed look clears a right-column neighbour (buttonNine)
        // and gives the key to its left keyboard_bottom_border.
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"6");
                buttonSix.setBackgroundResource(R.drawable.outer_shadow);
                buttonNine.setBackgroundResource(0);
                buttonFive.setBackgroundResource(R.drawable.keyboard_bottom_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The right-column keys six and nine return to keyboard_bottom_border and
                        // key five returns to btn_true_border.
                        buttonSix.setBackgroundResource(R.drawable.keyboard_bottom_border);
                        buttonNine.setBackgroundResource(R.drawable.keyboard_bottom_border);
                        buttonFive.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                updateTotals(GST_MainActivity.this);
            }
        });


        // Digit 7. Only this key's own background changes, from outer_shadow back to
        // btn_true_border after 200 ms.
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"7");
                buttonSeven.setBackgroundResource(R.drawable.outer_shadow);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonSeven.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                // Same recompute step as the other digit keys.
                updateTotals(GST_MainActivity.this);
            }
        });


        // Digit 8. While pressed, buttonSeven gets number_bottom_border; after 200 ms both keys
        // return to btn_true_border.
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                beforeTaxNoText.setText(beforeTaxNoText.getText()+"8");
                buttonEight.setBackgroundResource(R.drawable.outer_shadow);
                buttonSeven.setBackgroundResource(R.drawable.number_bottom_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonEight.setBackgroundResource(R.drawable.btn_true_border);
                        buttonSeven.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                updateTotals(GST_MainActivity.this);
            }
        });


        // Digit 9. While pressed, buttonEight gets number_bottom_border. Key nine then returns to
        // keyboard_bottom_border like the rest of its column, and key eight to btn_true_border.
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"9");
                buttonNine.setBackgroundResource(R.drawable.outer_shadow);
                buttonEight.setBackgroundResource(R.drawable.number_bottom_border);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonNine.setBackgroundResource(R.drawable.keyboard_bottom_border);
                        buttonEight.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },200);
                updateTotals(GST_MainActivity.this);
            }
        });


        // Digit 0 uses a shorter 150 ms delay. While pressed, buttonTwo gets right_border and
        // buttonPoint loses its background; afterwards zero and point rest on right_border and two
        // on btn_true_border.
        buttonZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Zeros are appended like any digit, so "0", "00" and "10" are all accepted and
                // parse as 0.0, 0.0 and 10.0.
                beforeTaxNoText.setText(beforeTaxNoText.getText()+"0");
                buttonZero.setBackgroundResource(R.drawable.outer_shadow);
                buttonTwo.setBackgroundResource(R.drawable.right_border);
                buttonPoint.setBackgroundResource(0);
                Handler handler= new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonZero.setBackgroundResource(R.drawable.right_border);
                        buttonTwo.setBackgroundResource(R.drawable.btn_true_border);
                        buttonPoint.setBackgroundResource(R.drawable.right_border);
                    }
                },150);


                // Recomputes even when the value is unchanged, as with "0" becoming "00", which
                // keeps the figures and headings consistent.
                updateTotals(GST_MainActivity.this);

            }
        });


        // Decimal point. A point is added only while dotCount is zero, so the amount holds one
        // point at most. An empty field gets "0." rather than ".", which Double.parseDouble could
        // not read, and "12." still parses as 12.0, so the totals stay visible. A second tap while
        // a point exists only plays the pressed look and recomputes the same amount.
        buttonPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if(dotCount==0) {
                    if (beforeTaxNoText.length()==0)
                        beforeTaxNoText.setText(beforeTaxNoText.getText()+"0.");
                    else
                        beforeTaxNoText.setText(beforeTaxNoText.getText()+".");
                    // The return value is ignored; the call only makes dotCount non-zero so the
                    // next tap adds nothing.
                    incrementDotCount();
                }
                // Pressed look for the point: buttonOne gets right_border, and both keys return
                // 150 ms later.
                buttonPoint.setBackgroundResource(R.drawable.outer_shadow);
                buttonOne.setBackgroundResource(R.drawable.right_border);
                Handler handler= new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonPoint.setBackgroundResource(R.drawable.right_border);
                        buttonOne.setBackgroundResource(R.drawable.btn_true_border);
                    }
                },150);
                // Runs whether or not a point was added, e.g. "12" becoming "12." leaves every
                // figure at the value for 12.
                updateTotals(GST_MainActivity.this);
            }
        });


        // Backspace. Examples: "12.5" becomes "12.", still holds a point, and dotCount stays
        // non-zero; "12." becomes "12", and dotCount returns to 0 so the point key works again;
        // "5" becomes "" and the figure fields are blanked.
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The guard stops substring from running on empty text, where length - 1 would be
                // -1 and would throw.
                if (beforeTaxNoText.getText().length()!=0) {
                    String input = beforeTaxNoText.getText().toString();
                    input = input.substring(0, input.length() - 1);
                    beforeTaxNoText.setText(input);
                }
                // Once the amount is empty the figures are blanked here, because updateTotals
                // leaves the figure fields alone on empty input. Resetting the counter makes the
                // point available again.
                if (beforeTaxNoText.getText().length()==0) {
                    finalPriceNoText.setText("");
                    cgstText.setText("");
                    sgstText.setText("");
                    totalGstText.setText("");
                    dotCount=0;
                }
                // The point state is read again from the text instead of being tracked step by
                // step. Each backspace that leaves a point increments the counter once more, which
                // is harmless since only zero versus non-zero is read.
                if (beforeTaxNoText.getText().length()!=0) {
                    if (beforeTaxNoText.getText().toString().contains("."))
                        incrementDotCount();
                    else
                        dotCount=0;
                }
                // Runs after the text and the counter are settled. On empty text it only resets
                // the headings, and the blanking above has already cleared the figures.
                updateTotals(GST_MainActivity.this);
                // Pressed look for backspace: clearLayout gets outer_shadow and keys three and
                // zero lose their backgrounds. After 150 ms clearLayout loses its background
                // again, key three gets keyboard_bottom_border back and key zero right_border.
                clearLayout.setBackgroundResource(R.drawable.outer_shadow);
                buttonThree.setBackgroundResource(0);
                buttonZero.setBackgroundResource(0);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearLayout.setBackgroundResource(0);
                        buttonThree.setBackgroundResource(R.drawable.keyboard_bottom_border);
                        buttonZero.setBackgroundResource(R.drawable.right_border);
                    }
                },150);
            }
        });




        // Clear-all. All twelve rate buttons go back to the unselected border, the amount and
        // every figure are emptied, and dotCount returns to 0. selectedRate and selectedRateButton
        // are not changed, so later digits still compute with the previous rate while no button is
        // highlighted, and onResume still replays that button. applyColor and updateTotals are not
        // called, so the headings keep their last wording.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton6);


                // The fields are blanked directly, because updateTotals on empty input would leave
                // the figure fields as they were.
                beforeTaxNoText.setText("");
                finalPriceNoText.setText("");
                cgstText.setText("");
                sgstText.setText("");
                totalGstText.setText("");
                // Resetting the counter lets the point key add "0." to the now empty field.
                dotCount = 0;
            }
        });

        // A new PopupMenu is built on each tap, anchored to the dots icon and filled from
        // R.menu.menu.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(GST_MainActivity.this,menuIcon);
                popupMenu.getMenuInflater().inflate(R.menu.menu,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the edit item opens CustomizeGSTActivity, yet every item click is
                        // reported as handled by returning true. The rate labels on this screen
                        // follow the edited rates in onResume.
                        if (item.getItemId() == R.id.editGSTVALUE) {
                            // Opens the rate editor. overridePendingTransition is called straight
                            // after startActivity so the slide animations apply to this change of
                            // screen.
                            Intent intent = new Intent(GST_MainActivity.this, CustomizeGSTActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                        }
                        return true;
                    }
                });
                // The popup is shown only after its item listener is attached, so the first item
                // tap is already handled.
                popupMenu.show();
            }
        });





        // Pattern shared by all twelve rate buttons: read the rate from its getter at tap time
        // rather than from the label text; record the tapped view for onResume; give this button
        // btn_gst_selected_border; apply white with applyColor and the plain btn_gst_border to the
        // other eleven; then recompute. The tapped button itself gets no applyColor call here.
        addGstButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built the same way as this button's label, from the first getter, so after the
                // rates are edited a replayed tap puts the new value in force even before the
                // label changes.
                selectedRate = GstButtonUtils.builderOf("+").append(gstRates.getFirstRate()).append("%").toString();
                // v is the view that received the click, addGstButton1 itself. onResume calls
                // performClick on it.
                selectedRateButton = v;
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);

                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,  R.drawable.btn_gst_border,removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,  R.drawable.btn_gst_border,removeGstButton6);

                // Recomputes with the new rate. With an empty amount only the headings change, to
                // the plus wording.
                updateTotals(GST_MainActivity.this);
            }
        });

        // Second add rate. It follows the same pattern as the first, with the selected border on
        // addGstButton2 and the plain border on the other eleven.
        addGstButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the second getter, matching the label set from getSecondRate in onCreate
                // and onResume.
                selectedRate = GstButtonUtils.builderOf("+").append(gstRates.getSecondRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);

                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton6);

                // Recomputes the figures for the current amount at the second rate.
                updateTotals(GST_MainActivity.this);
            }
        });

        // Third add rate. Same pattern, with the selected border on addGstButton3.
        addGstButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rate string comes from the third getter and keeps the leading plus, so
                // updateTotals adds tax.
                selectedRate = GstButtonUtils.builderOf("+").append(gstRates.getThirdRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);

                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton6);

                updateTotals(GST_MainActivity.this);
            }
        });


        // Fourth add rate. Same pattern, with addGstButton4 selected and the other eleven reset.
        addGstButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fourth getter at tap time.
                selectedRate = GstButtonUtils.builderOf("+").append(gstRates.getFourthRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);

                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton6);

                // Recomputes; for example 500 at a plus rate of 12 gives a total tax of 60, 30
                // each for CGST and SGST, and a final price of 560.
                updateTotals(GST_MainActivity.this);
            }
        });


        // Fifth add rate. Same pattern, with addGstButton5 selected.
        addGstButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fifth getter at tap time.
                selectedRate = GstButtonUtils.builderOf("+").append(gstRates.getFifthRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);

                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton6);

                updateTotals(GST_MainActivity.this);
            }
        });


        // Sixth add rate. Same pattern, with addGstButton6 selected.
        addGstButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the sixth getter at tap time.
                selectedRate = GstButtonUtils.builderOf("+").append(gstRates.getSixthRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, addGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);

                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton6);

                // Recomputes the figures for the sixth rate.
                updateTotals(GST_MainActivity.this);
            }
        });


        // First remove rate. Same pattern as the add buttons, but the string starts with a minus,
        // so updateTotals takes the included tax out and flips both headings. For example, with
        // "1180" and a rate of 18 the total tax is 180 and the final price 1000.
        removeGstButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same first getter as addGstButton1, with the opposite sign.
                selectedRate = GstButtonUtils.builderOf("-").append(gstRates.getFirstRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton6);
                // Recomputes in removal mode; with an empty amount only the headings change, to
                // the minus wording.
                updateTotals(GST_MainActivity.this);
            }
        });

        // Second remove rate. Same pattern, with removeGstButton2 selected and the other eleven
        // reset.
        removeGstButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the second getter at tap time, with the minus sign.
                selectedRate = GstButtonUtils.builderOf("-").append(gstRates.getSecondRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton6);
                updateTotals(GST_MainActivity.this);
            }
        });

        // Third remove rate. Same pattern, with removeGstButton3 selected.
        removeGstButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the third getter at tap time, with the minus sign.
                selectedRate = GstButtonUtils.builderOf("-").append(gstRates.getThirdRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton6);
                updateTotals(GST_MainActivity.this);
            }
        });



        // Fourth remove rate. Same pattern, with removeGstButton4 selected.
        removeGstButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fourth getter at tap time, with the minus sign.
                selectedRate = GstButtonUtils.builderOf("-").append(gstRates.getFourthRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton6);
                // Recomputes; for example 112 at a minus rate of 12 gives 112 - 11200 / 112 = 12
                // tax and a price of 100.
                updateTotals(GST_MainActivity.this);
            }
        });


        // Fifth remove rate. Same pattern, with removeGstButton5 selected.
        removeGstButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fifth getter at tap time, with the minus sign.
                selectedRate = GstButtonUtils.builderOf("-").append(gstRates.getFifthRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border,removeGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,R.drawable.btn_gst_border,removeGstButton6);
                updateTotals(GST_MainActivity.this);
            }
        });


        // Sixth remove rate. Same pattern, with removeGstButton6 selected.
        removeGstButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the sixth getter at tap time, with the minus sign.
                selectedRate = GstButtonUtils.builderOf("-").append(gstRates.getSixthRate()).append("%").toString();
                selectedRateButton = v;
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, removeGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_selected_border, removeGstButton6);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton1);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton2);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton3);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton4);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton5);
                GstButtonUtils.applyColor(GST_MainActivity.this, R.color.white, addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, addGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this,  R.drawable.btn_gst_border,addGstButton5);
                GstButtonUtils.applyBackground(GST_MainActivity.this,  R.drawable.btn_gst_border,addGstButton6);
                GstButtonUtils.applyBackground(GST_MainActivity.this,  R.drawable.btn_gst_border,removeGstButton1);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton2);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton3);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border, removeGstButton4);
                GstButtonUtils.applyBackground(GST_MainActivity.this, R.drawable.btn_gst_border,removeGstButton5);
                // Recomputes the figures for the sixth rate in removal mode.
                updateTotals(GST_MainActivity.this);
            }
        });
    
    }




    /**
     * Post-increment: returns the value from before the increase, so a first call returns 0 and
     * leaves dotCount at 1. Every caller shown ignores the result. Repeated calls keep raising the
     * counter, and only zero versus non-zero is ever tested.
     */
    public static int incrementDotCount(){
        return  dotCount++;
    }



    /**
     * Back from CustomizeGSTActivity the rates may have changed: the twelve labels show the saved
     * rates again, and the selected button's current rate is put in force and the figures redone.
     */
    @Override
    public void onResume() {
        // The superclass method is called first, as an Activity override of onResume must.
        super.onResume();
        // The rates are read again here because CustomizeGSTActivity may have changed them. The
        // three arrays line up index by index with the getters and the button fields.
        String[] rates = {gstRates.getFirstRate(), gstRates.getSecondRate(), gstRates.getThirdRate(),
                gstRates.getFourthRate(), gstRates.getFifthRate(), gstRates.getSixthRate()};
        Button[] addButtons = {addGstButton1, addGstButton2, addGstButton3, addGstButton4, addGstButton5, addGstButton6};
        Button[] removeButtons = {removeGstButton1, removeGstButton2, removeGstButton3, removeGstButton4, removeGstButton5, removeGstButton6};
        // Same label building as in onCreate. Since onResume also follows onCreate on first start,
        // the labels are set twice then, with the same values.
        for (int i = 0; i < rates.length; i++) {
            addButtons[i].setText(GstButtonUtils.builderOf("+").append(rates[i]).append("%").toString());
            removeButtons[i].setText(GstButtonUtils.builderOf("-").append(rates[i]).append("%").toString());
        }
        // Null on first start and until a rate tap. performClick runs that button's own listener,
        // which reads its getter again, resets selectedRate and the highlight, and calls
        // updateTotals, so edited rates apply without a new tap.
        if (selectedRateButton != null) {
            selectedRateButton.performClick();
        }
    }

    /**
     * Lets the superclass handle back first, then replaces the default exit animation with
     * slide_out_1 and slide_in_1.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_1,R.anim.slide_in_1);
    }

    @Override
    public void onDestroy() {
        // The null check covers the field never having been set. The ad view is destroyed before
        // super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
