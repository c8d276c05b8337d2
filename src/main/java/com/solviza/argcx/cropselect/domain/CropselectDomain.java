/*
 * Serializable bundle of crop-selection inputs: farm source, farm and land ids, farmer flag, crop
 * type, echo and crop-only flags, and an optional land-crop submission. BasicChooseCropActivity
 * reads it from the "bundle_key_domain" extra and takes the scene source and the crop-only flag
 * from it. It also takes the submission's crop type, but only when the intent's echo flag is set.
 */
package com.solviza.argcx.cropselect.domain;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.bean.crop.LandCropSubmitJson;

import java.io.Serializable;

public class CropselectDomain implements Serializable {

    public LandCropSubmitJson iLandCropSubmitJson;

    public int senceSource = 0;

    public boolean iEnableEcho = false;

    /**
     * Stays -1 when built with the no-argument constructor, because every other constructor
     * overwrites it.
     */
    public int farmSource = -1;

    public String farmId;

    public boolean isFarmer;

    public String landId;


    public String cropType;

    public boolean iOnlySelectCrop = false;

    public CropselectDomain(int farmSource, boolean isFarmer, String farmId) {
        this.farmSource = farmSource;
        this.isFarmer = isFarmer;
        this.farmId = farmId;
    }

    /**
     * Never returns null, because a null or empty crop type becomes an empty string.
     */
    public String getCropType() {
        return ObjectUtils.isEmpty(cropType) ? "" : cropType;
    }

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public CropselectDomain(int farmSource, boolean isFarmer, String farmId, String landId) {
        this.farmSource = farmSource;
        this.isFarmer = isFarmer;
        this.farmId = farmId;
        this.landId = landId;
    }
    public CropselectDomain(int farmSource, String farmId) {
        this.farmSource = farmSource;
        this.farmId = farmId;
    }

    public CropselectDomain() {
    }
}
