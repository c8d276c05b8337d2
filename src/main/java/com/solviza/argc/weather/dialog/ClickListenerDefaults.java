/*
 * Static fallbacks for the dialog listener's two checks; both ignore their arguments and always
 * return false.
 */
package com.solviza.argc.weather.dialog;

public final class ClickListenerDefaults {
    public static boolean allowClick(WeatherSelectTimeDialog.OnClickListener onClickListener) {
        return false;
    }

    public static boolean isNewRangeValid(WeatherSelectTimeDialog.OnClickListener onClickListener, long startTime, long endTime) {
        return false;
    }
}
