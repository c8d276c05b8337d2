/*
 * Carries land-save results through four constructors, and each fills a different subset: an
 * operation code, an offline and new land id pair, or a restore flag. Fields that a constructor
 * skips keep their defaults of 0, null or false.
 */
package com.solviza.event;

public class SaveLandEvent {

    private int operateType;
    public String newlandId;
    public String offlineLandId;

    public boolean isRestoreLand = false;


    public SaveLandEvent(int operateType) {
        this.operateType = operateType;
    }

    public SaveLandEvent() {
    }

    /**
     * The offline id comes first and the new id second, the reverse of the field declaration
     * order.
     */
    public SaveLandEvent(String offlineLandId, String newlandId) {
        this.offlineLandId = offlineLandId;
        this.newlandId = newlandId;
    }

    /**
     * This sets only the restore flag, so operateType stays 0 and both ids stay null.
     */
    public SaveLandEvent(boolean isRestoreLand) {
        this.isRestoreLand = isRestoreLand;
    }

    public String getNewlandId() {
        return newlandId;
    }

    public String getOfflineLandId() {
        return offlineLandId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setNewlandId(String newlandId) {
        this.newlandId = newlandId;
    }

    public void setOfflineLandId(String offlineLandId) {
        this.offlineLandId = offlineLandId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
