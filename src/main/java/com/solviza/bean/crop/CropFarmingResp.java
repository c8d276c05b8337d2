/*
 * Farming record as returned by the server: the submitted fields plus logAttr, creator details and
 * the lands involved.
 */
package com.solviza.bean.crop;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class CropFarmingResp extends CropFarmingSubmitJson {
    public ProcessLogCrops logAttr = new ProcessLogCrops();

    public int landSize;

    public String landSum;

    public String createDateTime;

    public String creator;

    public String creatorId;

    public List<Land> landVos;
}
