/*
 * Holds one crop record as strings only, covering grouping, crop, species and seed type codes and
 * names plus id and growth cycle. It implements Serializable, so it can be passed as one unit
 * wherever Java serialization is used.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

public class CropsBean implements Serializable {

    private String bigCode;
    private String bigName;
    /**
     * code/name and cropCode/cropName are separate fields; setting one pair never changes the
     * other, so callers must fill whichever pair they later read.
     */
    private String code;
    private String cropCode;
    private String cropId;
    private String cropName;
    private String growthCycle;
    private String id;
    private String name;
    /**
     * seedType is a String here, while CropTypeBean stores the same-named field as Object.
     */
    private String seedType;
    private String speciesCode;
    private String speciesName;

    public String getBigCode() {
        return bigCode;
    }

    public String getBigName() {
        return bigName;
    }

    public String getCode() {
        return code;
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

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeedType() {
        return seedType;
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

    public void setCode(String code) {
        this.code = code;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeedType(String seedType) {
        this.seedType = seedType;
    }

    public void setSpeciesCode(String speciesCode) {
        this.speciesCode = speciesCode;
    }

    public void setSpeciesName(String speciesName) {
        this.speciesName = speciesName;
    }
}
