/*
 * Adds a ProcessRecordData payload to BaseBean; its toString prints only data and no inherited
 * fields.
 */
package com.solviza.bean;

public class ProcessRecordResult extends BaseBean {
    private ProcessRecordData data;

    public ProcessRecordData getData() {
        return data;
    }

    public void setData(ProcessRecordData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProcessRecordResult{" +
                "data=" + data +
                '}';
    }

}
