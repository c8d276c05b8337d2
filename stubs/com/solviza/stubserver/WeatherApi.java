/* Stand-in for the app's back-end (its server can't be had): the weather gateway's forecasts for the weather detail screen. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;

/**
 * The weather module's gateway (argc.weather.api.WeatherService, HttpURL.GATEWAY): the 15-day
 * forecast of the place sent, computed by {@link WeatherModel}, today (in China's day) first.
 */
final class WeatherApi {

    private static final long DAY = 86_400_000L;
    private static final long CHINA_OFFSET = 8 * 3_600_000L;

    private final Store store;

    WeatherApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("meteorology/forecast/data_list_15_days", this::days15);
    }

    /** Today and the 14 days after it at the place sent (argc.weather.bean.Weather15DayModel). */
    Object days15(Call call) {
        Double lat = call.doubleParam("lat", "latitude");
        Double lng = call.doubleParam("lon", "lng", "longitude");
        if (lat == null || lng == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        long now = store.now();
        long dayStart = now - Math.floorMod(now + CHINA_OFFSET, DAY);
        JSONArray days = new JSONArray();
        for (int i = 0; i < 15; i++) {
            days.add(WeatherModel.day(lat, lng, dayStart + i * DAY));
        }
        return days;
    }
}
