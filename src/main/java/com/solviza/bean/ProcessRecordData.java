/*
 * Wraps a list of ProcessRecord entries with a getter, setter and toString; the list is stored as
 * given and may be null.
 */
package com.solviza.bean;

import java.util.List;

public class ProcessRecordData {
    public List<ProcessRecord> getList() {
        return list;
    }

    public void setList(List<ProcessRecord> list) {
        this.list = list;
    }

    private List<ProcessRecord> list;

    @Override
    public String toString() {
        return "ProcessRecordData{" +
                "list=" + list +
                '}';
    }

}
