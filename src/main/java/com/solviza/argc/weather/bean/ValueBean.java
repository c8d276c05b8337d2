/*
 * Plain key and float value pair with getters and setters; an unset value reads as 0.
 */
package com.solviza.argc.weather.bean;

@SuppressWarnings("unused")
public class ValueBean {
    private String key;
    private float value;
    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(float value) {
        this.value = value;
    }

}
