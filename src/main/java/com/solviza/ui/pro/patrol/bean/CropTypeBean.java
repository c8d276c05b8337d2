/*
 * Holds one crop type record with grouping, crop and species codes and names, and a growth cycle,
 * all as strings. The two seed type fields are typed Object, so whatever structure is put into
 * them is kept as is, and callers must check its runtime type before use. Unlike CropsBean, this
 * class does not implement Serializable.
 */
package com.solviza.ui.pro.patrol.bean;

public class CropTypeBean {
    private String bigCode;
    private String bigName;
    private String cropCode;
    private String cropId;
    private String cropName;
    /**
     * growthCycle is kept as text; no numeric parsing or unit handling is done here.
     */
    private String growthCycle;
    /**
     * Typed Object, so any shape (string, list or map) is stored without conversion; readers must
     * use instanceof before casting.
     */
    private Object seedType;
    private Object seedTypeList;
    private String speciesCode;
    private String speciesName;

    public String getBigCode() {
        return bigCode;
    }

    public String getBigName() {
        return bigName;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getGrowthCycle() {
        return growthCycle;
    }

    public Object getSeedType() {
        return seedType;
    }

    public Object getSeedTypeList() {
        return seedTypeList;
    }

    public String getSpeciesCode() {
        return speciesCode;
    }

    public String getSpeciesName() {
        return speciesName;
    }

    public void setBigCode(String bigCode) {
        this.bigCode = bigCode;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setGrowthCycle(String growthCycle) {
        this.growthCycle = growthCycle;
    }

    public void setSeedType(Object seedType) {
        this.seedType = seedType;
    }

    public void setSeedTypeList(Object seedTypeList) {
        this.seedTypeList = seedTypeList;
    }

    public void setSpeciesCode(String speciesCode) {
        this.speciesCode = speciesCode;
    }

    public void setSpeciesName(String speciesName) {
        this.speciesName = speciesName;
    }
}
