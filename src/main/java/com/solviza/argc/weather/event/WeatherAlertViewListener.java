/*
 * Callback that reports a click in the weather alert view as a position and that position's data.
 * The position annotation is kept in class files only and lists no values.
 */
package com.solviza.argc.weather.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface WeatherAlertViewListener {
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.PARAMETER)
    @interface WeatherAlertViewPosition {
    }

    /**
     * @param position 点击位置
     * @param data     点击位置对应的数据
     */
    void onViewClick(@WeatherAlertViewPosition int position, String data);
}
