/*
 * Static soft keyboard helpers, each passing its argument straight to the same-named method of
 * blankj's KeyboardUtils, so callers depend on this class rather than on the library.
 */
package com.map.common.ui.utils;

import android.app.Activity;
import android.view.View;

/** Soft keyboard helpers (blankj's KeyboardUtils underneath). */
public final class KeyboardUtils {

    /**
     * Private, so the class is only used through its static methods.
     */
    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void showSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(activity);
    }
}
