/*
 * Data holder for one watch-land record, read and written through getter/setter pairs.
 * WatchLandRecordChildBean groups lists of these records under a group time. Its fields match
 * WatchLandListBean apart from orgId, which is also declared public, so it can be changed both
 * directly and through setOrgId.
 */
package com.solviza.bean;

public class WatchLandRecordBean {
    private String addExperts;
    private String avatar;
    private String calloutIcon;
    private String color;
    private String content;
    private String createTime;
    private String farmId;
    private String id;
    private String img;
    /**
     * A String like its WatchLandListBean counterpart, so any read/unread test here has to compare
     * text.
     */
    private String isRead;
    /**
     * Zero when no coordinates were set; this class has no other position field.
     */
    private double lat;
    private double lng;
    private String msgImg;
    private String msgName;
    /**
     * Held as a String, whereas userId is an int, so comparing the two needs a conversion.
     */
    private String msgUserId;
    private String name;
    private String readUserIds;
    /**
     * Kept as raw text; no set of allowed values is enforced here.
     */
    private String status;
    private String suggestId;
    private String type;
    private String typeCode;
    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int userId;
    /**
     * Also 0 when unset; nothing here counts it from readUserIds.
     */
    private int unReadCount;
    private String video;
    private String voice;
    /**
     * Stored as a String; WatchLandMsg keeps voiceDruing as an int.
     */
    private String voiceDruing;
    /**
     * Public while the rest are private; a direct write and setOrgId change the same field, and
     * neither checks the value.
     */
    public int orgId;

    public String getAddExperts() {
        return addExperts;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCalloutIcon() {
        return calloutIcon;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIsRead() {
        return isRead;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getMsgImg() {
        return msgImg;
    }

    public String getMsgName() {
        return msgName;
    }

    public String getMsgUserId() {
        return msgUserId;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the public field, so it reflects any direct assignment.
     */
    public int getOrgId() {
        return orgId;
    }

    public String getReadUserIds() {
        return readUserIds;
    }

    public String getStatus() {
        return status;
    }

    public String getSuggestId() {
        return suggestId;
    }

    public String getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoiceDruing() {
        return voiceDruing;
    }

    public void setAddExperts(String addExperts) {
        this.addExperts = addExperts;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCalloutIcon(String calloutIcon) {
        this.calloutIcon = calloutIcon;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMsgImg(String msgImg) {
        this.msgImg = msgImg;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    public void setMsgUserId(String msgUserId) {
        this.msgUserId = msgUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setReadUserIds(String readUserIds) {
        this.readUserIds = readUserIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuggestId(String suggestId) {
        this.suggestId = suggestId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceDruing(String voiceDruing) {
        this.voiceDruing = voiceDruing;
    }
}
