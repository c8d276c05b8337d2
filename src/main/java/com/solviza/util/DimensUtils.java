package com.solviza.util;

import android.content.Context;

/**
 * dp to px with the context's display density, rounded to the nearest pixel.
 */
public final class DimensUtils {

    private DimensUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
