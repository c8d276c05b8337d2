/*
 * Groups data with averData and info with averInfo; it has no behavior.
 */
package com.solviza.bean;

public class TempNum {
    public HistoryData data;
    public HistoryData averData;

    public TempRainInfo info;
    public TempRainInfo averInfo;
}
