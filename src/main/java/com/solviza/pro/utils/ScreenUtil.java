/*
 * Both methods read the display metrics from the given context's resources on each call and return
 * a pixel size; a null context throws NullPointerException.
 */
package com.solviza.pro.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getWidthPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeightPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
