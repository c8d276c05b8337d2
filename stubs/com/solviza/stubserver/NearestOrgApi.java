/* Stand-in for the app's back-end (its server can't be had): the organisation nearest a place. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * m/smart/org/findNearestOrg (MapperService, FarmServiceRetrofit): the service center of the store
 * nearest the place sent, within the distance a center serves, as the app reads it (bean.MapperOrg);
 * none when no center serves the place.
 */
final class NearestOrgApi {

    private final AccountStore account;

    NearestOrgApi(Store store) {
        this.account = store.account;
    }

    void register(StubServer server) {
        server.route("m/smart/org/findNearestOrg", this::nearestOrg);
    }

    private Object nearestOrg(Call call) {
        call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lon", "lng");
        if (lat == null || lng == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        AccountStore.Center c = CenterApi.nearest(account, lat, lng, CenterApi.SERVICE_RADIUS_KM);
        if (c == null) {
            return null;
        }
        AccountStore.Center parent = c.parentId == null ? null : account.center(c.parentId);
        JSONObject org = new JSONObject(true);
        org.put("id", c.id);
        org.put("code", c.code);
        org.put("name", c.name);
        org.put("nick", c.name);
        org.put("parentId", parent == null ? 0 : parent.id);
        org.put("parentCode", parent == null ? null : parent.code);
        org.put("phone", c.mobile);
        org.put("lat", c.lat);
        org.put("lon", c.lng);
        org.put("status", "1");
        return org;
    }
}
