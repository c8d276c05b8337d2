/*
 * Holds one weather reading as plain strings plus SubType codes for the phenomenon, wind direction
 * and wind scale, filled through public fields or setters. Its derived methods turn the phenomenon
 * code into drawable ids by looking up R fields by name through reflection, format temperature and
 * humidity for display, classify the phenomenon as rain or snow by membership in two fixed code
 * lists, and copy the reading into a Weather object. Nothing is cached, so each call works from
 * the current field values.
 */
package com.solviza.bean;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.util.DecimalFormatUtil;

import java.util.Arrays;

public class WeatherData {

    public String temptureUnit = "°";
    /**
     * 温度
     */
    public String temperature;
    /**
     * 相对湿度
     */
    public String humidity;
    /**
     * 气象现象
     */
    public SubType phenomenon;

    public SubType amPhenomenon;
    public SubType pmPhenomenon;

    /**
     * 风速
     */
    public String windSpeed;
    /**
     * 风向
     */
    public SubType windDirection;
    public String windDirectionAngle;
    /**
     * 风级
     */
    public SubType windScale;
    /**
     * 降水量
     */
    public String precipitation;
    /**
     * 10cm土壤湿度
     */
    public String soilHumidity10cm;
    /**
     * 20cm土壤湿度
     */
    public String soilHumidity20cm;
    /**
     * 5cm土壤温度
     */
    public String soilTemperature5cm;
    /**
     * 10cm土壤温度
     */
    public String soilTemperature10cm;
    /**
     * 观测时间
     */
    public String time;
    /**
     * 最高温度
     */
    public String maxTemperature;
    /**
     * 最低温度
     */
    public String minTemperature;
    /**
     * 平均温度
     */
    public String avgTemperature;
    /**
     * 水汽压
     */
    public String vaporPressure;

    /**
     * Looks up "ic_detail_weather_<code>" by reflection in com.solviza.argc.R. A missing field or
     * a null phenomenon falls back to the sunny drawable from farwolf.com.amap.R, so renaming a
     * drawable silently switches to that fallback.
     */
    public int getDrawableId() {
        if (phenomenon != null) {
            try {
                // getInt(null) reads the static int field; the code is appended unchanged, so it
                // must match the drawable name's suffix exactly, including case.
                return R.drawable.class.getField("ic_detail_weather_" + phenomenon.getCode())
                        .getInt(null);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return farwolf.com.amap.R.drawable.ic_detail_weather_sunny;
    }

    /**
     * A null phenomenon looks up ic_home_weather_unknown; a phenomenon with a null code looks up
     * "ic_home_weather_null", which fails like any other missing name and returns the unknown
     * drawable. The cast unboxes the Integer that Field.get returns for the static int.
     */
    public int getHomeWeatherIcon() {
        String target = (phenomenon != null ? phenomenon.code : "unknown");
        try {
            return (int) R.drawable.class.getDeclaredField("ic_home_weather_" + target).get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return R.drawable.ic_home_weather_unknown;
    }

    /**
     * Returns "--" when temperature is null or not a number, since Double.parseDouble throws and
     * every exception is caught. If the formatted text is "23.5", the dot is at index 2 and the
     * 22sp span covers ".5", sizing the decimal part on its own; text without a dot, such as "23",
     * is returned as a plain String.
     */
    public CharSequence getStyledTemperature() {
        try {
            String rawTemp = DecimalFormatUtil.format("#.#", Double.parseDouble(temperature));
            int dot = rawTemp.lastIndexOf(".");
            if (dot < 0) return rawTemp;
            SpannableString ss = new SpannableString(rawTemp);
            ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(22)), dot, rawTemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * Codes counted as rain by isShortImmRain; matching is exact, case-sensitive String equality
     * through List.contains, and isShortImmSnow checks the snow list below the same way.
     */
    private String[] shortImmRain = new String[]{
            "shower", "light_rain", "light_to_moderate_rain", "moderate_rain",
            "moderate_to_heavy_rain", "heavy_rain", "heavy_rain_to_storm",
            "thundershower", "thundershower_with_hail", "storm",
            "storm_to_heavy_storm", "heavy_storm", "heavy_to_severe_storm",
            "severe_storm"
    };
    private String[] shortImmSnow = new String[]{
            "sleet", "snow_flurry", "ice_rain", "light_snow", "light_to_moderate_snow",
            "moderate_snow", "moderate_to_heavy_snow", "heavy_snow",
            "heavy_snow_to_snowstorm", "snowstorm"
    };

    public boolean isShortImmRain() {
        if (phenomenon == null || TextUtils.isEmpty(phenomenon.code)) return false;
        return Arrays.asList(shortImmRain).contains(phenomenon.code);
    }

    public boolean isShortImmSnow() {
        if (phenomenon == null || TextUtils.isEmpty(phenomenon.code)) return false;
        return Arrays.asList(shortImmSnow).contains(phenomenon.code);
    }

    /**
     * Copies the reading into a new Weather flagged with isNewApi; wind, windScale and the
     * condition code and text stay unset when their SubType is null, while the string fields are
     * copied even when null.
     */
    public Weather toWeather() {
        Weather weather = new Weather();
        weather.isNewApi = true;
        if (windDirection != null)
            weather.wind = windDirection.name;
        if (windScale != null) weather.windScale = windScale.name;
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

    public String getHumidity() {
        return humidity;
    }

    public String getHumidityPer() {
        // Math.round rounds half up, so "65.5" gives "湿度66%"; a non-empty value must parse as a
        // number, as the parse error is not caught here.
        return TextUtils.isEmpty(humidity) ? "" : "湿度" + Math.round(Double.parseDouble(humidity)) + "%";
    }

    public SubType getPhenomenon() {
        return phenomenon;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public String getSoilHumidity10cm() {
        return soilHumidity10cm;
    }

    public String getSoilHumidity20cm() {
        return soilHumidity20cm;
    }

    public String getSoilTemperature10cm() {
        return soilTemperature10cm;
    }

    public String getSoilTemperature5cm() {
        return soilTemperature5cm;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getVaporPressure() {
        return vaporPressure;
    }

    public SubType getWindDirection() {
        return windDirection;
    }

    public String getWindDirectionAngle() {
        return windDirectionAngle;
    }

    public String getWindGrade() {
        // ObjectUtils.isEmpty treats a null windScale as empty and returns ""; otherwise the scale
        // name gets the 级 suffix, so name "3" gives "3级".
        return ObjectUtils.isEmpty(windScale) ? "" : windScale.getName() + "级";
    }

    public String getWindName() {
        return ObjectUtils.isEmpty(windDirection) ? "" : windDirection.getName();
    }

    public SubType getWindScale() {
        return windScale;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    /**
     * True when the phenomenon code is in either the rain or the snow list; both checks return
     * false for a null phenomenon or an empty code.
     */
    public boolean isShortImm() {
        return isShortImmRain() || isShortImmSnow();
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPhenomenon(SubType phenomenon) {
        this.phenomenon = phenomenon;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public void setSoilHumidity10cm(String soilHumidity10cm) {
        this.soilHumidity10cm = soilHumidity10cm;
    }

    public void setSoilHumidity20cm(String soilHumidity20cm) {
        this.soilHumidity20cm = soilHumidity20cm;
    }

    public void setSoilTemperature10cm(String soilTemperature10cm) {
        this.soilTemperature10cm = soilTemperature10cm;
    }

    public void setSoilTemperature5cm(String soilTemperature5cm) {
        this.soilTemperature5cm = soilTemperature5cm;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVaporPressure(String vaporPressure) {
        this.vaporPressure = vaporPressure;
    }

    public void setWindDirection(SubType windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindDirectionAngle(String windDirectionAngle) {
        this.windDirectionAngle = windDirectionAngle;
    }

    public void setWindScale(SubType windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
