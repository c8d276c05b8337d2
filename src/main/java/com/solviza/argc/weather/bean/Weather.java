/*
 * Holds one weather record as public fields and turns them into display values: a shortened
 * condition label, a single wind-and-humidity line, and a drawable id looked up by reflection from
 * the condition code. Humidity and wind speed are stored as strings and only parsed when read.
 */
package com.solviza.argc.weather.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.weather.R;

import java.lang.reflect.Field;

public class Weather {

    public String dateDis;//日期展示格式
    public double probprecip;//预测降水率(百分比)
    public String proRain;//预测降水量范围(文字)
    public double mintem;//预测最低温(摄氏度)
    public String proRainRate;//预测降水速率(文字)
    public String datetime;//预测日期
    public String conditionscode;//天气代号
    public String wins;
    public double maxtem;//预测最高温(摄氏度)
    public String windScale;
    public String wind;
    public String conditionstext;//天气状况
    public String temp0Rate;
    public String rh;//湿度
    public String week;//周
    public String temp0;//预测日均温(摄氏度)
    public String temp;//实测温度(摄氏度)
    public String rain;

    public String type;
    public String ossPath;

    /**
     * Eight range phrasings get shorter labels, a null condition gives "未知", and any other text is
     * returned unchanged.
     */
    public String getShortName() {
        if (conditionstext == null) {
            return "未知";
        }
        switch (conditionstext) {
            case "中雨到大雨":
                return "中到大雨";
            case "雷阵雨伴有冰雹":
                return "雷雨冰雹";
            case "大雨到暴雨":
                return "大到暴雨";
            case "大雪到暴雪":
                return "大到暴雪";
            case "小雨到中雨":
                return "小到中雨";
            case "暴雨到大暴雨":
                return "暴雨";
            case "大暴雨到特大暴雨":
                return "大暴雨";
            case "小雪到中雪":
                return "小到中雪";
            default:
                return conditionstext;
        }
    }

    /**
     * Rounds the parsed humidity half up, so "63.5" gives 64. A null or non-numeric value throws,
     * so check for emptiness first, as getWeatherInfo does.
     */
    public int getRh() {
        return Math.round(Float.parseFloat(rh));
    }

    public int getWins() {
        return Math.round(Float.parseFloat(wins));
    }

    public String getWeatherInfo() {
        // This local shadows the numeric wins field and reads the wind text instead.
        String wins = this.wind == null ? "" : this.wind;
        String humi = "";
        if (!TextUtils.isEmpty(rh)) {
            humi = "湿度" + getRh() + "%";
        }
        String weatherInfo = "";
        // Example: wind "东北风", windScale "3" and rh "63.5" give "东北风3级    |    湿度64%". When both
        // wind parts are blank, only the humidity text is returned, which may be "".
        if (!StringUtils.isTrimEmpty(wins)) {
            weatherInfo += wins;
        }

        if (!StringUtils.isTrimEmpty(windScale)) {
            weatherInfo = weatherInfo + windScale + "级";
        }
        if (!StringUtils.isTrimEmpty(weatherInfo)) {
            if (!StringUtils.isTrimEmpty(humi)) {
                weatherInfo = weatherInfo + "    |    " + humi;
            }
        } else {
            weatherInfo = humi;
        }
        return weatherInfo;
    }

    /**
     * Reads the id of R.drawable field ic_detail_weather_<code>. A code with no matching drawable,
     * including null, returns 0.
     */
    public int getWeatherIconRes() {
        try {
            String fileName = "ic_detail_weather_" + conditionscode;
            Class<?> res = R.drawable.class;
            Field field = res.getField(fileName);
            return field.getInt(null);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isNewApi;
}
