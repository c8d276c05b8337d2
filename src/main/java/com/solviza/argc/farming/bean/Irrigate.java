/*
 * Holds one irrigation entry as four string fields, with getters that substitute defaults when
 * area or method is missing. The two public long fields carry fastjson's serialize = false, so
 * fastjson leaves them out of the JSON it writes while the four private fields are included.
 */
package com.solviza.argc.farming.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 灌溉
 */
public class Irrigate implements Serializable {
    private static final long serialVersionUID = 3187760626255470830L;
    /**
     * 灌溉方式
     */
    private String method;
    /**
     * 时长
     */
    private String timeLong;
    /**
     * 覆盖面积
     */
    private String area;
    /**
     * 单位
     */
    private String unit;

    @JSONField(serialize = false)
    public long _id;
    @JSONField(serialize = false)
    public long workLogRequestId;

    /**
     * A null or empty area reads back as "0", so callers never get null or an empty string from
     * this getter; toString still shows the raw stored value.
     */
    public String getArea() {
        return TextUtils.isEmpty(area) ? "0" : area;
    }

    /**
     * A null or empty method reads back as a fixed placeholder text instead of null, while
     * getTimeLong and getUnit return their fields unchanged.
     */
    public String getMethod() {
        return TextUtils.isEmpty(method) ? "暂未填写" : method;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public String getUnit() {
        return unit;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "Irrigate{" +
                "method='" + method + '\'' +
                ", timeLong='" + timeLong + '\'' +
                ", area='" + area + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }
}
