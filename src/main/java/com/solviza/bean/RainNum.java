/*
 * Pairs measured and average rain values and compares each pair after rounding both sides half-up
 * to one decimal place.
 */
package com.solviza.bean;

import java.math.BigDecimal;

public class RainNum {
    public TempRainInfo info;
    public HistoryData data;
    public TempRainInfo averInfo;
    public HistoryData averData;

    /**
     * Returns false when either side or its historyData is null; otherwise 2.05 vs 2.04 rounds to
     * 2.1 vs 2.0 and gives true, while 2.04 vs 2.01 both round to 2.0 and give false.
     */
    public boolean dataGreaterThenAver() {
        if (data != null && averData != null) {
            if (data.historyData != null && averData.historyData != null) {
                BigDecimal dataRainDay = BigDecimal.valueOf(data.historyData.value);

                BigDecimal averRainDay = BigDecimal.valueOf(averData.historyData.value);
                return dataRainDay.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() > averRainDay.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
        return false;
    }

    // 比较保留一位小数后的 info 与 averInfo
    public boolean infoGreaterThenAver() {

        // A null info or averInfo yields false rather than an exception.
        if (info != null && averInfo != null) {
            BigDecimal firstValueDecimal = BigDecimal.valueOf(info.value);
            BigDecimal secondValueDecimal = BigDecimal.valueOf(averInfo.value);
            return firstValueDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() > secondValueDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return false;
    }
}
