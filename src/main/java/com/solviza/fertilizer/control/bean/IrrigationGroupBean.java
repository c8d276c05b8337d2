/*
 * Holds one group's place and durations within an irrigation plan as public string fields, with no
 * parsing or checks.
 */
package com.solviza.fertilizer.control.bean;

public class IrrigationGroupBean {

    public String farmIrrigationPlanGroupId;
    public String fertilizationAfterDuration;
    public String fertilizationBeforeDuration;
    public String fertilizationDuration;
    public String irrigationDuration;
    public String irrigationGroupId;
    public String irrigationGroupName;
    public String irrigationGroupSort;
}
