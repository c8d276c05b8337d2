/*
 * Holds a crop's code and display name, read and written through plain getters and setters with no
 * checks.
 */
package com.solviza.argc.map.bean;

/**
 * A crop that nitrogen monitoring supports at a location.
 */
public class NitrogenCropBean {

    /**
     * Both fields stay null until their setters run.
     */
    private String cropCode;
    private String cropName;

    public String getCropCode() {
        return cropCode;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }
}
