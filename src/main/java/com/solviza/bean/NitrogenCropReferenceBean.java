/*
 * Holds one crop's reference entry: a code, a name, and start and end dates for sowing and
 * growing, kept as text in the month-day form shown in the sample. Only getCropCode changes its
 * value on the way out; every other getter returns its stored field as is.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

public class NitrogenCropReferenceBean {

    /**
     * cropCode : 000
     * cropName : 小麦
     * growingEndDate : 06-30
     * growingStartDate : 04-05
     * sowingEndDate : 06-30
     * sowingStartDate : 04-05
     */

    private String cropCode;
    private String cropName;
    private String growingEndDate;
    private String growingStartDate;
    private String sowingEndDate;
    private String sowingStartDate;

    /**
     * ObjectUtils.isEmpty treats both null and "" as empty, so a missing code comes back as "" and
     * callers can use it without a null check; for example, null returns "" and "000" returns
     * "000".
     */
    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode) ? "" : cropCode;
    }

    public String getCropName() {
        return cropName;
    }

    /**
     * Dates are plain strings; no parsing or range check happens here, so ordering or comparing
     * them is up to the caller.
     */
    public String getGrowingEndDate() {
        return growingEndDate;
    }

    public String getGrowingStartDate() {
        return growingStartDate;
    }

    public String getSowingEndDate() {
        return sowingEndDate;
    }

    public String getSowingStartDate() {
        return sowingStartDate;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setGrowingEndDate(String growingEndDate) {
        this.growingEndDate = growingEndDate;
    }

    public void setGrowingStartDate(String growingStartDate) {
        this.growingStartDate = growingStartDate;
    }

    public void setSowingEndDate(String sowingEndDate) {
        this.sowingEndDate = sowingEndDate;
    }

    public void setSowingStartDate(String sowingStartDate) {
        this.sowingStartDate = sowingStartDate;
    }
}
