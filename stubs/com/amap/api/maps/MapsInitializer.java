/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;

/**
 * Global map settings: API key, network, privacy consent and the SDK version.
 */
public final class MapsInitializer {

    public static String sdcardDir = "";
    public static final int HTTP = 1;
    public static final int HTTPS = 2;

    private static String apiKey;
    private static boolean netWorkEnable = true;
    private static int protocol = HTTP;
    private static boolean loadWorldGridMap;
    private static boolean loadWorldVectorMap;
    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;
    private static boolean terrainEnable;
    private static boolean supportRecycleView = true;
    private static boolean polyline2Enable = true;
    private static boolean textureViewDestroySync = true;

    public MapsInitializer() {
    }

    public static void initialize(Context context) {
        BitmapDescriptorFactory.setContext(context);
    }

    public static void setNetWorkEnable(boolean enable) {
        netWorkEnable = enable;
    }

    public static boolean getNetWorkEnable() {
        return netWorkEnable;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** Stand-in hook: the key set with {@link #setApiKey}. */
    public static String getApiKey() {
        return apiKey;
    }

    public static String getVersion() {
        return "8.0.0";
    }

    public static void loadWorldGridMap(boolean load) {
        loadWorldGridMap = load;
    }

    public static boolean isLoadWorldGridMap() {
        return loadWorldGridMap;
    }

    public static void loadWorldVectorMap(boolean load) {
        loadWorldVectorMap = load;
    }

    public static boolean isLoadWorldVectorMap() {
        return loadWorldVectorMap;
    }

    public static void setBuildingHeight(int height) {
    }

    public static void setHost(String host) {
    }

    public static void setProtocol(int value) {
        protocol = value;
    }

    public static int getProtocol() {
        return protocol;
    }

    public static void setTextureViewDestorySync(boolean sync) {
        textureViewDestroySync = sync;
    }

    public static boolean getTextureViewDestorySync() {
        return textureViewDestroySync;
    }

    public static void disableCachedMapDataUpdate(boolean disable) {
    }

    public static boolean isSupportRecycleView() {
        return supportRecycleView;
    }

    public static void setSupportRecycleView(boolean support) {
        supportRecycleView = support;
    }

    public static void setPolyline2Enable(boolean enable) {
        polyline2Enable = enable;
    }

    public static boolean getPolyline2Enable() {
        return polyline2Enable;
    }

    public static boolean isTerrainEnable() {
        return terrainEnable;
    }

    public static void setTerrainEnable(boolean enable) {
        terrainEnable = enable;
    }

    /**
     * Records that the privacy notice was (or was not) shown and whether it holds the privacy
     * policy.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        BitmapDescriptorFactory.setContext(context);
        privacyContains = isContains;
        privacyShow = isShow;
    }

    /** Records the user's consent to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.setContext(context);
        privacyAgree = isAgree;
    }

    /** Stand-in hook: whether the privacy notice was shown and agreed to. */
    public static boolean isPrivacyAgreed() {
        return privacyContains && privacyShow && privacyAgree;
    }
}
