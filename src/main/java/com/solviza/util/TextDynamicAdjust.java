/*
 * Sets a TextView's text and then, once the view has been laid out, shrinks the font one pixel at
 * a time until the measured text width fits the view width or the size falls below minPx.
 */
package com.solviza.util;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

public class TextDynamicAdjust {

    public static void setText(TextView tv, CharSequence text, int minPx){
        if(text == null) {
          text = "";
        }

        final String txt = text.toString();
        tv.setText(text);

        // Posting defers the measuring until after layout, so the view's measured width is
        // available.
        tv.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = tv.getMeasuredWidth();
                float textSize = tv.getTextSize();
                Paint paint = tv.getPaint();
                float textWidth = paint.measureText(txt);
                while(textWidth > viewWidth && textSize >= minPx){
                    --textSize;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textWidth = paint.measureText(txt);
                }
            }
        });
    }

}
