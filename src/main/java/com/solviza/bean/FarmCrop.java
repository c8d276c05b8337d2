/*
 * Describes a crop planted on a farm: crop name and code, seeding method and date, and two further
 * crop codes.
 */
package com.solviza.bean;

import android.text.TextUtils;

public class FarmCrop {

    public String farmId;
    public String cropName;//作物名称
    public String cropCode;
    public String seedMethod;
    public String seedMethodName;
    public String seedDate;
    public String akatFirstCropCode;
    public String akatSecondCropCode;


    public FarmCrop() {
    }


    @Override
    public String toString() {
        return "FarmCrop{" +
                "farmId=" + farmId +
                ", cropName='" + cropName + '\'' +
                ", cropCode='" + cropCode + '\'' +
                ", seedMethod='" + seedMethod + '\'' +
                ", seedMethodName='" + seedMethodName + '\'' +
                ", seedDate='" + seedDate + '\'' +
                '}';
    }

    /**
     * True only when both cropName and cropCode are non-null and non-empty. No other field is
     * checked, so a crop with a name but an empty code fails.
     */
    public boolean dateIsLegal() {
        return !TextUtils.isEmpty(cropName) && !TextUtils.isEmpty(cropCode);
    }
}
