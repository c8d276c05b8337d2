/*
 * Per-crop statistic row for one plan and year: crop name, code and colour, the total area, and
 * its share as a float proportion. Fields are public and mirrored by plain accessors. Only getCrop
 * alters a value.
 */
package com.solviza.bean;

import android.text.TextUtils;

public class CropStatistic {


    public int planId;
    public String year;
    public String crop;
    public String cropCode;
    public String cropColor;
    public double totalArea;
    /**
     * Stored as a float while totalArea is a double. The proportion is taken as given, not
     * computed from the area here.
     */
    public float proportion;

    /**
     * A null or empty crop name reads as "", so display code never receives null from this getter.
     */
    public String getCrop() {
        return TextUtils.isEmpty(crop)?"":crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropColor() {
        return cropColor;
    }

    public int getPlanId() {
        return planId;
    }

    public float getProportion() {
        return proportion;
    }

    public double getTotalArea() {
        return totalArea;
    }

    public String getYear() {
        return year;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropColor(String cropColor) {
        this.cropColor = cropColor;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setTotalArea(double totalArea) {
        this.totalArea = totalArea;
    }

    public void setYear(String year) {
        this.year = year;
    }


}
