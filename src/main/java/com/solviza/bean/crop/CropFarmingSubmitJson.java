/*
 * Request body for a crop farming record. update fills it from a fetched CropFarmingResp by
 * copying the log types, phenophase, photo and id.
 */
package com.solviza.bean.crop;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CropFarmingSubmitJson implements Serializable {
    public String farmId;

    public String id;
    public String processDate;

    public String lat;
    public String lon;

    public String param = "10086";

    public List<String> landIds;

    /**
     * Excluded from fastjson in both directions so the method is never treated as a property. A
     * null detail does nothing, and a null logAttr leaves processLogCrops as it was. The lists and
     * the photo are shared by reference, not copied. id is always overwritten, even with null.
     */
    @JSONField(deserialize = false, serialize = false)
    public void update(CropFarmingResp detail) {
        if (null != detail) {
            if (null != detail.logAttr) {
                // processLogCrops is final, so its fields are reassigned instead of replacing the
                // object.
                this.processLogCrops.processLogType = detail.logAttr.processLogType;
                this.processLogCrops.otherNameStr = detail.logAttr.otherNameStr;
                this.processLogCrops.phenophaseId = detail.logAttr.phenophaseId;
                this.processLogCrops.phenophaseName = detail.logAttr.phenophaseName;
            }

            PhotoBean photo = detail.photo;
            // A null photo keeps the current PhotoBean, which starts as an empty instance, so
            // photo is not set to null here.
            if (null != photo) {
                this.photo = photo;
            }

            this.id = detail.id;
        }
    }

    //农事内容
    public final ProcessLogCrops processLogCrops = new ProcessLogCrops();

    public PhotoBean photo = new PhotoBean();
}
