/*
 * Builds string cache keys by joining parts, and defines cache lifetimes in seconds: 7200, 21600
 * and 86400.
 */
package com.solviza.repository.base;

import com.annimon.stream.Stream;

public class CacheHelper {

    public static final int HOUR_2 = 60 * 60 * 2; // 2小时
    public static final int HOUR_6 = 60 * 60 * 6; // 6小时
    public static final int ONE_DAY = 60 * 60 * 24;  // 1天

    public static String key(String... keys) {
        // Every part, the last included, gets a trailing underscore: key("a", "b") gives "a_b_",
        // and no parts give an empty string.
        StringBuilder cacheKeyBuilder = new StringBuilder();
        Stream.of(keys).forEach(
                key -> {
                    cacheKeyBuilder.append(key).append("_");
                }
        );
        return cacheKeyBuilder.toString();
    }

    public static String keyByFarmLatLng(String key, String farmId, double lat, double lng) {
        // Key "k", farm "f1", lat 1.5 and lng 2.0 yield "k_farmId_f1_lat_1.5_lng_2.0_".
        return CacheHelper.key(key, "farmId", farmId, "lat", String.valueOf(lat), "lng", String.valueOf(lng));
    }

    public static String keyByLatLng(String key, double lat, double lng) {
        return CacheHelper.key(key, "lat", String.valueOf(lat), "lng", String.valueOf(lng));
    }

}
