/*
 * Holds the fields of a crop farming record that are sent as JSON: process date, id, crop, lands,
 * location, photo and process-log attributes. update() copies log attributes, photo and id from a
 * CropFarmingResp into this object. The getters return "" instead of null or empty strings.
 */
package com.solviza.argc.farming.bean.crop;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class CropFarmingSubmitJson implements Serializable {
    /**
     * Final, so update() fills this one instance field by field instead of replacing it; callers
     * holding it see the copied values.
     */
    public final ProcessLogCrops processLogCrops = new ProcessLogCrops();

    public String processDate;
    public String id;

    /**
     * Marked not to serialize or deserialize with fastjson, so it is never read as a JSON
     * property. A null value changes nothing. A null photo in value keeps the current photo. The
     * id is always overwritten, even with null.
     */
    @JSONField(deserialize = false, serialize = false)
    public void update(CropFarmingResp value) {
        if (value != null) {
            if (value.logAttr != null) {
                // Lists are assigned by reference, so this object and value then share the same
                // processLogType and otherNameStr lists.
                processLogCrops.processLogType = value.logAttr.processLogType;
                processLogCrops.otherNameStr = value.logAttr.otherNameStr;
                processLogCrops.phenophaseId = value.logAttr.phenophaseId;
                processLogCrops.phenophaseName = value.logAttr.phenophaseName;
            }
            if (value.photo != null) photo = value.photo;
            id = value.id;
        }
    }

    public List<String> landIds;
    public String farmId;
    public String crop;//作物名称
    public String cropCode;  //作物code
    public String cropType;
    /**
     * Initialised so getPhoto() returns a usable object until update() or a setter replaces it.
     */
    public PhotoBean photo = new PhotoBean();

    public String lon;

    public String lat;

    public String param = "10086";


    public String getCrop() {
        return ObjectUtils.isEmpty(crop) ? "" : crop;
    }

    public String getCropCode() {
        return ObjectUtils.isEmpty(cropCode) ? "" : cropCode;
    }

    public PhotoBean getPhoto() {
        return photo;
    }

    public String getProcessDate() {
        return ObjectUtils.isEmpty(processDate) ? "" : processDate;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }
}
