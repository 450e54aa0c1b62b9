/*
 * Works like the bold text view but loads a.ttf; each instance reads the asset again, and a
 * missing file makes creation throw.
 */
package com.obronor.fuleprice.TextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face= Typeface.createFromAsset(getContext().getAssets(), "a.ttf");
        setTypeface(face);
    }
}
