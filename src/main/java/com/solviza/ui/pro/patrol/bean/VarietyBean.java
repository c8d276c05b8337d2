/*
 * Holds one variety record as twelve string fields: codes and names at several levels, an id, a
 * start time, a biologicalZero value and an info text. There is no logic beyond get and set, and
 * unlike SelectCropTypeBean it does not implement Serializable.
 */
package com.solviza.ui.pro.patrol.bean;

public class VarietyBean {

    /**
     * Kept as text even if the value is numeric; parse it before using it in any calculation, and
     * expect null when unset.
     */
    private String biologicalZero;
    private String varietyCode;
    private String bigName;
    private String speciesName;
    private String cropName;
    /**
     * No format is enforced here, so comparing two start times as strings orders them correctly
     * only if both use the same zero-padded layout.
     */
    private String startTime;
    private String varietyName;
    private String info;
    private String cropCode;
    private String bigCode;
    private String speciesCode;
    /**
     * varietyId and varietyCode are separate and unlinked; neither is derived from the other.
     */
    private String varietyId;

    public String getBigCode() {
        return bigCode;
    }

    public String getBigName() {
        return bigName;
    }

    public String getBiologicalZero() {
        return biologicalZero;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropName() {
        return cropName;
    }

    public String getInfo() {
        return info;
    }

    public String getSpeciesCode() {
        return speciesCode;
    }

    public String getSpeciesName() {
        return speciesName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVarietyCode() {
        return varietyCode;
    }

    public String getVarietyId() {
        return varietyId;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setBigCode(String bigCode) {
        this.bigCode = bigCode;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public void setBiologicalZero(String biologicalZero) {
        this.biologicalZero = biologicalZero;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSpeciesCode(String speciesCode) {
        this.speciesCode = speciesCode;
    }

    public void setSpeciesName(String speciesName) {
        this.speciesName = speciesName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVarietyCode(String varietyCode) {
        this.varietyCode = varietyCode;
    }

    public void setVarietyId(String varietyId) {
        this.varietyId = varietyId;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }
}
