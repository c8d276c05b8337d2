/*
 * Holds the weather component's feature switches and history-disaster page options as public
 * fields. createDefault sets the baseline, with every boolean switch on except
 * homeAddressOnTheRight, disasterScrollAutoCloseSelfSearchEnable and disasterHideBottomCallPhone,
 * which start off.
 */
package com.solviza.argc.weather;

import com.solviza.argc.common.component.BaseConfig;

/**
 * Settings of the weather component. The defaults are {@link #createDefault()}; the component
 * manager lays argccfg/cmp_weather_*.properties over them.
 */
public class WeatherConfig extends BaseConfig<WeatherConfig> {

    /** 40 天天气 */
    public boolean enable40DaysWeather;
    /** 48 小时农事指数 */
    public boolean enable48HoursFarming;
    /** 15 天农事指数 */
    public boolean enable15DaysFarming;
    /** 积温积雨入口 */
    public boolean enableTempRain;
    /** 新版短临降水 */
    public boolean enableNewPrecip;
    /** 气象站 */
    public boolean enableWeatherStations;
    /** 首页天气卡片：地址靠右 */
    public boolean homeAddressOnTheRight;
    /** 首页天气卡片：预警通知 */
    public boolean homeNotificationVisibility;
    /** 历史灾害：位置标题（空则用页面自带的） */
    public String disasterLocationTitle;
    /** 历史灾害：滚动时收起自定义查询 */
    public boolean disasterScrollAutoCloseSelfSearchEnable;
    /** 历史灾害：隐藏底部电话 */
    public boolean disasterHideBottomCallPhone;
    /** 历史灾害：下拉重新定位 */
    public boolean disasterRefreshLocateEnable;

    /**
     * Each call builds a new instance, so a caller can change its copy without touching another
     * caller's defaults.
     */
    public static WeatherConfig createDefault() {
        WeatherConfig config = new WeatherConfig();
        config.enable40DaysWeather = true;
        config.enable48HoursFarming = true;
        config.enable15DaysFarming = true;
        config.enableTempRain = true;
        config.enableNewPrecip = true;
        config.enableWeatherStations = true;
        config.homeAddressOnTheRight = false;
        config.homeNotificationVisibility = true;
        // The default is an empty string rather than null, so a reader of the default sees a
        // non-null value here.
        config.disasterLocationTitle = "";
        config.disasterScrollAutoCloseSelfSearchEnable = false;
        config.disasterHideBottomCallPhone = false;
        config.disasterRefreshLocateEnable = true;
        return config;
    }
}
