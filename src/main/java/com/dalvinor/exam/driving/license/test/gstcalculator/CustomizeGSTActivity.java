/*
 * Lets the user edit six rate values. On creation it reads each stored rate from a GstRates object
 * into its own input field. The save button writes every field's text back through that object's
 * editor, under the matching key, and then leaves the screen. The store must exist before the
 * fields are filled, and the values go in and out as plain strings.
 */
package com.dalvinor.exam.driving.license.test.gstcalculator;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import unnamed.GstRates;

public class CustomizeGSTActivity extends AppCompatActivity {

    public EditText gst1Input,gst2Input,gst3Input,gst4Input,gst5Input,gst6Input;
    public GstRates gstStore;

    /**
     * Runs the default back handling, then swaps in the slide animations for leaving the screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must hold ll_savebutton and edt_gst1 to edt_gst6, or the lookups below return
        // null and the next calls on them throw.
        setContentView(R.layout.activity_help);
        // One font object is loaded from assets and shared by all six fields.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "dosis-semibold.ttf");

        gstStore = new GstRates(this);
        Button saveButton = findViewById(R.id.ll_savebutton);

        gst1Input = findViewById(R.id.edt_gst1);
        gst2Input = findViewById(R.id.edt_gst2);
        gst3Input = findViewById(R.id.edt_gst3);
        gst4Input = findViewById(R.id.edt_gst4);
        gst5Input = findViewById(R.id.edt_gst5);
        gst6Input = findViewById(R.id.edt_gst6);

        gst1Input.setTypeface(typeface);
        gst2Input.setTypeface(typeface);
        gst3Input.setTypeface(typeface);
        gst4Input.setTypeface(typeface);
        gst5Input.setTypeface(typeface);
        gst6Input.setTypeface(typeface);

        gst1Input.setText(gstStore.getFirstRate());
        gst2Input.setText(gstStore.getSecondRate());
        gst3Input.setText(gstStore.getThirdRate());
        gst4Input.setText(gstStore.getFourthRate());
        gst5Input.setText(gstStore.getFifthRate());
        gst6Input.setText(gstStore.getSixthRate());


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Each value is committed synchronously exactly as typed, empty text included,
                    // and the boolean result of commit is not checked.
                    gstStore.editor.putString(gstStore.firstRateKey, gst1Input.getText().toString()).commit();
                    gstStore.editor.putString(gstStore.secondRateKey, gst2Input.getText().toString()).commit();
                    gstStore.editor.putString(gstStore.thirdRateKey, gst3Input.getText().toString()).commit();
                    gstStore.editor.putString(gstStore.fourthRateKey, gst4Input.getText().toString()).commit();
                    gstStore.editor.putString(gstStore.fifthRateKey, gst5Input.getText().toString()).commit();
                    gstStore.editor.putString(gstStore.sixthRateKey, gst6Input.getText().toString()).commit();
                    // Leaving through onBackPressed also plays the slide animation.
                    onBackPressed();

            }
        });

    }
}
