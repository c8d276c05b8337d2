/*
 * Holds endpoint and page URLs built once, at class initialization, by appending paths to a base.
 * Farm sharing uses the zfHost config value and the rest use BaseConfig's base URL, so later
 * changes to either config are not seen.
 */
package com.solviza.reader;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.manager.BaseConfig;

/**
 * 接口常量管理
 */
public class HttpConst {
    //接口Ip地址
    public static final String URL = BaseConfig.get().getBaseUrl();
    /**
     * 农场分享
     */
    public static final String FARM_SHARE_H5 = AppConfigHolder.getInstance().getConfig().zfHost + "farmShare.html" + "?farmId=";

    /**
     * 气象站检测图表筛选
     */
    public static final String WEATHER_STATION_CHART_FILTER = URL + "iot/h5/weaterCustom";

    /**
     * The concatenation adds no separator, so URL must already end with one for this path to be
     * well formed.
     */
    public static final String WEATHER_DEFING = URL + "farm/h5/orderWeatherQuery";

    /**
     * 分享地块
     */
    public static final String LAND_SHARE_H5 = URL + "farm/h5/shareLand";

    /**
     * 分享地块
     */
    public static final String LAND_SHARE_H5_SAMPLE = URL + "sample/h5/shareLand";
}
