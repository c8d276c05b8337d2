/*
 * Carries a farm id, an optional LandCropSubmitJson and a scene source code.
 */
package com.solviza.event;

import com.solviza.bean.crop.LandCropSubmitJson;

/**
 * 更新 园区主要栽培作物
 */
public class UpdateFarmCropEvent {

    public String farmId;
    public LandCropSubmitJson iLandCropSubmitJson;
    public int iSenceSource;

    /**
     * Both shorter constructors set the scene source to 0 and leave the submit payload null; only
     * the three-argument form lets the caller choose the source.
     */
    public UpdateFarmCropEvent(String farmId) {
        this.iSenceSource = 0;
        this.farmId = farmId;
    }

    public UpdateFarmCropEvent() {
        this.iSenceSource = 0;
    }

    public UpdateFarmCropEvent(String farmId, LandCropSubmitJson iLandCropSubmitJson, int sence) {
        this.farmId = farmId;
        this.iLandCropSubmitJson = iLandCropSubmitJson;
        this.iSenceSource = sence;
    }
}
