/*
 * Pairs a location fix with a listener. When the upload finishes, report passes the result along
 * with that same AMapLocation, so the listener can find the earlier spans through the id in its
 * extras.
 */
package com.solviza.report.location;

import com.amap.api.location.AMapLocation;

/**
 * -----------------------------------------------------
 * <p>
 *     定位事件包裹；从请求到结果返回均保留 aMapLocation；便于事件关联
 * </p>
 * -----------------------------------------------------
 */
public class LocationHttpTag {
    public AMapLocation aMapLocation;
    public LocationEventListener listener;

    public LocationHttpTag(AMapLocation aMapLocation,LocationEventListener listener) {
        this.aMapLocation = aMapLocation;
        this.listener = listener;
    }

    /**
     * jsonObject is passed on as the listener's error argument.
     */
    public void report(String url, String token, String response, String jsonObject, int status, boolean fromService ) {
        listener.onZtHttpResult(status, url, token, response, jsonObject, aMapLocation, fromService);
    }
}
