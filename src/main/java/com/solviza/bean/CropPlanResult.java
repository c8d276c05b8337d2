/*
 * Response wrapper that adds one CropPlanInfo payload, data, to the fields inherited from
 * BaseBean; data is null until set.
 */
package com.solviza.bean;

public class CropPlanResult extends BaseBean {

    private CropPlanInfo data;

    public CropPlanInfo getData() {
        return data;
    }

    public void setData(CropPlanInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CropPlanResult{" +
                "data=" + data +
                '}';
    }
}
