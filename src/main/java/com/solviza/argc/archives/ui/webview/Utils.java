/*
 * Serializes an AMapLocation to a JSON string with fastjson, leaving out the two mean-sea-level
 * altitude properties through a property pre-filter.
 */
package com.solviza.argc.archives.ui.webview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.amap.api.location.AMapLocation;

public class Utils {
    public static String safeAMapLocationToJson(AMapLocation aMapLocation) {
        // A new filter is built on each call, so callers share no filter state.
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter(AMapLocation.class);
        filter.getExcludes().add("mslAltitudeAccuracyMeters");
        filter.getExcludes().add("mslAltitudeMeters");

        return JSON.toJSONString(aMapLocation, filter, new SerializerFeature[0]);
    }
}
