/*
 * Carries the farm id and an optional keyword for a request for crop and land information.
 */
package com.solviza.argc.farming.bean;

public class CropAndLandInfoReq {

    public String farmId;
    public String kerWord;

    public CropAndLandInfoReq(String farmId, String kerWord) {
        this.farmId = farmId;
        this.kerWord = kerWord;
    }

    public CropAndLandInfoReq() {
    }

    /**
     * Leaves kerWord null when only a farm is given.
     */
    public CropAndLandInfoReq(String farmId) {
        this.farmId = farmId;
    }

}
