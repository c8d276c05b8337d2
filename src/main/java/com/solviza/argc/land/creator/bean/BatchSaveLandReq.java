/*
 * Batch-save request body: the lands to save plus farm, region code, coordinates and address
 * fields shared by the whole batch.
 */
package com.solviza.argc.land.creator.bean;

import java.io.Serializable;
import java.util.List;

public class BatchSaveLandReq implements Serializable {
    public List<BatchSaveLandJson> landList;
    public String farmId;
    public String regionCode;
    public String lng;
    public String province;
    public String city;
    public String lat;
    public String district;
    public String address;
}
