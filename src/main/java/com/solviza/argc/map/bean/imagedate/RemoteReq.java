/*
 * Base request that fills the common fields from the caller's lists. When no satellite codes are
 * given, it falls back to the codes derived from the farm.
 */
package com.solviza.argc.map.bean.imagedate;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteReq extends RemoteCommonReq {
    public RemoteReq() {
    }

    public RemoteReq(List<String> fieldIdList, Farm farm, List<String> thematicCodeList) {
        // Passing an empty list makes the satellite codes come from obtainSatelliteCode(farm).
        this(fieldIdList, farm, new ArrayList<>(), thematicCodeList);
    }

    public RemoteReq(List<String> fieldIdList, Farm farm, List<String> satelliteCodeList, List<String> thematicCodeList) {
        // The caller's list is stored by reference, not copied, so later changes to it show in the
        // request.
        this.fieldIdList = fieldIdList;
        if (farm != null) {
            this.farmId = farm.unifyFarmId;
        }
        // A null or empty list counts as not given, and the farm-based codes are used instead.
        if (ObjectUtils.isNotEmpty(satelliteCodeList)) {
            this.satelliteCodeList.clear();
            this.satelliteCodeList.addAll(satelliteCodeList);
        } else {
            String[] satelliteCodes = obtainSatelliteCode(farm);
            this.satelliteCodeList.clear();
            this.satelliteCodeList.addAll(Arrays.asList(satelliteCodes));
        }
        // With no thematic codes given, the inherited list stays empty.
        if (ObjectUtils.isNotEmpty(thematicCodeList)) {
            this.thematicCodeList.clear();
            this.thematicCodeList.addAll(thematicCodeList);
        }
    }
}
