/*
 * Holds one crop variety: its code, name, id, owning crop code, and growing parameters, all stored
 * as strings.
 */
package com.solviza.argcx.cropselect.bean;

public class VarietyBean {

    public String code;

    public String name;

    public String id;

    public String cropCode;

    /**
     * 生物学零度
     */
    public String biologyZeroDegree;

    /**
     * 栽培要点
     */
    public String cultivationPoints;

    /**
     * 有效积温开始日期
     */
    public  String accTemperatureStartDate;
}
