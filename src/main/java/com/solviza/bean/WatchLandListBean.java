/*
 * Plain data holder for one watch-land list entry, with a private field and a getter/setter pair
 * for each property. It has the same properties as WatchLandRecordBean, plus groupTime and
 * geoJsonPoint and minus orgId. Nothing shown converts one class into the other, so a change to a
 * shared field has to be made in both. Unset strings and geoJsonPoint stay null, and the numeric
 * fields stay zero.
 */
package com.solviza.bean;

public class WatchLandListBean {
    private String addExperts;
    private String avatar;
    private String calloutIcon;
    private String color;
    private String content;
    private String createTime;
    private String farmId;
    /**
     * A String here, while WatchLandConverGroup keeps its group time as a Date.
     */
    private String groupTime;
    private String id;
    private String img;
    /**
     * Held as text, unlike the int isRead of WarnNotity; this class neither checks nor parses its
     * value.
     */
    private String isRead;
    /**
     * Coordinates default to 0.0, so an entry with no position set reads as 0,0 rather than as
     * missing.
     */
    private double lat;
    private double lng;
    private String msgImg;
    private String msgName;
    private String msgUserId;
    private String name;
    /**
     * One string, not a list; the class keeps it exactly as set.
     */
    private String readUserIds;
    private String status;
    private String suggestId;
    private String type;
    private String typeCode;
    /**
     * Stays 0 until set; the class does not derive it from isRead or readUserIds.
     */
    private int unReadCount;
    private int userId;
    private String video;
    private String voice;
    /**
     * Kept as a String here and in WatchLandRecordBean, while WatchLandMsg stores voiceDruing as
     * an int, so moving a value between them needs a conversion.
     */
    private String voiceDruing;
    /**
     * Separate from lat and lng: setting one does not update the other, so the two position forms
     * can disagree.
     */
    private GeoJsonPoint geoJsonPoint;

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

    /**
     * Returns null when no point was set, so check before use.
     */
    public GeoJsonPoint getGeoJsonPoint() {
        return geoJsonPoint;
    }

    public String getGroupTime() {
        return groupTime;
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

    public void setGeoJsonPoint(GeoJsonPoint geoJsonPoint) {
        this.geoJsonPoint = geoJsonPoint;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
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
