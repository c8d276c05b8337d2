/*
 * Returns the status bar height in pixels from the platform's status_bar_height dimension, or 0
 * when that resource is absent. It reads the size through both the app's and the system's
 * resources. When the app's reading is larger, it rescales that reading to the system density.
 */
package com.map.common.ui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 获取状态栏高度(px)
 */
public class StatusBarUtils {
    public static int getInternalDimensionSize(Context context) {
        return getInternalDimensionSize(context, "status_bar_height");
    }

    private static int getInternalDimensionSize(Context context, String key) {
        try {
            Resources res = Resources.getSystem();
            int resourceId = res.getIdentifier(key, "dimen", "android");
            if (resourceId > 0) {
                int sizeOne = context.getResources().getDimensionPixelSize(resourceId);
                int sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId);
                if (sizeTwo >= sizeOne) {
                    return sizeTwo;
                } else {
                    float densityOne = context.getResources().getDisplayMetrics().density;
                    float densityTwo = Resources.getSystem().getDisplayMetrics().density;
                    // Example: sizeOne 72 at app density 3.0 with system density 2.75 gives 66.0,
                    // rounded half away from zero to 66.
                    float f = sizeOne * densityTwo / densityOne;
                    return (int) (f >= 0 ? f + 0.5f : f - 0.5f);
                }
            }
        } catch (Resources.NotFoundException ignored) {
            return 0;
        }
        return 0;

    }
}
