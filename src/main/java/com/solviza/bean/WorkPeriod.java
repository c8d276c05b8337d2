package com.solviza.bean;

/**
 * 农机手的作业时间段: its code and name.
 */
public class WorkPeriod {
    public String code;
    public String name;
}
