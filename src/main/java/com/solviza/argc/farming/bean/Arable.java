/*
 * Stores the tillage part of a work log: machine brand, depth, pass counts, and the depth and pass
 * count of rotary harrowing after tillage, all as strings. The getters replace empty values with
 * defaults, so display and fastjson output get "" or "0" instead of null. workLogRequestId and _id
 * link the object to a stored work log and are kept out of fastjson output.
 */
package com.solviza.argc.farming.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 功能：耕地
 */


public class Arable implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 7015135328704204822L;

    /**
     * 耕地机具品牌
     */
    private String applianceBrand;

    /**
     * 耕地深度
     */
    private String depth;

    /**
     * 作业次数
     */
    private String arableCount;

    /**
     * 耕深
     */
    private String arableDepth;

    /**
     * 耕后旋耙深度
     */
    private String rotateDepth;

    /**
     * 耕后旋耙作业次数
     */
    private String rotateCount;

    /**
     * 与WorkLogRequest对应的id
     */
    @JSONField(serialize = false)
    public long workLogRequestId;

    /**
     * 数据库的_id
     */
    @JSONField(serialize = false)
    public long _id;

    public Arable() {
    }

    /**
     * A null or empty brand becomes an empty string.
     */
    public String getApplianceBrand() {
        return TextUtils.isEmpty(applianceBrand) ? "" : applianceBrand;
    }

    /**
     * Numeric fields default to the text "0" when empty, so an unset arableCount reads as "0"
     * while the field itself stays null.
     */
    public String getArableCount() {
        return TextUtils.isEmpty(arableCount) ? "0" : arableCount;
    }

    public String getArableDepth() {
        return TextUtils.isEmpty(arableDepth) ? "0" : arableDepth;
    }

    public String getDepth() {
        return TextUtils.isEmpty(depth) ? "0" : depth;
    }

    public String getRotateCount() {
        return TextUtils.isEmpty(rotateCount) ? "0" : rotateCount;
    }

    public String getRotateDepth() {
        return TextUtils.isEmpty(rotateDepth) ? "0" : rotateDepth;
    }

    public void setApplianceBrand(String applianceBrand) {
        this.applianceBrand = applianceBrand;
    }

    public void setArableCount(String arableCount) {
        this.arableCount = arableCount;
    }

    public void setArableDepth(String arableDepth) {
        this.arableDepth = arableDepth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setRotateCount(String rotateCount) {
        this.rotateCount = rotateCount;
    }

    public void setRotateDepth(String rotateDepth) {
        this.rotateDepth = rotateDepth;
    }

    /**
     * Shows the raw fields rather than the defaulted getter values, and leaves out the brand and
     * both ids.
     */
    @Override
    public String toString() {
        return "Arable{" +
                "depth='" + depth + '\'' +
                ", arableDepth='" + arableDepth + '\'' +
                ", arableCount='" + arableCount + '\'' +
                ", rotateDepth='" + rotateDepth + '\'' +
                ", rotateCount='" + rotateCount + '\'' +
                '}';
    }
}
