package com.solviza.argc.weather.bean;

/**
 * One day of accumulated temperature or rain: the date (yyyy-MM-dd) and the accumulated value.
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
