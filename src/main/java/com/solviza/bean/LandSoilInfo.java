/*
 * Holds terrain data for one field as strings and formats elevation and slope for display with at
 * most two decimals.
 */
package com.solviza.bean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 地块土壤信息
 */
public class LandSoilInfo {
    /**
     * 地块id
     */
    public String fieldId;
    /**
     * 地块 地形
     */
    public List<String> type;
    /**
     * 海拔
     */
    public String elev;
    /**
     * 坡度
     */
    public String slope;
    /**
     * 经度
     */
    public String lon;
    /**
     * 纬度
     */
    public String lat;

    /**
     * Parses elev and prints it with at most two decimals under HALF_EVEN rounding, so "123.456"
     * gives "123.46". Null or non-numeric text returns "0.0".
     */
    public String elevFormat() {
        try {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(Double.parseDouble(elev));
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * Uses the same rule for slope: null or unparsable text yields "0.0".
     */
    public String slopeFormat() {
        try {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(Double.parseDouble(slope));
        } catch (Exception e) {
            return "0.0";
        }
    }
}
