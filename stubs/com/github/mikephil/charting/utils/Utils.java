/* Stand-in for MPAndroidChart (com.github.mikephil.charting): Utils (not served by the registry). */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

/** Small measuring helpers shared by the chart classes. */
public abstract class Utils {

    private static final Rect TEXT_BOUNDS = new Rect();

    /** Width in px of the text drawn with the paint. */
    public static int calcTextWidth(Paint paint, String demoText) {
        return demoText == null ? 0 : (int) paint.measureText(demoText);
    }

    /** Height in px of the text's bounding box drawn with the paint. */
    public static int calcTextHeight(Paint paint, String demoText) {
        if (demoText == null) {
            return 0;
        }
        synchronized (TEXT_BOUNDS) {
            TEXT_BOUNDS.set(0, 0, 0, 0);
            paint.getTextBounds(demoText, 0, demoText.length(), TEXT_BOUNDS);
            return TEXT_BOUNDS.height();
        }
    }

    /** Height of one line of text (ascent to descent) for the paint. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public static float convertDpToPixel(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
