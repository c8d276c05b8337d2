/*
 * Static helpers over an IPageWidget in which reset, applySetting and setState ignore their
 * arguments and do nothing, while isOpen, isShowing and isAnimating always return false.
 */
package com.solviza.argc.weather.view;

import com.solviza.argc.weather.bean.WeatherSetting;

public final class PageWidgetHelper {

    public static void reset(IPageWidget widget) {
    }

    public static void applySetting(IPageWidget widget, WeatherSetting setting) {
    }

    public static boolean isOpen(IPageWidget widget) {
        return false;
    }

    public static boolean isShowing(IPageWidget widget) {
        return false;
    }

    public static boolean isAnimating(IPageWidget widget) {
        return false;
    }

    public static void setState(IPageWidget widget, boolean flag, boolean flag1) {
    }
}
