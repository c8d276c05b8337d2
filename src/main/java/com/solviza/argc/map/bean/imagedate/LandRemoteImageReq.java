/*
 * Requests remote images of the given fields for one image date. It adds imageDate to the farm,
 * field, satellite and thematic lists that RemoteReq fills in.
 */
package com.solviza.argc.map.bean.imagedate;

import com.solviza.argc.common.bean.Farm;

import java.util.List;

public class LandRemoteImageReq extends RemoteReq {
    public String imageDate;

    public LandRemoteImageReq(List<String> fieldIdList, Farm farm, String imageDate, List<String> satelliteCodeList, List<String> thematicCodeList) {
        super(fieldIdList, farm, satelliteCodeList, thematicCodeList);
        this.imageDate = imageDate;
    }

    /**
     * With no satellite list given, RemoteReq derives the satellite codes from the farm.
     */
    public LandRemoteImageReq(List<String> fieldIdList, Farm farm, String imageDate, List<String> thematicCodeList) {
        super(fieldIdList, farm, thematicCodeList);
        this.imageDate = imageDate;
    }

    public LandRemoteImageReq() {

    }
}
