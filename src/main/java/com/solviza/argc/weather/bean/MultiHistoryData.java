/*
 * Groups a date with a list of Factor readings, the multi-value counterpart of HistoryData, with
 * plain accessors only.
 */
package com.solviza.argc.weather.bean;

import java.util.List;

@SuppressWarnings("unused")
public class MultiHistoryData {

    private String date;
    /**
     * Several readings share the single date above.
     */
    private List<Factor> historyDataList;

    public String getDate() {
        return date;
    }

    public List<Factor> getHistoryDataList() {
        return historyDataList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHistoryDataList(List<Factor> historyDataList) {
        this.historyDataList = historyDataList;
    }
}
