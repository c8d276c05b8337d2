package com.solviza.activity.bridge.bean;

/**
 * A single value handed to a web page as {"value": ...}.
 */
public class BaseValue {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
