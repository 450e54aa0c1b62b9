/*
 * A TextView built from XML attributes that sets its typeface to the a1.ttf asset font, loading
 * the file again for each view.
 */
package com.obronor.fuleprice.TextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyBoldTextView extends TextView {
    public MyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face= Typeface.createFromAsset(getContext().getAssets(), "a1.ttf");
        setTypeface(face);
    }
}
