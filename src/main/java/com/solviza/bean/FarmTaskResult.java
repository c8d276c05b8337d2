/*
 * Wraps the list of FarmTask items returned as data. getData returns the field as is, so it is
 * null until set.
 */
package com.solviza.bean;

import java.util.List;

public class FarmTaskResult {


    private List<FarmTask> data;

    public List<FarmTask> getData() {
        return data;
    }

    public void setData(List<FarmTask> data) {
        this.data = data;
    }



    @Override
    public String toString() {
        return "FarmTaskResult{" +
                "data=" + data +
                '}';
    }
}
