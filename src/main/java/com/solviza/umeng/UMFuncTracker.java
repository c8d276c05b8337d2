/*
 * Builds attribute maps for analytics events and hands each one to UMEvent.onEventObject under one
 * of the event-name constants declared here. Some methods are static; the rest are called on the
 * shared instance that getInstance creates on first use. A blank or missing input is handled in
 * one of three ways, depending on the method: the whole event is skipped, the key is left out, or
 * the placeholder NOTHING or GET_NULL is stored instead. loginSuc also records an app-start event
 * straight after the login event.
 */
package com.solviza.umeng;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class UMFuncTracker {

    /**
     * Event names, passed as the first argument to UMEvent.onEventObject.
     */
    public static final String AD_PLACE = "ad_place";
    public static final String REMOTE_SENSING = "remotesensing";
    public static final String FARM_SHOW_TEL = "tjx_tel";
    public static final String MAP_CENTER_TEL = "mapcenter_tel";
    public static final String MY_SERVICE_TEL = "wd_tel";
    public static final String MY_AGRONOMIST_TEL = "wd_yjzx";
    public static final String MY_AGRONOMIST_TEL_UNBIND = "wd_yjzxwbd";
    public static final String CREATE_FIELD = "createfield";
    public static final String FILED = "filed";
    public static final String LOGIN_SUC = "login_suc";
    public static final String REGISTER_SUC = "register_suc";
    public static final String APP_START = "app_start";
    public static final String FIRST_ACTION = "firstaction";
    public static final String CREATE_FARM = "createfarm";
    public static final String CALL = "call";
    public static final String HELP_RECORD = "helprecord";
    public static final String SEARCH_TJX = "search_tjx";
    public static final String SEARCH_TQXQ = "search_tqxq";

    /**
     * Button labels recorded as attribute values; CREATE_FARM_BTN and WEATHER_SEARCH_BTN are the
     * ones used below.
     */
    public static final String ZIP_BTN = "“点选组合”按钮";
    public static final String WARK_BTN = "“绕地行走”按钮";
    public static final String DRAW_BTN = "“地图绘制”按钮";
    public static final String CREATE_FARM_BTN = "“创建农场”按钮";
    public static final String WEATHER_SEARCH_BTN = "天气详情页“搜索”按钮";

    /**
     * Placeholder values: NOTHING stands in for blank fields and fixed fields, GET_NULL for a
     * blank from or admin in onCall and onHelpRecord.
     */
    public final static String HAVE = "有";
    public final static String NOTHING = "无";
    public final static String GET_NULL = "无法获取";


    /**
     * getInstance creates this only while it is null, so every later call returns the same object.
     */
    static UMFuncTracker instance;

    public static UMFuncTracker getInstance() {
        if (instance == null) {
            instance = new UMFuncTracker();
        }
        return instance;
    }

    /**
     * Private, so other classes get the object through getInstance.
     */
    private UMFuncTracker() {

    }

    /**
     * 广告位埋点
     */
    public static void onAdPlaceClick(String from, int duration, int tag) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty from only leaves out page_name; duration and the tag are still sent.
        if (!TextUtils.isEmpty(from)) {
            map.put("page_name", from);
        }
        map.put("duration", duration);
        map.put("page_ID ", tag);
        UMEvent.onEventObject(AD_PLACE, map);
    }

    /**
     * 遥感埋点
     */
    public static void onRemoteSensingClick(String from) {
        // A null or empty from sends no event at all.
        if (!TextUtils.isEmpty(from)) {
            Map<String, Object> map = new HashMap<>();
            map.put("button", from);
            UMEvent.onEventObject(REMOTE_SENSING, map);
        }
    }

    public void farmerShowSearch(String key, String button, String back) {
        // Every key is put even when its value is null, because HashMap accepts null values.
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("search_keyword", key);
        objectHashMap.put("search_type", button);
        objectHashMap.put("search_reveal", back);
        UMEvent.onEventObject(SEARCH_TJX, objectHashMap);
    }

    /**
     * 天气详情搜索
     */
    public void weatherSearch(String key, String back) {
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("search_keyword", key);
        // The source is always the weather-detail search button label, never a value from the
        // caller.
        objectHashMap.put("search_source", WEATHER_SEARCH_BTN);
        objectHashMap.put("search_reveal", back);
        UMEvent.onEventObject(SEARCH_TQXQ, objectHashMap);
    }

    /**
     * 点击田间电话埋点
     */
    public void onFarmShowTel() {
        // All five phone-click events carry the same single entry from createContentMap,
        // content=NOTHING.
        UMEvent.onEventObject(FARM_SHOW_TEL, createContentMap());
    }

    /**
     * 点击地图电话埋点
     */
    public void onMapCenterTel() {
        UMEvent.onEventObject(MAP_CENTER_TEL, createContentMap());
    }

    /**
     * 点击服务专家电话埋点
     */
    public void onMyServiceTel() {
        UMEvent.onEventObject(MY_SERVICE_TEL, createContentMap());
    }

    /**
     * 点击我的-作物专家电话-已绑定-埋点
     */
    public void onMyAgronomistTel() {
        UMEvent.onEventObject(MY_AGRONOMIST_TEL, createContentMap());
    }

    /**
     * 点击我的-作物专家电话-未绑定-埋点
     */
    public void onMyAgronomistTelUnbind() {
        UMEvent.onEventObject(MY_AGRONOMIST_TEL_UNBIND, createContentMap());
    }

    /**
     * 作物创建埋点
     */
    public void onCreateField(String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("button", from);
        UMEvent.onEventObject(CREATE_FIELD, map);
    }

    /**
     * 进入地块页面埋点
     */
    public static void onFiledClick(String from) {
        // A null or empty from sends nothing, the same as in onRemoteSensingClick.
        if (!TextUtils.isEmpty(from)) {
            Map<String, Object> map = new HashMap<>();
            map.put("button", from);
            UMEvent.onEventObject(FILED, map);
        }
    }

    /**
     * 登录成功渠道埋点
     */
    public void loginSuc(String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("level", from);
        UMEvent.onEventObject(LOGIN_SUC, map);
        // Each successful login therefore also counts as one APP_START event.
        onAppStart();
    }

    /**
     * 注册成功埋点
     */
    public void registerSuc() {
        Map<String, Object> map = new HashMap<>();
        // Sent with an empty attribute map, so only the event name is recorded.
        UMEvent.onEventObject(REGISTER_SUC, map);
    }

    /**
     * 用户打开APP(每次启动算一次)埋点
     */
    public void onAppStart() {
        Map<String, Object> map = new HashMap<>();
        UMEvent.onEventObject(APP_START, map);
    }

    /**
     * 注册/登录/打开app后首次操作页面埋点
     */
    public void onFirstAction(String pageName, String button, long duration) {
        Map<String, Object> map = new HashMap<>();
        // isTrimEmpty treats whitespace-only text as empty, so a pageName of three spaces is
        // recorded as NOTHING.
        if (!StringUtils.isTrimEmpty(pageName)) {
            map.put("page_name", pageName);
        } else {
            map.put("page_name", NOTHING);
        }

        map.put("duration", duration);

        if (!StringUtils.isTrimEmpty(button)) {
            map.put("page_ID ", button);
        } else {
            map.put("page_ID ", NOTHING);
        }

        UMEvent.onEventObject(FIRST_ACTION, map);
    }

    /**
     * 新建农场埋点
     */
    public static void onCreateFarm() {
        Map<String, Object> map = new HashMap<>();
        map.put("button", CREATE_FARM_BTN);
        UMEvent.onEventObject(CREATE_FARM, map);
    }

    public void onCall(String from, String back) {
        // Starts from createContentMap, so the CALL event carries content=NOTHING and
        // duration=NOTHING as well as the caller values.
        Map<String, Object> map = createContentMap();
        map.put("duration", NOTHING);
        map.put("bj_call", back);
        if (!StringUtils.isTrimEmpty(from)) {
            map.put("hc_call", "" + from);
        } else {
            map.put("hc_call", GET_NULL);
        }
        UMEvent.onEventObject(CALL, map);
    }

    /**
     * 拨打电话点击埋点
     */
    public static void onHelpRecord(String admin, String phone) {
        Map<String, Object> map = new HashMap<>();
        // phone is stored as given, even when it is blank; only admin falls back to GET_NULL.
        map.put("zl_call", phone);
        if (!StringUtils.isTrimEmpty(admin)) {
            map.put("bj_call", "" + admin);
        } else {
            map.put("bj_call", GET_NULL);
        }
        UMEvent.onEventObject(HELP_RECORD, map);
    }

    /**
     * A new map is returned on each call, so onCall can add entries without changing what other
     * events send.
     */
    private Map<String, Object> createContentMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("content", NOTHING);
        return map;
    }

}
