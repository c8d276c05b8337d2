/*
 * Crop picked for a farm. The getters return "" in place of a null or empty string so callers can
 * display the values without null checks.
 */
package com.solviza.bean.crop;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

public class FarmCropInfo implements Serializable {
    public String cropCode;
    public String cropName;
    public String cropIcon;

    public String farmingId;
    /**
     * Starts at 0 unless set.
     */
    public int farmSource = 0;

    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode) ? "" : cropCode;
    }

    public String getCropName() {
        return ObjectUtils.isEmpty(cropName) ? "" : cropName;
    }

    public String getCropIcon() {
        return ObjectUtils.isEmpty(cropIcon) ? "" : cropIcon;
    }
}
