/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's weather warning detail, one warning of a district's current list by its code. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * A warning's code is its district, type and level (HomeApi.alerts): the detail is the warning of that code among the
 * district's current warnings (disaster.EarlyWarning), and an unknown or expired code is refused.
 */
final class MonitorAlertApi {

    private final HomeApi home;

    MonitorAlertApi(Store store) {
        this.home = new HomeApi(store);
    }

    void register(StubServer server) {
        server.route("akat/monitor/meteorology/alert/current_data_detail", this::detail);
    }

    Object detail(Call call) {
        String code = call.param("code");
        if (code == null || code.indexOf('_') < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "code is required");
        }
        for (Object o : home.alerts(code.substring(0, code.indexOf('_')))) {
            if (code.equals(((JSONObject) o).getString("code"))) {
                return o;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "预警不存在");
    }
}
