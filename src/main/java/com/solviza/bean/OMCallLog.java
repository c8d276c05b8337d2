/*
 * Builds a call-event log record from the current user, a cached location, the user's organization
 * and the dialed number, then checks whether the record has enough data to report. Both
 * constructors run initData first, which fills the user and location fields and, when an
 * organization is known, the straight-line distance to it. The three-argument constructor then
 * sets the number, event type and entry source. isLicit treats zero coordinates, a zero source
 * code and empty organization or address text as incomplete.
 */
package com.solviza.bean;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.manager.UserManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

/**
 * 呼叫管理调用电话上报日志报文实体类
 */
public class OMCallLog {
    /**
     * “拨打”
     */
    public static final String EVENT_TYPE_CALL = "拨打";
    /**
     * “取消”
     */
    public static final String EVENT_TYPE_CANCEL = "取消";

    private int userId;      // 用户uid
    private String userName;    // 用户姓名
    private long userMobile;   // 用户预留电话
    private String userInviteCode;    // 用户当前对应的经销商邀请码
    /**
     * Zero means "no location": it remains when the user or cached location is missing, and
     * isLicit rejects it.
     */
    private double userLon = 0;       //用户当前所在地经度
    private double userLat = 0;       //用户当前所在地纬度
    private String userProvince;// 省
    private String userCity;    // 市
    private String userDistrict;// 区县
    private String userAddress; // 简单地址（区县以下）
    private int orgId;   //  用户对应经销商ID
    private String orgName;     // 用户对应经销商名称
    private String orgNick;     // 用户对应经销商助记号
    /**
     * Distance in kilometres as a two-decimal string; null when no organization or location was
     * found.
     */
    private String distance;    // 用户距离经销商距离 	单位：km
    private String callMobile;  // 列表上拨打的电话号码
    private String eventType;   // 事件类型：拨打、取消
    /**
     * 0 means no entry source; only setEventSource changes it, and isLicit rejects 0.
     */
    private int eventSourceCode = 0;// 枚举 CallLogEventSourceEnum

    /**
     * Fills only the user, location and organization data; callMobile, eventType and the source
     * must be set afterwards.
     */
    public OMCallLog() {
        initData();
    }

    /**
     * Returns early when there is no current user, leaving every field at its default.
     */
    private void initData() {
        final User user = UserManager.getInstance().getUser(Utils.getApp());
        if (user == null) {
            return;
        }
        userId = user.getUserId();
        // Looked up before the location is read, but copied into the log only once a cached
        // location exists, so a missing location also leaves orgId, orgName, orgNick and distance
        // unset.
        MapperOrg org = UserManager.getInstance().getOrg(userId);
        userName = user.getName();
        userMobile = user.getMobile();
        userInviteCode = user.getInviteCode();
        // A NumberFormatException while parsing or computing the distance ends the method quietly,
        // keeping any fields assigned before it.
        try {
            // Reads the JSON cached under "location"; if that yields null, the method returns with
            // the coordinates still at 0.
            SimpleLocation simpleLocation = JSON.parseObject(SPUtils.getInstance().getString("location"), SimpleLocation.class);
            if(simpleLocation == null) {
                return;
            }

            userLat = simpleLocation.getUserLat();
            userLon = simpleLocation.getUserLon();
            userProvince = simpleLocation.getUserProvince();
            userCity = simpleLocation.getUserCity();
            userDistrict = simpleLocation.getUserDistrict();
            userAddress = simpleLocation.getUserSimpleAddress();
            if (org != null) {
                orgId = org.id;
                orgName = org.name;
                orgNick = org.nick;
                // calculateLineDistance gives metres as a float; dividing by 1000 gives
                // kilometres, and HALF_UP keeps two places, so 12345.6 m becomes 12.3456 and is
                // stored as "12.35".
                distance = BigDecimal.valueOf(
                        AMapUtils.calculateLineDistance(new LatLng(userLat, userLon), new LatLng(org.getLat(), org.getLon())) / 1000f
                ).setScale(2, RoundingMode.HALF_UP).toString();
            }
        } catch (NumberFormatException e) {
            // 坐标无法解析时不计算距离
        }
    }

    /**
     * Source-retained, so it exists only for lint, which flags setEventType calls that pass
     * anything other than the two constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EVENT_TYPE_CALL, EVENT_TYPE_CANCEL})
    @interface EventType {
    }

    /**
     * Maps the stored code back through CallLogEventSourceEnum and returns that entry's text.
     */
    public String getEventSourceString() {
        return CallLogEventSourceEnum.getEnum(eventSourceCode).getCodeInfo();
    }

    /**
     * The order of tests matters: eventSourceCode is checked before getEventSourceString, so the
     * enum lookup runs only for a non-zero code. callMobile and eventType are not checked. For
     * example, a log with a location but no organization fails because orgName is empty.
     */
    public boolean isLicit() {
        if(userLat == 0 ||
                userLon == 0 ||
                eventSourceCode == 0 ||
                TextUtils.isEmpty(getEventSourceString()) ||
                TextUtils.isEmpty(orgName) ||
                TextUtils.isEmpty(orgNick) ||
                TextUtils.isEmpty(userAddress)) {
            return false;
        }

        return true;
    }

    /**
     * Removes every hyphen, so "12-34-56" is stored as "123456"; null or empty input leaves the
     * current value in place.
     */
    public void setCallMobile(String callMobile) {
        if(!TextUtils.isEmpty(callMobile)) {
            this.callMobile = callMobile.replaceAll("-", "");
        }
    }

    /**
     * Every value is printed in single quotes, numbers included, and the source text is looked up
     * again on each call.
     */
    @Override
    @NotNull
    public String toString() {
        return "OMCallLog{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userInviteCode='" + userInviteCode + '\'' +
                ", userLon='" + userLon + '\'' +
                ", userLat='" + userLat + '\'' +
                ", userProvince='" + userProvince + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userDistrict='" + userDistrict + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgName='" + orgName + '\'' +
                ", orgNick='" + orgNick + '\'' +
                ", distance='" + distance + '\'' +
                ", callMobile='" + callMobile + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventSourceCode='" + eventSourceCode + '\'' +
                ", eventSource='" + getEventSourceString() + '\'' +
                '}';
    }

    /**
     * initData runs before the setters, so user data is loaded first; a null eventSource makes
     * setEventSource throw a NullPointerException after the number and event type are already set.
     */
    public OMCallLog(String callMobile, String eventType, CallLogEventSourceEnum eventSource) {
        initData();
        setCallMobile(callMobile);
        setEventType(eventType);
        setEventSource(eventSource);
    }

    public void setEventType(@EventType String eventType) {
        this.eventType = eventType;
    }

    /**
     * 入口标识说明：
     * <pre>
     * 010	我的-联系助理
     * 020	经销商首页-联系助理
     * 030	助力-联系专家
     * 040	礼销产品列表
     * 050	礼销产品详情
     * 060	免费提货(领用)
     * 070	免费提货(扫码)
     * 080	礼销-热销专区-联系助理
     * 090	礼销-专家推荐专区-联系专家
     * 100	礼销产品列表-联系专家
     * </pre>
     *
     * @param eventSource 入口标识枚举
     */
    public void setEventSource(CallLogEventSourceEnum eventSource) {
        // Stores only the numeric code; the text is looked up from it again whenever it is needed.
        this.eventSourceCode = eventSource.getCode();
    }
}
