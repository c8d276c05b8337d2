package com.solviza.argc.weather.event;

/** Clicks of the weather alert detail view. */
public interface WeatherAlertDetailViewListener {
    void onBackViewClick();
}
