/*
 * Current-weather record from the newer home API that converts itself into the shared Weather
 * model.
 */
package com.solviza.argc.weather.bean;

/**
 * 首页新的api文档返回的天气情况
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class HomeWeatherNew {

    public String time;
    public String temperature;
    public String humidity;
    public String precipitation;
    public SubType phenomenon;
    public SubType windScale;
    public String windSpeed;
    public SubType windDirection;
    public String windDirectionAngle;
    public String vaporPressure;
    public String soilTemperature5cm;
    public String soilTemperature10cm;
    public String soilHumidity10cm;
    public String soilHumidity20cm;

    // Builds a Weather marked isNewApi. Wind direction, wind scale and phenomenon are nested
    // name/code objects, so each is read only when present; otherwise the matching Weather field
    // stays unset. Vapour pressure and soil readings are not carried over.
    public Weather toWeather() {
        Weather weather = new Weather();
        weather.isNewApi = true;
        if (windDirection != null) {
            weather.wind = windDirection.name;
        }
        if (windScale != null) {
            weather.windScale = windScale.name;
        }
        weather.datetime = time;
        weather.temp = temperature;
        weather.wins = windSpeed;
        weather.rh = humidity;
        weather.rain = precipitation;
        if (phenomenon != null) {
            weather.conditionscode = phenomenon.code;
            weather.conditionstext = phenomenon.name;
        }
        return weather;
    }

    // Name and code pair as sent for nested fields.
    public static class SubType {

        public String name;
        public String code;

    }
}
