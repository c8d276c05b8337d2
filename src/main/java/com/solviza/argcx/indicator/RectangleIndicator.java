/*
 * Adds nothing of its own: each constructor passes its arguments straight to the library's
 * bar-shaped indicator, so it behaves exactly like that indicator under this package's name.
 */
package com.solviza.argcx.indicator;

import android.content.Context;
import android.util.AttributeSet;

/** Bar-shaped page indicator of the banner (the served youth RectangleIndicator). */
public class RectangleIndicator extends com.youth.banner.indicator.RectangleIndicator {

    public RectangleIndicator(Context context) {
        super(context);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
