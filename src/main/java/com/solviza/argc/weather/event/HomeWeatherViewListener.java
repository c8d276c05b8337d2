/*
 * Callback contract for the home weather view. onDataLoad reports one of six status codes, a
 * success and an error code each for home weather, weather alert and location, with an optional
 * payload and message. onViewClick reports a click position with its data.
 */
package com.solviza.argc.weather.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nullable;

public interface HomeWeatherViewListener {
    int HOME_WEATHER_SUCCESS = 0;
    int HOME_WEATHER_ERROR = 1;
    int WEATHER_ALERT_SUCCESS = 2;
    int WEATHER_ALERT_ERROR = 3;
    int LOCATION_SUCCESS = 4;
    int LOCATION_ERROR = 5;

    /**
     * Message text for a result whose data is null.
     */
    String EMPTY_DATA = "data is null";

    /**
     * Kept in class files only and lists no allowed values, so it constrains nothing at run time.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.PARAMETER)
    @interface HomeWeatherViewDataStatus {
    }

    void onDataLoad(@HomeWeatherViewDataStatus int dataLoadSate, @Nullable String homeWeather, @Nullable String message);


    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.PARAMETER)
    @interface HomeWeatherViewPosition {
    }

    /**
     * @param position 点击位置
     * @param data     点击位置对应的数据
     */
    void onViewClick(@HomeWeatherViewPosition int position, String data);
}
