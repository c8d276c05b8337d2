/*
 * Groups the ProcessLog entries under one date string, with the date kept unparsed and the list
 * null until set.
 */
package com.solviza.bean;

import java.util.List;

public class ProcessDate {

    private String date;
    /**
     * No default, so getProcessLogListVos returns null until a list is set.
     */
    private List<ProcessLog> processLogListVos;

    public String getDate() {
        return date;
    }

    public List<ProcessLog> getProcessLogListVos() {
        return processLogListVos;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProcessLogListVos(List<ProcessLog> processLogListVos) {
        this.processLogListVos = processLogListVos;
    }

    @Override
    public String toString() {
        return "ProcessDate{" +
                "date='" + date + '\'' +
                ", processLogListVos=" + processLogListVos +
                '}';
    }
}
