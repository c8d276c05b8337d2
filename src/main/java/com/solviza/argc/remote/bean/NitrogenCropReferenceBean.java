/*
 * Plain data holder for a crop reference: the crop code and name plus a sowing window and a
 * growing window, each given as a start and an end date string. It has only getters and setters
 * and no other logic.
 */
package com.solviza.argc.remote.bean;

public class NitrogenCropReferenceBean {

    private String cropCode;

    private String cropName;
    /**
     * Dates are stored as received; nothing here parses them or checks that a start comes before
     * its end.
     */
    private String growingEndDate;
    private String growingStartDate;
    private String sowingEndDate;
    private String sowingStartDate;

    public String getCropCode() {
        return cropCode;
    }

    public String getCropName() {
        return cropName;
    }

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
