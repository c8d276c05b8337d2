/*
 * Wraps one FarmArchive as the data payload on top of whatever BaseBean carries. toString prints
 * only the payload.
 */
package com.solviza.bean;

public class FarmArchiveResult extends BaseBean {

    private FarmArchive data;

    public FarmArchive getData() {
        return data;
    }

    public void setData(FarmArchive data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return "FarmArchiveResult{" +
                "data=" + data +
                '}';
    }
}
