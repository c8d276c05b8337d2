/*
 * Builds parameter maps for custom analytics events and uploads them through the Umeng
 * MobclickAgent, using the app instance from Utils and the UserManager singleton for user data.
 * Most helpers put the event id into the map under the event_id key and hand it to onEvent.
 * onEvent takes the id back out, stamps user id and trigger time, and uploads. For page views and
 * button clicks it also looks up a mapped action in UMEventMappingTab and uploads the same map a
 * second time under that action. onEventObject is a separate path: it takes the id as an argument
 * and stamps create time, account id and an inner/outer account type. Registration, sign-in and
 * device-info helpers call the SDK directly.
 */
package com.solviza.umeng;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class UMEvent {
    public static final String DEVICE_ID = "device_id";
    public static final String MAC = "mac";
    /**
     * Log tag for debug output; INNER and OUTER are the two values onEventObject writes under
     * account_type.
     */
    private static final String TAG_UMENG = "友盟";
    private static final String INNER = "内部";
    private static final String OUTER = "外部";
    public static final String ACCOUNT_ID = "account_ID";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String CREATE_TIME = "create_time";

    public static final String STATE_EVENT_ID = "ev_state";
    private static final String STATECODE = "stateCode";

    public static final String EV_HOMEPAGE_FROW_CLICK_EVENT_ID = "ev_homepage_grow_click";
    public static final String EV_HOMEPAGE_MONITOR_TYPE_CLICK_EVENT_ID = "ev_homepage_monitor_type_click";
    public static final String EV_HOMEPAGE_POPUP_CLICK_EVENT_ID = "ev_homepage_popup_click";
    public static final String EV_HOMEPAGE_CAROUSEL_CLICK_EVENT_ID = "ev_homepage_carousel_click";
    public static final String EV_REMOTE_POPUP_CLICK_EVENT_ID = "ev_remote_popup_click";

    public static final String PAGE_VIEW_EVENT_ID = "ev_page_view";
    public static final String PAGE_DURATION_EVENT_ID = "ev_page_duration";

    private static final String MOBILE = "mobile";
    public static final String AD_ID = "ad_id";
    private static final String VIDIO_ID = "vidio_id";
    public static final String NAME = "name";
    public static final String TOTAL = "total";
    public static final String RATE = "rate";
    public static final String DURATION = "duration";

    /**
     * Internal map keys: event_id only carries the id into onEvent and is removed before upload,
     * while user_id and trigger_time are stamped by onEvent itself.
     */
    private static final String MAP_TRIGGER_TIME_KEY = "trigger_time";
    private static final String MAP_USER_ID_KEY = "user_id";
    private static final String MAP_EVENT_ID_KEY = "event_id";
    public static final String BUTTON = "button";

    public static final String SUB_PAGE_VIEW_EVENT_ID = "ev_subpage_view";
    public static final String SUB_PAGE_DURATION_EVENT_ID = "ev_subpage_duration";

    private static final String BUTTON_CODE = "button_code";
    public static final String BUTTON_CLICK_EVENT_ID = "ev_button_click";

    private static final String STEP = "step";
    public static final String VIDEO_PLAY_STEP_EVENT_ID = "ev_video_play_step";
    public static final String VIDEO_PLAY_DURATION_EVENT_ID = "ev_video_play_duration";

    public static final String KUAISHOU = "kuaishou";
    public static final String DOUYIN = "douyin";
    public static final String XIAOMI = "xiaomi";
    public static final String CUSTOMIZED = "customized";

    public static final String USERID = "userid";
    /**
     * Event ids used only by direct SDK calls that bypass onEvent, so these events get none of the
     * stamped user or time parameters.
     */
    private static final String _register = "__register";
    private static final String ZN_FARM = "zn_farm";
    private static final String ZN_REMOTE = "zn_remote";
    private static final String ZN_MAPPER_REMOTE = "zn_mapper_remote";


    private static final String TAG_MAPPING = "映射";

    /**
     * Needs the Application so one callback sees every activity in the process; each call
     * registers another callback instance, so calling it twice duplicates whatever the callback
     * reports.
     */
    public static void init(Application context) {
        if (Debug.debug()) {
            Log.i("隐私协议", "UMActivityLifeCycleCallBack注册....." + context);
        }

        context.registerActivityLifecycleCallbacks(new UMActivityLifeCycleCallBack());
    }

    /**
     * 页面点击统计
     * @param pageId 事件ID
     * @param source 点击来源
     */
    public static void onPageClick(String pageId, String source){
        // Goes through onEventObject, so pageId is uploaded as the event id itself and the map
        // gains create_time, account_ID and account_type rather than user_id and trigger_time.
        Map<String,Object> params = new HashMap<>();
        params.put(BUTTON, source);
        onEventObject(pageId, params);
    }
    
    
    
    /**
     * Changes the caller's map in place, so it must be mutable. If event_id is missing or empty,
     * nothing is uploaded, yet user_id and trigger_time have already been added.
     */
    public static void onEvent(Map<String, Object> extra) {
        Application cxt = Utils.getApp();
        extra.put(MAP_USER_ID_KEY, UserManager.getInstance().getUserId(cxt));
        extra.put(MAP_TRIGGER_TIME_KEY, TimeUtils.date2String(Calendar.getInstance().getTime()));
        // A value under event_id that is not a String throws ClassCastException here.
        String eventId = (String) extra.get(MAP_EVENT_ID_KEY);
        // Removed so the id is not uploaded as a parameter; passing the same map to onEvent again
        // therefore reports nothing.
        extra.remove(MAP_EVENT_ID_KEY);
        if (!TextUtils.isEmpty(eventId)) {
            if (Debug.debug()) {
                Log.i("友盟", "eventId = " + eventId + " , params = " + extra);
            }
            MobclickAgent.onEventObject(cxt, eventId, extra);
            //映射到新事件ID后再次上报
            String newEventIdAction = "";
            // eventId is already known to be non-empty here, so the switch never receives null.
            String oldEventId = "" + eventId;
            // Timing only feeds the debug log below.
            long start = System.currentTimeMillis();
            // Only page views and button clicks are mapped; other ids upload once. Example:
            // evButtonClick("b1") stores button_code "b1". If the lookup returns a non-empty
            // action, the same map, including user_id and trigger_time, is uploaded a second time
            // under it.
            switch (oldEventId) {
                case PAGE_VIEW_EVENT_ID:
                    Object pageCode = extra.get("page_code");
                    if (pageCode != null) {
                        newEventIdAction = UMEventMappingTab.mappingByCmdToNewAction(pageCode);
                    }
                    break;
                case BUTTON_CLICK_EVENT_ID:
                    Object buttonCode = extra.get("button_code");
                    if (buttonCode != null) {
                        newEventIdAction = UMEventMappingTab.mappingByCmdToNewAction(buttonCode);
                    }
                    break;
            }
            // An empty or null mapping result fails this check, so unmapped codes produce only the
            // first upload.
            if (ObjectUtils.isNotEmpty(newEventIdAction)) {
                MobclickAgent.onEventObject(cxt, newEventIdAction, extra);
            }
            if(Debug.debug()) {
                long end = System.currentTimeMillis();
                if (ObjectUtils.isNotEmpty(newEventIdAction)) {
                    Log.i("友盟", "newEventIdAction[" + newEventIdAction + "]映射耗时[" + (end - start) + "]毫秒");
                }
            }
        }

    }


    /**
     * 事件参数 key 必须在控制台上的自定义事件添加键过
     * @param eventId 事件id
     * @param extra 事件参数
     */
    public static void onEventObject(String eventId, Map<String, Object> extra) {
        // Writes into the caller's map and overwrites any existing create_time, account_ID or
        // account_type values.
        Application cxt = Utils.getApp();

        UserManager userManager = UserManager.getInstance();

        extra.put(CREATE_TIME, TimeUtils.getNowString());

        extra.put(ACCOUNT_ID, userManager.getUserId(cxt));

        // The account type is inner whenever a mapper user is present, and outer otherwise.
        extra.put(ACCOUNT_TYPE, userManager.getMapperUser(cxt) == null ? OUTER : INNER);
        if (Debug.debug()) {
            LogUtils.d(TAG_UMENG,
                    "自定义事件上报" + " eventId = " + eventId + " , params = " + extra);
        }
        MobclickAgent.onEventObject(cxt, eventId, extra);
    }

    /**
     *
     * @param extra 事件参数
     * @param eventId 事件id
     * @param isPlantingTag  是否农权用户
     */
    public static void onOrderEvent(Map<String, Object> extra, String eventId, boolean isPlantingTag) {
        // Mobile is attached only to page views, and only when a user exists with a non-zero
        // mobile.
        if (PAGE_VIEW_EVENT_ID.equals(eventId)) {
            User userF = UserManager.getInstance().getUser(Utils.getApp());
            if (userF != null && userF.getMobile() != 0) {
                extra.put(MOBILE, userF.getMobile());
            }
        }
        // Copies the camelCase key into button_code, because onEvent's mapping lookup reads
        // button_code; both keys are uploaded.
        Object buttonCode = extra.get("buttonCode");
        if (buttonCode != null) {
            extra.put(BUTTON_CODE, buttonCode);
        }
        extra.put(MAP_EVENT_ID_KEY, eventId);

        // The flag is sent as 1 or 0 rather than as a boolean.
        extra.put("user_plantingtag", isPlantingTag ? 1 : 0);
        onEvent(extra);
    }


    /**
     * @param extra 事件参数
     * @param eventId 事件id
     *
     */
    public static void onOrderEventx(Map<String, Object> extra, String eventId) {
        // Same as onOrderEvent but without the button-code copy or the planting flag.
        if (PAGE_VIEW_EVENT_ID.equals(eventId)) {
            User userF = UserManager.getInstance().getUser(Utils.getApp());
            if (userF != null && userF.getMobile() != 0) {
                extra.put(MOBILE, userF.getMobile());
            }
        }
        extra.put(MAP_EVENT_ID_KEY, eventId);

        onEvent(extra);
    }

    /**
     * 状态事件，附带当前用户手机号
     * @param event 状态码
     */
    public static void evState(String event){
        User userF = UserManager.getInstance().getUser(Utils.getApp());
        // With no user the phone is empty and evState omits mobile entirely; a user whose mobile
        // is 0 gives "0", which is sent.
        String phone = !ObjectUtils.isEmpty(userF) ? userF.getMobile()+"" : "";
        evState(event, phone);
    }

    

    //首页农事任务
    public static void evHomeCropGrowClick(String name) {
        // Each helper builds a fresh HashMap, so onEvent's additions and removal never touch a
        // caller's data.
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, EV_HOMEPAGE_FROW_CLICK_EVENT_ID);
        params.put(NAME, name);
        onEvent(params);
    }


    //首页监测任务 事件埋点参数为监测类型
    public static void evHomeCropMonitorTypeClick(String monitorType) {
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, EV_HOMEPAGE_MONITOR_TYPE_CLICK_EVENT_ID);
        params.put(NAME, monitorType);
        onEvent(params);
    }


    // 首页弹窗广告
    public static void evHomePopupClick(int adId) {
        // adId is boxed to Integer in the map.
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, EV_HOMEPAGE_POPUP_CLICK_EVENT_ID);
        params.put(AD_ID, adId);
        onEvent(params);
    }

    //  远程指导弹窗广告
    public static void evRemotePopupClick(int adId) {
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, EV_REMOTE_POPUP_CLICK_EVENT_ID);
        params.put(AD_ID, adId);
        onEvent(params);
    }

    // 首页轮播广告
    public static void evHomeAdClick(int adId) {
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, EV_HOMEPAGE_CAROUSEL_CLICK_EVENT_ID);
        params.put(AD_ID, adId);
        onEvent(params);
    }


    //页面浏览
    public static void evPageView(String pageCode, String name) {

        // A null or empty page code drops the event entirely, with no upload.
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, PAGE_VIEW_EVENT_ID);
        params.put("page_code", pageCode);
        if (!TextUtils.isEmpty(name)) {
            params.put("source", name);
        }
        // Page views from this helper already carry mobile, using the same non-zero rule as
        // onOrderEvent.
        User userF = UserManager.getInstance().getUser(Utils.getApp());
        if (userF != null && userF.getMobile() != 0) {
            params.put(MOBILE, userF.getMobile());
        }
        onEvent(params);
    }


    //页面停留时长
    public static void evPageDuration(String pageCode, long duration) {
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, PAGE_DURATION_EVENT_ID);
        params.put("page_code", pageCode);
        // Uploaded as given; the unit is whatever the caller measured.
        params.put(DURATION, duration);
        onEvent(params);
    }


    //访问子页面
    public static void evSubPageView(String buttonCode) {
        // Null or empty codes are dropped, like the other sub-page and button helpers.
        if (TextUtils.isEmpty(buttonCode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, SUB_PAGE_VIEW_EVENT_ID);
        params.put(BUTTON_CODE, buttonCode);
        onEvent(params);
    }

    //子页面停留时长
    public static void evSubPageDuration(String buttonCode, long duration) {
        if (TextUtils.isEmpty(buttonCode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, SUB_PAGE_DURATION_EVENT_ID);
        params.put(BUTTON_CODE, buttonCode);
        params.put(DURATION, duration);
        onEvent(params);
    }

    // 点击按钮
    public static void evButtonClick(String buttonCode) {
        if (TextUtils.isEmpty(buttonCode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, BUTTON_CLICK_EVENT_ID);
        // Both key spellings are sent; only button_code drives the mapped second upload in
        // onEvent.
        params.put("buttonCode", buttonCode);
        params.put(BUTTON_CODE, buttonCode);
        onEvent(params);
    }

    //视频播放流转
    public static void evVideoPlayStep(String vidioId, int step) {
        // Video events without an id are dropped.
        if (TextUtils.isEmpty(vidioId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, VIDEO_PLAY_STEP_EVENT_ID);
        params.put(VIDIO_ID, vidioId);
        params.put(STEP, step);
        onEvent(params);
    }

    //视频观看进度 %
    public static void evVideoPlayDuration(String vidioId, long duration, double total) {
        if (TextUtils.isEmpty(vidioId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, VIDEO_PLAY_DURATION_EVENT_ID);
        params.put(VIDIO_ID, vidioId);
        params.put(DURATION, duration);
        params.put(TOTAL, total);
        // Long divided by double gives a fractional percentage: 30 of 120 gives 25.0. A total of 0
        // gives Infinity, which the next line caps to 100, and 0 of 0 gives NaN, which is
        // reported as 0.
        double rate = ((duration / total) * 100);
        rate = Double.isNaN(rate) ? 0 : (rate > 100) ? 100 : rate;
        params.put(RATE, rate);
        onEvent(params);
    }
    
    

    /**
     * 注册/登录账号统计，抖音渠道额外上报注册事件。
     *
     * @param userId 用户id
     * @param isPlantingTag 账号来源，非空时作为统计的 provider
     */
    public static void onRegister(String userId,String isPlantingTag) {
        // "uat" is the fallback channel passed when none can be read from the package.
        String flavor = WalleChannelReaderCompat.getChannel(Utils.getApp(),"uat");
        // The extra registration event goes only to this one channel, with the user id as its
        // single String parameter.
        if("douyin".equals(flavor)){
            Map<String,String> param = new HashMap<>(1);
            param.put(USERID, userId);
            MobclickAgent.onEvent(Utils.getApp(), _register, param);
        }

        if (Debug.debug()) {
            Log.e("账号统计", "注册埋点命中..............." + userId+"|flavor="+flavor + "_from:"+isPlantingTag);
        }
        // A null or empty source signs in with the default provider; otherwise the source becomes
        // the provider. Concatenation turns a null userId into "null".
        if(ObjectUtils.isEmpty(isPlantingTag)){
            MobclickAgent.onProfileSignIn("" + userId);
        }else{
            MobclickAgent.onProfileSignIn(isPlantingTag,"" + userId);
        }
    }

    /**
     * Always takes the default-provider sign-in path, because the source is empty.
     */
    public static void onRegister(String userId) {
        onRegister(userId,"");
    }

    /**
     * An empty key drops the event; mobile is attached only when non-empty.
     */
    public static void evState(String key, String mobile) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(MAP_EVENT_ID_KEY, STATE_EVENT_ID);
        params.put(STATECODE, key);
        if (!TextUtils.isEmpty(mobile)) {
            params.put(MOBILE, mobile);
        }
        onEvent(params);
    }

    /**
     * Sends the fixed farm event with eventId as its label, bypassing onEvent's stamping; the two
     * methods below do the same for their own fixed ids.
     */
    public static void onFarmEvent(String eventId) {
        MobclickAgent.onEvent(Utils.getApp(), ZN_FARM, eventId);
    }

    public static void onRemoteEvent(String eventId) {
        MobclickAgent.onEvent(Utils.getApp(), ZN_REMOTE, eventId);
    }

    public static void onMapperRemoteEvent(String eventId) {
        MobclickAgent.onEvent(Utils.getApp(), ZN_MAPPER_REMOTE, eventId);
    }

    /**
     * Returns a JSON object string with device_id and mac. A null context gives an empty object,
     * and if a lookup throws, whatever keys were gathered before it are still returned.
     */
    public static String getTestDeviceInfo(Context context) {
        Map<String, String> deviceInfo = new HashMap<>();
        if (context != null) {
            try {
                deviceInfo.put(DEVICE_ID, DeviceConfig.getDeviceIdForGeneral(context));
                deviceInfo.put(MAC, DeviceConfig.getMac(context));
            } catch (Exception e) {
            }
        }
        return JSON.toJSONString(deviceInfo);
    }
}
