package com.solviza.pro.bean;

/** A chosen date range ("yyyy-MM-dd"), posted on the event bus by the range pickers. */
public class TimeBean {

    private String startDate;
    private String endDate;

    public TimeBean() {
    }

    public TimeBean(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
