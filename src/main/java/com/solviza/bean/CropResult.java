/*
 * Response wrapper that adds a list of Crop entries, data, to the BaseBean fields; data is null
 * until set.
 */
package com.solviza.bean;

import java.util.List;

public class CropResult extends BaseBean{

    private List<Crop> data;

    public List<Crop> getData() {
        return data;
    }

    public void setData(List<Crop> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CropResult{" +
                "data=" + data +
                '}';
    }
}
