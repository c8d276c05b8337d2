/*
 * Pairs a date string with a Factor of values recorded for it; fields are public and also have
 * getters and setters.
 */
package com.solviza.bean;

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
