/*
 * Payload for a tracking event. Building one captures the current user's id and role from
 * UserManager. The caller then sets the event type and farm id and appends key/value extras.
 * userType is "mapper" when UserManager returns a mapper user for the app context, otherwise
 * "farmer". Neither field has a setter, so both keep the values captured at construction.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.Utils;
import com.solviza.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 埋点情况上传
 */

public class BuriedPointInfo {
    //用户类型
    public static final String USER_TYPE_FARMER = "farmer";
    public static final String USER_TYPE_MAPPER = "mapper";
    //额外 key
    public static final String EXTRA_MOBILE = "mobile";//电话号码 key

    //当前用户 userId
    private String userId;
    //用户角色类型
    private String userType;
    //农场ID
    private String farmId;
    //埋点数据类型
    private int buriedPointType;
    //额外数据key-value --- List
    private List<Extra> extraList;


    public BuriedPointInfo() {
        //初始化 userType
        userType = UserManager.getInstance().getMapperUser(Utils.getApp()) == null ? USER_TYPE_FARMER : USER_TYPE_MAPPER;
        //初始化 userId
        userId = UserManager.getInstance().getUserId(Utils.getApp());
    }

    public int getBuriedPointType() {
        return buriedPointType;
    }

    public List<Extra> getExtraList() {
        return extraList;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setBuriedPointType(int buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public void setExtraList(List<Extra> extraList) {
        this.extraList = extraList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Creates the list on the first add, so getExtraList returns null until an extra is added or
     * setExtraList is called. The same key added twice gives two entries; the first is not
     * replaced.
     */
    public void addToExtraList(String key, String value) {
        if (extraList == null) {
            extraList = new ArrayList<>();
        }
        extraList.add(new Extra(key, value));
    }

    /**
     * One key/value pair, such as EXTRA_MOBILE with a phone number as the value.
     */
    public static class Extra {
        private String key;
        private String value;

        public Extra(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
