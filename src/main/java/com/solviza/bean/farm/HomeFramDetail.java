/*
 * Data holder for a farm's detail, using plain getters and setters: name, area, address,
 * coordinates, the farmer's details, and lists of its crops and lands. The two nested classes
 * describe one list element each, with no behaviour of their own. The lists are not initialized,
 * so they stay null until set, and callers must check for that.
 */
package com.solviza.bean.farm;

import java.util.List;

/**
 * 用户的农场、作物与地块: a farm with its crops and its lands.
 */
public class HomeFramDetail {
    private String farmName;
    /**
     * Primitive double, so an unset area reads as 0.0 rather than null.
     */
    private double farmArea;
    private String farmAddress;
    /**
     * farmLat and farmLon are primitive doubles; a farm without coordinates reads as 0.0, 0.0,
     * which is indistinguishable from a real point at that position.
     */
    private double farmLat;
    private double farmLon;
    private String farmerId;
    private String farmerName;
    private String farmerMobile;
    /**
     * Null until set; no empty-list default is provided.
     */
    private List<HomeFarmCrop> cropOutVOList;
    /**
     * Null until set, like cropOutVOList.
     */
    private List<HomeFarmLand> fieldOutVOList;

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public double getFarmArea() {
        return farmArea;
    }

    public void setFarmArea(double farmArea) {
        this.farmArea = farmArea;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public double getFarmLat() {
        return farmLat;
    }

    public void setFarmLat(double farmLat) {
        this.farmLat = farmLat;
    }

    public double getFarmLon() {
        return farmLon;
    }

    public void setFarmLon(double farmLon) {
        this.farmLon = farmLon;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerMobile() {
        return farmerMobile;
    }

    public void setFarmerMobile(String farmerMobile) {
        this.farmerMobile = farmerMobile;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<HomeFarmCrop> getCropOutVOList() {
        return cropOutVOList;
    }

    public void setCropOutVOList(List<HomeFarmCrop> cropOutVOList) {
        this.cropOutVOList = cropOutVOList;
    }

    /**
     * Also returns the stored list, not a copy.
     */
    public List<HomeFarmLand> getFieldOutVOList() {
        return fieldOutVOList;
    }

    public void setFieldOutVOList(List<HomeFarmLand> fieldOutVOList) {
        this.fieldOutVOList = fieldOutVOList;
    }

    /**
     * 农场的作物
     */
    public static class HomeFarmCrop {
        /**
         * The only field, so two crops are told apart by code alone.
         */
        private String cropCode;

        public String getCropCode() {
            return cropCode;
        }

        public void setCropCode(String cropCode) {
            this.cropCode = cropCode;
        }
    }

    /**
     * 农场的地块 and what grows on it
     */
    public static class HomeFarmLand {
        /**
         * Identifies the land; the remaining fields describe what grows on it.
         */
        private String fieldId;
        private String cropCode;
        private String cropName;
        private String cropVarietyCode;
        /**
         * Held as a string id, unlike the code fields around it.
         */
        private String cropCategoryId;
        /**
         * Kept as a string; nothing here parses or checks its format.
         */
        private String farmPlantingTime;

        public String getFieldId() {
            return fieldId;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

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

        public String getCropVarietyCode() {
            return cropVarietyCode;
        }

        public void setCropVarietyCode(String cropVarietyCode) {
            this.cropVarietyCode = cropVarietyCode;
        }

        public String getCropCategoryId() {
            return cropCategoryId;
        }

        public void setCropCategoryId(String cropCategoryId) {
            this.cropCategoryId = cropCategoryId;
        }

        public String getFarmPlantingTime() {
            return farmPlantingTime;
        }

        public void setFarmPlantingTime(String farmPlantingTime) {
            this.farmPlantingTime = farmPlantingTime;
        }
    }
}
