/*
 * Plain serializable holder of a dictionary entry's display label, its value and a remarks string,
 * each read and written through a getter and setter pair with no checks, so null passes straight
 * through.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** A patrol type of the dictionary; remarks holds its marker icon path. */
public class PatrolTypeBean implements Serializable {
    private String label;
    private String value;
    private String remarks;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
