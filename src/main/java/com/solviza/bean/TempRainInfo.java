package com.solviza.bean;

/**
 * 积温或积雨: the accumulated value up to a date.
 */
public class TempRainInfo {
    public String date;
    public double value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
