/*
 * An EditText that, when built from XML attributes, replaces its typeface with the a1.ttf asset
 * font; the lint suppression allows extending the platform EditText rather than the AppCompat one.
 */
package com.obronor.fuleprice.TextView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class MyBoldEditTextView extends EditText {

    public MyBoldEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "a1.ttf");
        setTypeface(face);
    }
}
