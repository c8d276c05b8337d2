package com.solviza.bean;

/**
 * One weather factor of a history record: its key (e.g. "maxTemperature") and value.
 */
public class Factor {
    public String key;
    public double value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
