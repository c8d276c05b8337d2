/*
 * Pairs a date string with the list of Factor readings recorded for it.
 */
package com.solviza.bean;

import java.util.List;

public class MultiHistoryData {
    private String date;
    private List<Factor> historyDataList;

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, which stays null until set, so callers must check for null
     * before iterating.
     */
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
