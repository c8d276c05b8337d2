/*
 * Holds one hourly forecast entry as raw strings and CodeNameBean values. It reuses
 * Weather15DayModel's static helpers, so a bad number reads as 0 and a missing phenomenon shows
 * the sunny icon. Formatting getters derive display text from the stored strings on each call.
 */
package com.solviza.argc.weather.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;

public class Weather48HourModel {
    /**
     * Hourly times carry a time of day; getTimeFormat keeps only hours and minutes.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private String humidity;
    private CodeNameBean phenomenon;
    private String precipitation;
    private String temperature;
    private String time;
    private CodeNameBean windDirection;
    private String windDirectionAngle;
    private CodeNameBean windScale;
    private String windSpeed;

    public String getHumidity() {
        return humidity;
    }

    /**
     * Formats humidity as a whole percentage, with %% giving the literal sign. "63.6" gives "64%",
     * and a missing or non-numeric value gives "0%".
     */
    public String getHumidityFormat() {
        return String.format(Locale.CHINA, "%1$.0f%%", Weather15DayModel.parseFloat(humidity));
    }

    public CodeNameBean getPhenomenon() {
        return phenomenon;
    }

    /**
     * A null phenomenon passes a null code and resolves to the sunny icon.
     */
    public int getPhenomenonIcon() {
        return Weather15DayModel.getWeatherDrawableId(phenomenon == null ? null : phenomenon.getCode());
    }

    /**
     * Empty string rather than null when no phenomenon is set.
     */
    public String getPhenomenonName() {
        return phenomenon != null ? phenomenon.getShortName() : "";
    }

    public String getPrecipitation() {
        return precipitation;
    }

    /**
     * Returns 0 when the temperature is missing or unparsable.
     */
    public float getTemperature() {
        return Weather15DayModel.parseFloat(temperature);
    }

    public String getTime() {
        return time;
    }

    /**
     * Parses the full timestamp and keeps the clock part, so "... 14:30:00" becomes "14:30".
     */
    public String getTimeFormat() {
        return TimeUtils.date2String(TimeUtils.string2Date(time, TIME_PATTERN), "HH:mm");
    }

    public CodeNameBean getWindDirection() {
        return windDirection;
    }

    public String getWindDirectionAngle() {
        return windDirectionAngle;
    }

    public CodeNameBean getWindScale() {
        return windScale;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPhenomenon(CodeNameBean phenomenon) {
        this.phenomenon = phenomenon;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWindDirection(CodeNameBean windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindDirectionAngle(String windDirectionAngle) {
        this.windDirectionAngle = windDirectionAngle;
    }

    public void setWindScale(CodeNameBean windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
