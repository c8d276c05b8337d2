/*
 * Holds one process step of a plan for display: crop, year, step name, start and end, a duration
 * and two preformatted date strings. startTime and endTime default to "", and every other
 * reference defaults to null. cropColor and cropColorCode are public fields with no accessors, so
 * they are read and written directly. None of the strings are parsed or checked against each
 * other, so timeLenth is not derived from the start and end here.
 */
package com.solviza.bean;

public class PlanProcessVo {

    private String crop;
    private String dateStr;
    /**
     * Initialised to "" so getters return an empty string rather than null when no time was
     * supplied.
     */
    private String endTime = "";
    private String startTime = "";

    private String year;
    /**
     * Public and outside the getter/setter pattern; any code that maps this object only through
     * accessors will skip both colour fields.
     */
    public String cropColor;
    public String cropColorCode;
    private int planId;
    private String processName;
    /**
     * Stored as given; nothing recalculates it when startTime or endTime change.
     */
    private String timeLenth;
    private String timeStr;

    public String getCrop() {
        return crop;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPlanId() {
        return planId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeLenth() {
        return timeLenth;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getYear() {
        return year;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeLenth(String timeLenth) {
        this.timeLenth = timeLenth;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Lists planId first and ends with the two public colour fields.
     */
    @Override
    public String toString() {
        return "PlanProcessVo{" +
                "planId=" + planId +
                ", year='" + year + '\'' +
                ", crop='" + crop + '\'' +
                ", processName='" + processName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", timeLenth='" + timeLenth + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", cropColor='" + cropColor + '\'' +
                ", cropColorCode='" + cropColorCode + '\'' +
                '}';
    }
}
