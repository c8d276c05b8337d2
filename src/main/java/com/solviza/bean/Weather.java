/*
 * Weather reading with public string and number fields. It resolves an icon resource by name and
 * rounds the rh and wins text to whole numbers.
 */
package com.solviza.bean;

import com.solviza.argc.R;

public class Weather {
    public String conditionscode;
    public String conditionstext;
    public String datetime;
    // 湿度
    public String rh;
    public String temp;
    public String wind;
    public String windScale;
    public String wins;
    public String rain;
    //降水概率
    public String proRain;

    public double maxtem;
    public double mintem;
    //降水概率
    public double probprecip;
    public String proRainRate;
    public String week;
    public String dateDis;
    public String temp0;
    public String temp0Rate;
    public String ossPath;
    //是否是新接口
    public boolean isNewApi;
    public String type;

    // 图标资源名由前缀与天气代码拼接而成
    public int getWeatherIconRes(String typePrefix) {
        try {
            String drawable = typePrefix + conditionscode;
            // Reflection reads the static int of that R.drawable field. An unknown name prints a
            // stack trace and returns 0, which signals no icon.
            return R.drawable.class.getField(drawable).getInt(null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getRh() {
        // Parses, then rounds half up: "65.5" gives 66. A null or non-numeric rh throws, and
        // getWins does the same with wins.
        return Math.round(Float.parseFloat(rh));
    }

    public int getWins() {
        return Math.round(Float.parseFloat(wins));
    }
}
