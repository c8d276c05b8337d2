/*
 * Converts and generates ARGB colour ints, and resolves colour resources through the Application
 * from UiUtils.getApp().
 */
package com.map.common.ui.utils;

import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

public class ColorUtils {
    public static int getRandomColor() {
        return getRandomColor(true);
    }

    public static String int2ArgbString(@ColorInt int color) {
        // Hex shorter than six digits is zero-padded, then missing alpha digits become f: 0x0000FF
        // gives "ff", then "0000ff", then "#ff0000ff".
        StringBuilder sb = new StringBuilder(Integer.toHexString(color));
        while (sb.length() < 6) {
            sb.insert(0, "0");
        }
        while (sb.length() < 8) {
            sb.insert(0, "f");
        }
        sb.insert(0, "#");
        return sb.toString();
    }

    public static int getRandomColor(boolean supportAlpha) {
        // RGB is uniform in 0 to 0xFFFFFF; alpha is random in 0 to 255 when supported, otherwise
        // fully opaque.
        int baseColor = (int) (Math.random() * 0x1000000);
        int alpha = 0xFF000000;
        if (supportAlpha) {
            alpha = ((int) (Math.random() * 256)) << 24;
        }
        return baseColor | alpha;
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(UiUtils.getApp(), id);
    }

    public static ColorStateList getColorStateList(int id) {
        return ContextCompat.getColorStateList(UiUtils.getApp(), id);
    }
}
