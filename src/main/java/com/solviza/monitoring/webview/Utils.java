/*
 * Turns an AMapLocation into a JSON string with fastjson, using a property filter that drops the
 * two MSL altitude fields while serializing every other property.
 */
package com.solviza.monitoring.webview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.amap.api.location.AMapLocation;

public class Utils {

    public static String safeAMapLocationToJson(AMapLocation location) {
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter(AMapLocation.class);
        filter.getExcludes().add("mslAltitudeAccuracyMeters");
        filter.getExcludes().add("mslAltitudeMeters");
        return JSON.toJSONString(location, filter, new SerializerFeature[0]);
    }

}
