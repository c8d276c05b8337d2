/*
 * Shared base for the remote-sensing requests: farm id, field ids, satellite and thematic codes,
 * plus the rule that picks satellite codes for a farm.
 */
package com.solviza.argc.map.bean.imagedate;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.common.bean.Farm;

import java.util.ArrayList;
import java.util.List;

public class RemoteCommonReq {
    public String farmId;
    public List<String> fieldIdList;
    /**
     * Both lists are final, so subclasses change them with clear and addAll rather than by
     * assigning new lists.
     */
    public final List<String> satelliteCodeList = new ArrayList<>();
    public final List<String> thematicCodeList = new ArrayList<>();

    /**
     * "01" is always included. "02" is added only when the farm's highPrecisionRemoteSensingStatus
     * is "1". A null farm gives just "01".
     */
    @JSONField(deserialize = false, serialize = false)
    public String[] obtainSatelliteCode(Farm farm) {
        String[] result;
        if (farm != null) {
            if ("1".equals(farm.highPrecisionRemoteSensingStatus)) {
                result = new String[]{"01", "02"};
            } else {
                result = new String[]{"01"};
            }
        } else {
            result = new String[]{"01"};
        }
        return result;
    }


}
