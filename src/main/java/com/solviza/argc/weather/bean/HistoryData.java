/*
 * Holds one historical reading, a Factor, together with the date it belongs to. The fields are
 * public and are also exposed through accessors.
 */
package com.solviza.argc.weather.bean;

@SuppressWarnings("unused")
public class HistoryData {
    public String date;
    public Factor historyData;

    public String getDate() {
        return date;
    }

    public Factor getHistoryData() {
        return historyData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHistoryData(Factor historyData) {
        this.historyData = historyData;
    }
}
