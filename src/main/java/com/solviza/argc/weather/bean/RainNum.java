/*
 * Pairs a period's rainfall record and info with their averages, and compares each pair after
 * rounding.
 */
package com.solviza.argc.weather.bean;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class RainNum {

    public HistoryData data;
    public HistoryData averData;
    public TempRainInfo info;
    public TempRainInfo averInfo;

    public boolean dataGreaterThenAver() {
        boolean result = false;
        // Any missing record or missing Factor yields false rather than an exception.
        if (data == null || averData == null) {
            return result;
        }
        if (data.historyData != null && averData.historyData != null) {
            // Both sides are rounded half up to one decimal before comparing. For example, 12.34
            // and 12.26 both become 12.3, so the result is false.
            double value1 = BigDecimal.valueOf(data.historyData.value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            double value2 = BigDecimal.valueOf(averData.historyData.value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = value1 > value2;
        }
        return result;
    }

    public boolean infoGreaterThenAver() {
        boolean result = false;
        // Same rule for the info pair: null on either side gives false.
        if (info == null || averInfo == null) {
            return result;
        }
        double value1 = BigDecimal.valueOf(info.value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double value2 = BigDecimal.valueOf(averInfo.value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        result = value1 > value2;
        return result;
    }
}
