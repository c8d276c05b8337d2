/*
 * Keeps the logged-in user's session and per-user settings, mostly as JSON or plain values in
 * preferences through SPUtil, with a few values held only in the singleton's memory. saveUser is
 * the write path for a login or a token refresh. It stores the user, clears the in-memory
 * token-invalid flag, and pushes the user id and token into the shared component config, the
 * eye-recognition config and, when the token has changed, ApplicationUtils. clearToken undoes this
 * on logout and also wipes farm, invite-code, service-center and role data. Many keys end with the
 * current user id from getUserId, so they resolve to the same entry only while the same user is
 * stored.
 */
package com.solviza.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.ComponentManager;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argcx.eyerecognition.EyeRecognitionConfig;
import com.solviza.argcx.eyerecognition.SdkEyeRecognitionComponent;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.MapViewShowSwitch;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.MapperUser;
import com.solviza.bean.Message;
import com.solviza.bean.User;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.jinnong.ApplicationUtils;
import com.solviza.report.ReportTools;
import com.solviza.util.AppUtils;
import com.solviza.util.MapUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Calendar;
import java.util.List;

public class UserManager {

    public static final String CACHE_KEY_SOIL_MEASURE = "soil_measure";
    public static final String CACHE_KEY_WEATHER_STATION = "weather_station";

    private static UserManager instance;
    /**
     * Held only in memory by saveLand and obtainTempLand; it is not written to preferences.
     */
    Land tempLand;
    /**
     * In memory only, so it starts as false in each new process until setFarmOwner is called.
     */
    private boolean isFarmOwner = false;

    public static boolean isShowPlanOrder;

    private String proUserName;
    private String proUserId;
    private String proSysCompanyId;
    private String proToken;

    private UserManager() {
        // Creating the singleton removes the "USERNAME" and "PWD" entries from the "share_date"
        // preferences.
        SharedPreferences sp = Utils.getApp().getSharedPreferences("share_date", Context.MODE_PRIVATE);
        sp.edit().remove("USERNAME").remove("PWD").apply();
    }

    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void loginSucessData(String token) {
    }

    public boolean isMapper() {
        return getMapperUser(Utils.getApp()) != null;
    }

    /**
     * 返回token
     */
    public String getToken(Context context) {
        // Reads the stored user again on every call; with no stored user the token is null.
        User random = getUser(context);
        return random == null ? null : random.getToken();
    }

    public void clearToken() {
        clearToken(Utils.getApp());
    }

    /**
     * The service-center entries are cleared before clearUser because their keys end with the
     * current user id; once "USER" is emptied, getUserId returns "" and the keys would point
     * elsewhere.
     */
    public void clearToken(Context context) {
        // 设置为过期状态
        CacheMemoryUtils.getInstance().put("TOKEN_INVALID", Boolean.TRUE);
        // 判站-退出登录,清除服务中心
        saveHomeServiceCenterBeanJson(null);
        saveHomeServiceCenterBeanJsonList(null);
        clearInviteCode(context);
        clearMapperUser(context);
        clearUser(context);
        //清除token
        ComponentManager componentManager = AppConfigHolder.getComponentManager();
        // The component config loses its token and user id, so the components sharing that config
        // see a logged-out state.
        componentManager.setAkatToken(null);
        MutableConfig config = componentManager.getConfig();
        config.znToken = null;
        config.userId = null;
        componentManager.updateConfig(config);
        getInstance().clearFarm(context);
        SPUtil.setParam(context, "CUSTOM_ORDER_WEB_HOST", "");
        // Logout sets the remote-draw flag to 1, and getRemoteDrawEnable then reads true until
        // saveRemoteDrawEnable writes another value.
        SPUtil.setParam(context, "REMOTE_DRAW_ENABLE", 1);
        MapUtils.clearRemoteLandList();
        BaseConfig.foodManagerBean = null;
        UserRoleManager.clearData();
        UserManager.getInstance().setFarmHighPrecisionRemoteSensing(null);
        if (Debug.debug()) {
            Log.i("判站时机", "退出登录[清空数据]");
        }
    }

    private void clearInviteCode(Context context) {
        saveInviteCodeStatus(context, false);
        saveInviteCodeName(context, "");
    }

    private void clearUser(Context context) {
        SPUtil.setParam(context, "USER", "");
        ((EyeRecognitionConfig) SdkEyeRecognitionComponent.getInstance().getConfig()).setToken("");
    }

    private void saveTokenFailTime(Context context) {
        // Stores a time one day ahead with its hour, minute and second fields set to zero, in
        // epoch milliseconds; saveUser calls it on every save.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        SPUtil.setParam(context, "tokenFailTime", calendar.getTime().getTime());
    }

    public long getTokenFailTime(Context context) {
        // Returns 0 when saveUser has never stored a time.
        return (Long) SPUtil.getParam(context, "tokenFailTime", 0L);
    }

    public void saveUser(Context context, @NonNull User user) {
        // 过期状态先取消,保存数据
        CacheMemoryUtils.getInstance().put("TOKEN_INVALID", Boolean.FALSE);
        SPUtil.setParam(context, "USER", JSON.toJSONString(user));
        CrashReport.setUserId(String.valueOf(user.getUserId()));
        // The mobile is joined to "" so a null value is stored as the text "null" rather than
        // failing.
        CrashReport.putUserData(context, "mobile", "" + user.getMobile());
        // token失效时间
        saveTokenFailTime(context);
        ComponentManager componentManager = AppConfigHolder.getComponentManager();
        MutableConfig config = componentManager.getConfig();
        config.userId = String.valueOf(user.getUserId());
        // A blank token is still saved; it is only reported through ReportTools.
        if(StringUtils.isTrimEmpty(user.getToken())){
            ReportTools.reportMessage("[UserManager]  saveUser: token为空   User=" + user);
        }
        // A new token (a login or a refresh) joins the sub-token of the gateways, locate and tiles.
        boolean newToken = !ObjectUtils.equals(config.znToken, user.getToken());
        config.znToken = user.getToken();
        componentManager.updateConfig(config);
        if (newToken) {
            ApplicationUtils.setupUserToken(user.getToken());
        }
        //图像识别token注入
        EyeRecognitionConfig gmuConfig = (EyeRecognitionConfig) SdkEyeRecognitionComponent.getInstance().getConfig();
        gmuConfig.setToken(user.getToken());
    }

    /**
     * 更新当前用户的token并保存
     */
    public void setAndSyncToken(Context context, @NonNull String token) {
        // Does nothing for an empty token or when no user is stored; otherwise the whole user goes
        // through saveUser, with all of its side effects.
        if (ObjectUtils.isNotEmpty(token)) {
            User user = getUser(context);
            if (user != null) {
                user.setToken(token);
                saveUser(context, user);
            }
        }
    }

    public User getUser() {
        return getUser(Utils.getApp());
    }

    /**
     * Each call parses the stored JSON into a new User, so changes to the returned object persist
     * only through saveUser.
     */
    public User getUser(Context context) {
        String userString = (String) SPUtil.getParam(context, "USER", "");
        if (!TextUtils.isEmpty(userString)) {
            return JSON.parseObject(userString, User.class);
        }
        return null;
    }

    public String getAvatar() {
        User user = getUser(Utils.getApp());
        // With no user the result is ""; a null field becomes the text "null" through the
        // concatenation, and the same holds for the getters below.
        return user == null ? "" : user.getAvatar() + "";
    }

    public String getHeadImgUrl() {
        User user = getUser(Utils.getApp());
        return user == null ? "" : user.getHeadImgUrl() + "";
    }

    public String getMobile() {
        User user = getUser(Utils.getApp());
        return user == null ? "" : user.getMobile() + "";
    }

    public String getUserName() {
        User user = getUser(Utils.getApp());
        return user == null ? "" : user.getName() + "";
    }

    public String getUserId(Context context) {
        User user = getUser(context);
        // The numeric id is turned into text, so with no user the result is "" while getUserIdInt
        // returns 0.
        return user == null ? "" : user.getUserId() + "";
    }

    /**
     * 是否是当前用户创建
     */
    public boolean isCreator(String creatorId) {
        // An empty or null creatorId is never a match, even when no user is stored and the current
        // id is also "".
        if (StringUtils.isEmpty(creatorId)) {
            return false;
        }
        return creatorId.equals(getUserId(Utils.getApp()));
    }

    public MapperUser getMapperUser(Context context) {
        String userJson = (String) SPUtil.getParam(context, "MapperUser", "");
        if (!TextUtils.isEmpty(userJson)) {
            return JSON.parseObject(userJson, MapperUser.class);
        }
        return null;
    }

    /**
     * 是否是园主
     */
    public boolean isFarmOwner() {
        return isFarmOwner;
    }

    /**
     * 设置是否是园主
     */
    public void setFarmOwner(boolean farmOwner) {
        isFarmOwner = farmOwner;
    }

    public void saveMapperUser(Context context, MapperUser user) {
        SPUtil.setParam(context, "MapperUser", JSON.toJSONString(user));
    }

    public void clearMapperUser(Context context) {
        SPUtil.setParam(context, "MapperUser", "");
    }

    public void setUser(User user) {

    }

    /**
     * 返回用户id（int）
     */
    public int getUserIdInt() {
        return getUserIdInt(Utils.getApp());
    }

    public int getUserIdInt(Context context) {
        User user = getUser(context);
        return user == null ? 0 : user.getUserId();
    }

    public String getDebugAddr() {
        return (String) SPUtil.getParam(Utils.getApp(), "DEBUG_ADDR", "");
    }

    public MapperOrg getOrg(int mParentId) {
        String KEY = "key_org_" + mParentId;
        // The key uses mParentId, while saveOrg keys by the current user id, so this finds what
        // saveOrg stored only when mParentId equals that id.
        return JSON.parseObject(SPUtils.getInstance().getString(KEY), MapperOrg.class);
    }

    public void saveOrg(MapperOrg org) {
        String KEY = "key_org_" + UserManager.getInstance().getUserId(Utils.getApp());
        SPUtils.getInstance().put(KEY, JSON.toJSONString(org));
    }


    public void saveFarm(Context context, Farm farm) {
        SPUtil.setParam(context, "FARM", JSON.toJSONString(farm));
    }

    public Farm getFarm(Context context) {
        String farmString = (String) SPUtil.getParam(context, "FARM", "");
        if (!TextUtils.isEmpty(farmString)) {
            return JSON.parseObject(farmString, Farm.class);
        }
        return null;
    }


    public String getFarmId() {
        // A non-blank farm key in the memory cache takes precedence over the stored farm;
        // otherwise the stored farm's id is returned, or null when there is no farm.
        String key = CacheMemoryUtils.getInstance().get("out_land_remote_farm_key");
        if (!StringUtils.isTrimEmpty(key)) {
            return key;
        }

        Farm farm = getFarm(Utils.getApp());
        return farm != null ? farm.id : null;
    }

    public void saveFarmCrop(Context context, FarmCrop farmCrop) {
        SPUtil.setParam(context, "FARM_CROP", JSON.toJSONString(farmCrop));
    }

    public FarmCrop getFarmCrop(Context context) {
        String farm = (String) SPUtil.getParam(context, "FARM_CROP", "");
        if (!TextUtils.isEmpty(farm)) {
            return JSON.parseObject(farm, FarmCrop.class);
        }
        return null;
    }

    public void clearFarm(Context context) {
        SPUtil.setParam(context, "FARM", "");
    }

    public Land obtainTempLand() {
        return tempLand;
    }

    public void saveLand(Land land) {
        this.tempLand = land;
    }

    public void saveMessageJson(Message messageJson) {
        SPUtil.setParam(Utils.getApp(), "key_message_json", JSON.toJSONString(messageJson));
    }

    /**
     * 是否存在农场
     */
    public boolean hasFarm() {
        return getFarm(Utils.getApp()) != null;
    }


    /**
     * 获取当前地块标识，用于动态保存当前地块数据
     */
    public String getCurrentFarmLandsKey() {
        Farm farm = getFarm(Utils.getApp());
        // For a farm with id "7" the key is "key_farm_lands_cache@7"; with no stored farm the
        // result is null.
        return farm != null ? "key_farm_lands_cache" + "@" + farm.id : null;
    }

    public String obtainMessageJson() {
        return (String) SPUtil.getParam(Utils.getApp(), "key_message_json", "");
    }

    public boolean getHomeGuideSample() {
        // Defaults to true until saveHomeGuideSample stores false.
        return (boolean) SPUtil.getParam(Utils.getApp(), "HOME_GUIDE_SAMPLE", true);
    }

    public void saveHomeGuideSample() {
        SPUtil.setParam(Utils.getApp(), "HOME_GUIDE_SAMPLE", false);
    }

    public void saveMapViewShowSwitch(Context context, MapViewShowSwitch mapViewShowSwitch) {
        SPUtil.setParam(context, "MapViewShowSwitch", JSON.toJSONString(mapViewShowSwitch));
    }

    public MapViewShowSwitch getMapViewShowSwitch(Context context) {
        String userJson = (String) SPUtil.getParam(context, "MapViewShowSwitch", "");
        if (!TextUtils.isEmpty(userJson)) {
            return JSON.parseObject(userJson, MapViewShowSwitch.class);
        }
        return null;
    }

    public HomeFarmExt getHomeFarmExt() {
        return getHomeFarmExt(Utils.getApp());
    }

    public HomeFarmExt getHomeFarmExt(Context context) {
        // The key ends with the current user id; with no user stored it is just "HomeFarmExt", and
        // saveHomeFarmExt builds the same key.
        String homeFarmExtJson = (String) SPUtil.getParam(context, "HomeFarmExt" + getUserId(), "");
        if (!TextUtils.isEmpty(homeFarmExtJson)) {
            return JSON.parseObject(homeFarmExtJson, HomeFarmExt.class);
        }
        return null;
    }

    public void saveHomeFarmExt(HomeFarmExt mapper) {
        saveHomeFarmExt(Utils.getApp(), mapper);
    }

    public void saveHomeFarmExt(Context context, HomeFarmExt mapper) {
        SPUtil.setParam(context, "HomeFarmExt" + getUserId(), JSON.toJSONString(mapper));
    }

    public void saveInviteCodeStatus(Context context, boolean isNotNull) {
        SPUtil.setParam(context, "inviteCodeNotNull", isNotNull);
    }

    public boolean getInviteCodeStatus(Context context) {
        return (boolean) SPUtil.getParam(context, "inviteCodeNotNull", false);
    }

    public void saveInviteCodeName(Context context, String name) {
        SPUtil.setParam(context, "inviteCodeName", name);
    }

    public String getInviteCodeName(Context context) {
        return (String) SPUtil.getParam(context, "inviteCodeName", "");
    }


    public String getOrderWebHost() {
        return "";
    }


    public boolean needShowNewIcon(String key) {
        // The entry is a comma-separated list of user ids; the icon is hidden once the current id
        // appears in it.
        String showedNewsList = (String) SPUtil.getParam(Utils.getApp(), "showNewsIcon-" + key, "");
        if (!TextUtils.isEmpty(showedNewsList)) {
            String[] ids = showedNewsList.split(",");
            if (ids != null) {
                for (String id : ids) {
                    if (id.equals(UserManager.getInstance().getUserId(Utils.getApp()))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    public void saveHasShowNewIcon(String key) {
        String showedNewsList = (String) SPUtil.getParam(Utils.getApp(), "showNewsIcon-" + key, "");
        if (showedNewsList == null) {
            showedNewsList = "";
        }
        String currentUserId = UserManager.getInstance().getUserId(Utils.getApp());
        if (currentUserId != null) {
            // Each call appends another id, so the first save for user 42 turns "" into ",42" and
            // repeated saves add duplicates.
            showedNewsList += "," + currentUserId;
            SPUtil.setParam(Utils.getApp(), "showNewsIcon-" + key, showedNewsList);
        }
    }


    /**
     * 返回用户id
     */
    public String getUserId() {
        return getUserId(Utils.getApp());
    }

    /**
     * 植保专家username
     */
    public String getProUserName() {
        // The plant-protection expert fields below are held in memory only and start as null in
        // each process.
        return proUserName;
    }

    public void setProUserName(String proUserName) {
        this.proUserName = proUserName;
    }

    /**
     * 植保专家userId
     */
    public String getProUserId() {
        return proUserId;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    /**
     * 植保专家sysCompanyid
     */
    public String getProSysCompanyId() {
        return proSysCompanyId;
    }

    public void setProSysCompanyId(String proSysCompanyId) {
        this.proSysCompanyId = proSysCompanyId;
    }

    /**
     * 植保专家token
     */
    public String getProToken() {
        return proToken;
    }

    public void setProToken(String proToken) {
        this.proToken = proToken;
    }

    public String getOrgOrderAd() {
        return (String) SPUtil.getParam(Utils.getApp(), "mOrgOrderAd", "");
    }

    public void setOrgOrderAd(String orgOrderAd) {
        SPUtil.setParam(Utils.getApp(), "mOrgOrderAd", orgOrderAd);
    }

    public boolean farmIsSample() {
        Farm farm = getFarm();
        // True only when a farm is stored, AppUtils.isValid accepts it, and the farm reports
        // itself as a sample.
        return AppUtils.isValid(farm) && farm.isSample();
    }

    public Farm getFarm() {
        return getFarm(Utils.getApp());
    }

    public void saveRemoteDrawEnable(Context context, int enable) {
        SPUtil.setParam(context, "REMOTE_DRAW_ENABLE", enable);
    }

    public boolean getRemoteDrawEnable(Context context) {
        // Only the stored value 1 counts as enabled; the default 0 and any other number read as
        // false.
        return (int) SPUtil.getParam(context, "REMOTE_DRAW_ENABLE", 0) == 1;
    }

    public boolean getFarmHighPrecisionRemoteSensing() {
        // Only the text "1" reads as true; setFarmHighPrecisionRemoteSensing(null) stores "",
        // which reads as false.
        return "1".equals((String) SPUtil.getParam(Utils.getApp(), "FarmHighPrecisionRemoteSensing", ""));
    }

    public void setFarmHighPrecisionRemoteSensing(String enable) {
        SPUtil.setParam(Utils.getApp(), "FarmHighPrecisionRemoteSensing", enable == null ? "" : enable);
    }

    /**
     * 保存服务中心首页列表数据的json
     *
     * @param bean
     */
    public void saveHomeServiceCenterBeanJsonList(List<HomeServiceCenterBean> bean) {
        // key拼接当前登录人id
        String key = "maphomecenterx_list" + getUserId();
        // Passing null stores "", which obtainHomeServiceCenterBeanList then reads as no list.
        SPUtil.setParam(Utils.getApp(), key, bean == null ? "" : JSON.toJSONString(bean));
    }

    /**
     * 获取服务中心首页列表数据
     */
    public List<HomeServiceCenterBean> obtainHomeServiceCenterBeanList() {
        String veryString = obtainHomeServiceCenterBeanListJson();
        // An empty entry and JSON that fails to parse both yield null, so callers see no
        // difference between them.
        if (TextUtils.isEmpty(veryString)) {
            return null;
        }
        try {
            return JSON.parseObject(veryString,new TypeReference<List<HomeServiceCenterBean>>(){});
        }catch (Exception e) {
            return null;
        }
    }
    /**
     * 获取服务中心首页列表数据的json
     */
    public String obtainHomeServiceCenterBeanListJson() {
        // key拼接当前登录人id
        String key = "maphomecenterx_list" + getUserId();
        return  (String)SPUtil.getParam(Utils.getApp(), key, "");
    }

    /**
     * 保存其中一个服务中心管家数据的json
     *
     * @param bean
     */
    public void saveHomeServiceCenterBeanJson(HomeServiceCenterBean bean) {
        String id = getUserId();
        String key = "mapcenterx" + id;
        // Passing null stores "", and obtainCurrentHomeServiceCenterBean then returns null for
        // that user.
        SPUtil.setParam(Utils.getApp(), key, bean == null ? "" : JSON.toJSONString(bean));
    }

    /**
     * 获取当前服务中心数据
     */
    public HomeServiceCenterBean obtainCurrentHomeServiceCenterBean() {
        String id = getUserId();
        String key = "mapcenterx" + id;
        String veryString = (String)SPUtil.getParam(Utils.getApp(), key, "");
        if (TextUtils.isEmpty(veryString)) {
            return null;
        }
        try {
            return JSON.parseObject(veryString, HomeServiceCenterBean.class);
        }catch (Exception e) {
            return null;
        }

    }

    /**
     * 校验调试地址格式
     */
    public boolean isValidDebugAddr(String serverAddress) {
        if(TextUtils.isEmpty(serverAddress)) {
            return false;
        }
        return (serverAddress.startsWith("http://") || serverAddress.startsWith("https://"))  && serverAddress.endsWith("/m/");
    }


    /**
     * 是否存在token
     */
    public boolean checkToken(Context context) {
        // True only when a user is stored and its token is non-empty.
        return !TextUtils.isEmpty(getInstance().getToken(context));
    }

    /**
     * 保存订单token
     */
    public void saveOrderTokenJson(String json) {
        String userId = getInstance().getUserId(Utils.getApp());
        // The order token is kept under a key ending with the current user id, so obtainOrderToken
        // returns it only while the same user is stored.
        SPUtil.setParam(Utils.getApp(), "ordertoken" + userId, json);
    }

    /**
     * 获取订单token
     */
    public String obtainOrderToken() {
        String userId = getInstance().getUserId(Utils.getApp());
        String ordertoken = (String) SPUtil.getParam(Utils.getApp(), "ordertoken" + userId, "");
        return ordertoken;
    }

}
