/*
 * Describes one screen pop-up item with display, timing, jump and counting fields, with fastjson
 * annotations shaping its JSON form. Several getters replace null or empty strings with "", and
 * the from field and the remote-sensing check are kept out of JSON through annotations on their
 * getters. setFrom returns the object so it can be chained right after creation.
 */
package com.solviza.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

public class ScreenPop {
    private String name;
    private String orderNum;
    private String extraList;
    private int id;
    private String photePath;
    private int jumpType;
    private String userCharacteristics;
    private String startTime;
    private String endTime;
    private String statue;
    private int richTextId;
    private String jumpHref;
    private String poPosition;
    private String isValid;
    private int clickedNum;
    private String roleType;
    public RemoteSensingAdExtend remoteSensingAdExtend;
    /**
     * Starts true on every new instance; only an explicit assignment changes it.
     */
    public boolean isCheckInteract = true;

    public int getClickedNum() {
        return clickedNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExtraList() {
        return extraList;
    }

    public int getId() {
        return id;
    }

    public String getIsValid() {
        return isValid;
    }

    /**
     * Null or empty jumpHref comes back as "", so callers can use the result without a null check.
     */
    public String getJumpHref() {
        return ObjectUtils.isEmpty(jumpHref) ? "" : jumpHref;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPhotePath() {
        return ObjectUtils.isEmpty(photePath) ? "" : photePath;
    }

    /**
     * Only null is replaced here; an empty string is returned as is, which gives the same ""
     * result.
     */
    public String getPoPosition() {

        return poPosition == null ? "" : poPosition;
    }

    public int getRichTextId() {
        return richTextId;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatue() {
        return statue;
    }

    public String getUserCharacteristics() {
        return userCharacteristics;
    }

    public void setClickedNum(int clickedNum) {
        this.clickedNum = clickedNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtraList(String extraList) {
        this.extraList = extraList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setJumpHref(String jumpHref) {
        this.jumpHref = jumpHref;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPhotePath(String photePath) {
        this.photePath = photePath;
    }

    public void setPoPosition(String poPosition) {
        this.poPosition = poPosition;
    }

    public void setRichTextId(int richTextId) {
        this.richTextId = richTextId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public void setUserCharacteristics(String userCharacteristics) {
        this.userCharacteristics = userCharacteristics;
    }

    public String from;//弹屏来源

    /**
     * The annotation tells fastjson to skip this property in both directions.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getFrom() {
        return from;
    }

    /**
     * Returns this same object (ScreenPop.this is just this here), so a call like pop.setFrom(x)
     * can be chained or passed on directly.
     */
    public ScreenPop setFrom(String from) {
        this.from = from;
        return ScreenPop.this;
    }

    /**
     * Without the annotation fastjson would treat this is-prefixed getter as a property and write
     * a remoteSensingAdExist value into the JSON.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isRemoteSensingAdExist() {
        return remoteSensingAdExtend != null;
    }

    /**
     * Non-static inner class, so each Extra needs an enclosing ScreenPop and is created as pop.new
     * Extra().
     */
    public class Extra {
        public String key;
        public String value;
    }
}
