/*
 * Holds process-wide locator settings in static fields: a gateway base URL that setEnvironment
 * switches between a debug and a release value, a sub token, and key names for location data. A
 * lazily created singleton carries the only instance field, a sub-token expiry listener.
 */
package com.solviza.map.locate.config;

/**
 * locator config. server url
 */
public class LocatorConfig {

    public static int API_401 = 401;
    public static int ERROR_CODE_ONLY_LATLNG = 1000;

    public static final String KEY_LOCATION_PROVINCE_CODE = "provinceCode";
    public static final String KEY_LOCATION_EXTEND_JSON = "mapLocationExtendJson";
    public static final String KEY_LOCATION_DETAIL_ADDRESS = "detailAddress";

    public static String TDT_BASEURL = "https://uatauth.geoservice.example/gateway2/";
    public static String TDT_BASEURL_DEBUG = "https://uatauth.geoservice.example/gateway2/";
    public static String TDT_BASEURL_RELEASE = "https://gateway.geoservice.example/";


    /**
     * Only TDT_BASEURL is reassigned; until this is called it keeps its initial value, which
     * equals the debug URL.
     */
    public static void setEnvironment(boolean isRelease) {
        if (isRelease)
            TDT_BASEURL = TDT_BASEURL_RELEASE;
        else
            TDT_BASEURL = TDT_BASEURL_DEBUG;
    }
    /**
     * Returns an empty string instead of null while no sub token has been assigned.
     */
    public static String getSubToken(){
        return subToken == null ? "":subToken;
    }

    public static String subToken;

    public interface OnSubTokenExpireListener {
        void onSubTokenExpire();
    }

    public OnSubTokenExpireListener onSubTokenExpireListener;

    public static LocatorConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (LocatorConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocatorConfig();
                }
            }
        }
        return INSTANCE;
    }

    private static LocatorConfig INSTANCE;

    private LocatorConfig() {
    }
}
