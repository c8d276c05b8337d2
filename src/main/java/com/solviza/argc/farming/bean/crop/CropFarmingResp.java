/*
 * Response form of a crop farming record. It adds land count, creator, land list, creation time
 * and a separate logAttr to the submitted fields. Its getters turn a null list or an empty string
 * into an empty value.
 */
package com.solviza.argc.farming.bean.crop;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.ArrayList;
import java.util.List;

public class CropFarmingResp extends CropFarmingSubmitJson {

    public int landSize;

    public String creatorId;
    public String creator;

    public String landSum;
    public List<Land> landVos;
    public String createDateTime;

    /**
     * Source that the parent's update() copies into processLogCrops; initialised so a fresh
     * response has non-null attributes.
     */
    public ProcessLogCrops logAttr = new ProcessLogCrops();

    public List<Land> getLandVos() {
        return landVos == null ? new ArrayList<>() : landVos;
    }

    public int getLandSize() {
        return landSize;
    }

    public String getLandSum() {
        return ObjectUtils.isEmpty(landSum) ? "" : landSum;
    }

    public String getCreator() {
        return ObjectUtils.isEmpty(creator) ? "" : creator;
    }
}
