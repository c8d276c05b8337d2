/*
 * Builds and logs statistics parameter maps. handleEvent merges an optional caller HashMap and
 * files the code under a key chosen by event id. It stamps the time, user id, mobile and source,
 * then passes the map to onEvent, which copies it into onEventObject. onEventObject runs Check and
 * drops any map that fails. It fills in missing timestamp, user id and mobile through mapper, then
 * adds the planting tag. The result is logged when LogUtils.isShow is set.
 */
package com.solviza.umeng.hn;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.solviza.base.manager.LogUtils;
import com.solviza.util.TimeUtil;
import com.solviza.util.hn.LocalSaveServ;

import java.util.HashMap;
import java.util.Map;

import static com.solviza.umeng.hn.StatisticEvent.BUTTON_CODE;
import static com.solviza.umeng.hn.StatisticEvent.StatisticKey.KEY_DURATION;
import static com.solviza.umeng.hn.StatisticEvent.StatisticKey.KEY_MOBILE;
import static com.solviza.umeng.hn.StatisticEvent.StatisticKey.KEY_PAGE_CODE;
import static com.solviza.umeng.hn.StatisticEvent.StatisticKey.KEY_TIME;
import static com.solviza.umeng.hn.StatisticEvent.StatisticKey.KEY_TRIGGER_TIME;
import static com.solviza.umeng.hn.StatisticEvent.StatisticKey.KEY_USER_ID;

/**
 * 统计事件工具类
 */
public class UMEventUtil {
    public static final String TAG = "[umeng]";

    public static void onEvent(Context context, String event) {
        onEvent(context, event, null);
    }

    /**
     * 课程详情页的事件必须带有来源(source)，否则抛出异常
     */
    public static final class Check {
        public static final String[] CHECK_KEYS = new String[]{KEY_PAGE_CODE};
        public static final String[] CHECK_VALUES = new String[]{"page_coursedetails"};

        /**
         * Only the page_code key is inspected, and only the value page_coursedetails triggers the
         * source rule; any other map passes untouched.
         */
        public static void tryChecks(HashMap<String, Object> map) throws RuntimeException {
            if (map == null) return;
            boolean looked = false;
            for (String CHECK_KEY : CHECK_KEYS) {
                final Object o = map.get(CHECK_KEY);
                if (o != null) {
                    for (String CHECK_VALUE : CHECK_VALUES) {
                        if (CHECK_VALUE.equals(o.toString())) {
                            looked = true;
                            break;
                        }
                    }
                }
                // One match is enough to require a source, so scanning stops.
                if (looked) break;
            }
            if (!looked) return;
            final Object source = map.get(StatisticEvent.StatisticKey.KEY_SOURCE);
            // A source that is null, or whose toString is empty, fails the check.
            if (source == null || TextUtils.isEmpty(source.toString())) throw new RuntimeException("");
        }
    }

    /**
     * 精简事件处理，事件id和code相同的情况下，只需要添加其他的参数事件
     * 统一添加 user_id/mobile
     *
     * @param eventId 事件id
     * @param code    code需要传入的code, page_xxx  button_xxx 什么的
     * @param args    其他需要添加的参数，仅取第一个参数中的HashMap
     */
    public static void handleEvent( String eventId, String code, Object... args) {
        // With source "" no source key is added. With duration 0, an ev_page_duration event sent
        // through this overload always stops at the duration check.
        handleEvent(eventId,code,"",0,args);
    }

    public static void handleEvent(String eventId, String code, String source,  Object... args) {
        handleEvent(eventId,code,source,0,args);
    }
    public static void handleEvent( String eventId, String code, String source, long duration,  Object... args) {

        // A raw type, so it can go to the String-valued onEvent overload at the end. Caller
        // entries are merged first, so the keys set below override them.
        HashMap map = new HashMap<>(8);
        // 用于在map添加其他事件
        if (args !=null && args.length>0 && args[0] instanceof HashMap){
            final HashMap<String, Object> m = (HashMap<String, Object>) args[0];
            LogUtils.e(TAG,"事件id==>>"+eventId+"|添加其他事件|--->>"+m);
            map.putAll(m);
        }

        // With an empty code, nothing below is stamped and eventId is passed on unchanged.
        // onEventObject's mapper later adds the timestamp, user id and mobile.
        if (!TextUtils.isEmpty(code)) {
            // Concatenation turns a null eventId into "null", so the string switches cannot throw;
            // this converted value is the one reported.
            final String event = "" + eventId;

            switch (event){
                case StatisticEvent.EV_PAGE_VIEW:
                    map.put(KEY_TIME,TimeUtil.getCurrectTimeX());
                    break;
                default:
                    map.put(KEY_TRIGGER_TIME,TimeUtil.getCurrectTimeX());
                    break;
            }

            switch (event) {
                case StatisticEvent.EV_PAGE_VIEW:
                case StatisticEvent.ev_ad_view:
                    map.put(KEY_PAGE_CODE, code);
                    break;
                case StatisticEvent.EV_PAGE_DURATION:
                    // A duration of 0 or less ends the call without reporting anything. A duration
                    // of 1500 stores duration "1500" together with page_code.
                    if (duration > 0) {
                        map.put(KEY_DURATION, duration + "");
                        map.put(KEY_PAGE_CODE, code);
                    }else {
                        LogUtils.e(TAG,"事件id==>>"+event+"|时间统计太短,拒绝统计|"+duration);

                        return;
                    }
                    break;
                case StatisticEvent.EV_BUTTON_CLICK:
                    map.put(BUTTON_CODE, code);
                    break;
                default:
                    // For any other event id the code is stored three times. For example, eventId
                    // ev_share with code btn_share gives btn_share=btn_share, ev_share=btn_share
                    // and button_code=btn_share.
                    map.put("" + code, code);
                    map.put(event, code);
                    map.put(BUTTON_CODE, code);
                    break;
            }

            // Written unconditionally, so these replace any user_id or mobile in the caller's map.
            map.put(KEY_USER_ID, LocalSaveServ.getUserId(Utils.getApp()));
            map.put(KEY_MOBILE, LocalSaveServ.getMobile(Utils.getApp()));
            if (!TextUtils.isEmpty(source)) {
                map.put(StatisticEvent.StatisticKey.KEY_SOURCE, source);
            }
            eventId = event;
        }

        // This resolves to the HashMap<String, String> overload.
        onEvent(Utils.getApp(), eventId, map);
    }

    public static void onEvent(Context context, String eventId, HashMap<String, String> map) {
        HashMap<String, Object> newMap = null;
        // 一定要copy数据
        if (map != null && !map.isEmpty()) {
            // Copying keeps onEventObject's additions out of the caller's map. A null or empty map
            // becomes null, so onEventObject starts a fresh one.
            newMap = new HashMap<>(8);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                newMap.put(entry.getKey(),entry.getValue());
            }
        }

        onEventObject(context, eventId, newMap);
    }

    /**
     * 兼容旧字段名：将button_code/page_code的值复制到buttonCode/pageCode
     */
    public static void compat(HashMap<String, Object> map, String key) {
        // A null key becomes "null" here, so the switch cannot throw. The key must already be
        // present, and keys other than button_code and page_code change nothing.
        final String compatKey = "" + key;
        if (map != null && map.containsKey(compatKey)) {
            switch (compatKey) {
                case BUTTON_CODE:
                    map.put(StatisticEvent.BUTTON_CODE_COMPAT, map.get(BUTTON_CODE));
                    break;
                case KEY_PAGE_CODE:
                    map.put(StatisticEvent.KEY_PAGE_CODE_COMPAT, map.get(KEY_PAGE_CODE));
                    break;
            }
        }
    }

    /**
     * Adds only keys that are absent, so values set by handleEvent or the caller survive.
     * ev_page_view gets time, and every other event gets trigger_time.
     */
    public static void mapper(String event, HashMap<String, Object> map) {
        if (StatisticEvent.EV_PAGE_VIEW.equals(event)){
            isHaskey(map, KEY_TIME, TimeUtil.getCurrectTimeX());
        }else{
            isHaskey(map, KEY_TRIGGER_TIME, TimeUtil.getCurrectTimeX());
        }
        isHaskey(map, KEY_USER_ID, LocalSaveServ.getUserId(Utils.getApp()));
        isHaskey(map, KEY_MOBILE, LocalSaveServ.getMobile(Utils.getApp()));
    }

    /**
     * 有则跳过,无则添加map
     */
    public static void isHaskey(HashMap<String, Object> map, String key, Object value) {
        if (map != null && !map.containsKey(key)) map.put(key, value);
    }


    public static void onEventObject(Context context, String eventId, HashMap<String, Object> map) {
        // A caller map goes through Check first. A failure prints the stack trace and drops the
        // event before logging.
        if (map != null) {
            try {
                Check.tryChecks(map);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
        } else {
            map = new HashMap<>(8);
            // This runs before mapper, so a null map for ev_page_view ends up with both
            // trigger_time and time.
            map.put(KEY_TRIGGER_TIME, TimeUtil.getCurrectTimeX());
        }
        // 用于map的添加
        mapper(eventId,map);
        // Put unconditionally, so it replaces any user_plantingtag already in the map.
        map.put("user_plantingtag", LocalSaveServ.userPlantingtag());
        if (LogUtils.isShow)
        LogUtils.e(TAG, "统计================>>>" + eventId + "|map|" + map);
    }
}
