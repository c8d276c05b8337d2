/*
 * Summarizes one farm as returned to the app: name, address, land and staff counts, crop, owner
 * lists and land counts per crop. Getters smooth over missing data: crop name and seed date fall
 * back to an empty string, and neither list getter returns null. The two list getters differ:
 * getLandCropList stores the list it creates, while getFarmCropAndCountList hands back a fresh
 * empty list each time without storing it.
 */
package com.solviza.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.bean.crop.FarmCropAndLandCountBean;
import com.solviza.bean.crop.LandCropSubmitJson;

import java.util.ArrayList;
import java.util.List;

public class FarmArchive {

    public String farmName;
    public String address;
    public int landNum;
    public double landArea;
    public int farmManagerNum;
    public int farmOperatorNum;
    public String cropName;
    public String cropIcon;
    public int farmSource = 0; //0 (默认值)由地块转化而来 ，1 用户自有农场
    /**
     * Holds the manager and operator lists plus the edit flag for this farm.
     */
    public FarmerBean farmUserVo;
    public List<LandCropSubmitJson> landCropList;
    public List<FarmCropAndLandCountBean> farmCropAndCountList;
    public String seedDate;
    // 列表页_高精遥感
    public String highPrecisionRemoteSensingStatus;

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public int getLandNum() {
        return landNum;
    }

    public void setLandNum(int landNum) {
        this.landNum = landNum;
    }

    public double getLandArea() {
        return landArea;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public int getFarmManagerNum() {
        return farmManagerNum;
    }

    public void setFarmManagerNum(int farmManagerNum) {
        this.farmManagerNum = farmManagerNum;
    }

    public int getFarmOperatorNum() {
        return farmOperatorNum;
    }

    public void setFarmOperatorNum(int farmOperatorNum) {
        this.farmOperatorNum = farmOperatorNum;
    }

    public String getCropName() {
        // Null or empty cropName reads as an empty string.
        return TextUtils.isEmpty(cropName) ? "" : cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropIcon() {
        return cropIcon;
    }

    public void setCropIcon(String cropIcon) {
        this.cropIcon = cropIcon;
    }

    public List<LandCropSubmitJson> getLandCropList() {
        // The created list is kept in the field, so items added to the returned list stay with
        // this object.
        if (landCropList == null)
            landCropList = new ArrayList<>();
        return landCropList;
    }

    public void setLandCropList(List<LandCropSubmitJson> data) {
        this.landCropList = data;
    }


    public List<FarmCropAndLandCountBean> getFarmCropAndCountList() {
        // When the field is null, each call returns a new empty list that is not stored, so adding
        // to it has no effect on this object.
        return farmCropAndCountList == null ? new ArrayList<>() : farmCropAndCountList;
    }

    public void setFarmCropAndCountList(List<FarmCropAndLandCountBean> data) {
        this.farmCropAndCountList = data;
    }

    /**
     * The annotation keeps this formatted getter out of fastjson serialization and
     * deserialization.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getSeedDate() {
        // Appends 日 unless the text already contains it. "15" becomes "15日", "3月5日" stays as is,
        // and null or empty gives an empty string.
        return ObjectUtils.isEmpty(seedDate) ? "" : seedDate.contains("日") ? seedDate : seedDate + "日";
    }

    @Override
    public String toString() {
        // Leaves out the owner, the lists, the seed date and the status field.
        return "FarmArchive{" +
                "farmName='" + farmName + '\'' +
                ", address='" + address + '\'' +
                ", landNum=" + landNum +
                ", landArea=" + landArea +
                ", farmManagerNum=" + farmManagerNum +
                ", farmOperatorNum=" + farmOperatorNum +
                ", cropName='" + cropName + '\'' +
                ", cropIcon='" + cropIcon + '\'' +
                '}';
    }
}
