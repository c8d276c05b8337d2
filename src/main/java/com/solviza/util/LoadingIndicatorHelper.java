/*
 * Holds empty show and hide bodies for ILoadingIndicator; both return immediately.
 */
package com.solviza.util;

public final class LoadingIndicatorHelper {

    public static void show(ILoadingIndicator _this) {
    }

    public static void hide(ILoadingIndicator _this) {
    }
}
