package com.solviza.argc.weather.bean;

/**
 * One row of the temperature table: the day's info and history data beside the averages for the
 * same day (info/averInfo, data/averData). Any of them may be null.
 */
public class TempNum {
    public HistoryData data;
    public HistoryData averData;

    public TempRainInfo info;
    public TempRainInfo averInfo;
}
