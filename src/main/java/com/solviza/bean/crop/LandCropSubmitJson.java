/*
 * Submission body for a crop on one land, with the crop, its category, its variety, the seeding
 * method and counts, all as strings. The getters turn null or empty crop values into "".
 */
package com.solviza.bean.crop;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

public class LandCropSubmitJson implements Serializable {
    /**
     * id is this record's own id; landId is the land the crop belongs to.
     */
    public String id, landId;

    public String cropName;//名称

    public String cropCode;

    public String cropIcon;
    public String categoryCode;
    public String categoryName;

    public String cropType;
    public String varietyCode;//品种Code
    public String varietyName;//品种名称

    public String varietyFixCode;
    public String varietyFixName;

    /**
     * Code sent with its display name in seedMethodName.
     */
    public String seedMethod;
    public String seedMethodName;//种植方式名称

    public String age;
    public String seedDate;
    public String plantNum;

    /**
     * Hidden from fastjson in both directions and returns the same value as getCropName, so the
     * text is not sent twice.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getContent(){
        return ObjectUtils.isEmpty(cropName)?"":cropName;
    }

    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode)?"":cropCode;
    }

    public String getCropIcon() {
        return ObjectUtils.isEmpty(cropIcon)?"":cropIcon;
    }

    public String getCropName() {
        return ObjectUtils.isEmpty(cropName)?"":cropName;
    }
}
