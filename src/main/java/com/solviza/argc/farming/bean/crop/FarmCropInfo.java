/*
 * Describes one crop on a farm, with its icon, source flag and land-crop entries. The string
 * getters return "" when a value is empty.
 */
package com.solviza.argc.farming.bean.crop;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.bean.crop.LandCropSubmitJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FarmCropInfo implements Serializable {

    public String farmingId;
    public String cropCode;
    public String cropName;
    public String cropIcon;
    public List<LandCropSubmitJson> landCropList;
    public int farmSource = 0;

    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode)?"":cropCode;
    }

    public String getCropIcon() {
        return ObjectUtils.isEmpty(cropIcon)?"":cropIcon;
    }

    public String getCropName() {
        return ObjectUtils.isEmpty(cropName)?"":cropName;
    }

    /**
     * Creates and stores an empty list on first access. Items added through the returned list stay
     * in this object, unlike getters that return a throwaway list.
     */
    public List<LandCropSubmitJson> getLandCropList() {
        if (landCropList == null) landCropList = new ArrayList<>();
        return landCropList;
    }

    public void setLandCropList(List<LandCropSubmitJson> landCropList) {
        this.landCropList = landCropList;
    }
}
