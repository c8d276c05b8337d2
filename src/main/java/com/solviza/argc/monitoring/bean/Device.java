/*
 * Carries one device record as plain mutable state. Every field is private and is reached only
 * through a matching getter and setter. There is no validation, copying or derived value, so
 * whatever a caller or deserializer sets comes back unchanged. Unlike several sibling beans it is
 * not Parcelable, so it cannot be placed in an Intent or Bundle as a Parcelable.
 */
package com.solviza.argc.monitoring.bean;

public class Device {
    public String getAccessToken() {
        return accessToken;
    }

    public String getCode() {
        return code;
    }

    public String getEquType() {
        return equType;
    }

    public String getEquTypeId() {
        return equTypeId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getHdAddr() {
        return hdAddr;
    }

    public String getHttpsAddr() {
        return httpsAddr;
    }

    public String getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public String getIotUuid() {
        return iotUuid;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLiveAddr() {
        return liveAddr;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public String getSn() {
        return sn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEquType(String equType) {
        this.equType = equType;
    }

    public void setEquTypeId(String equTypeId) {
        this.equTypeId = equTypeId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setHdAddr(String hdAddr) {
        this.hdAddr = hdAddr;
    }

    public void setHttpsAddr(String httpsAddr) {
        this.httpsAddr = httpsAddr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIotUuid(String iotUuid) {
        this.iotUuid = iotUuid;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * All string fields start as null until set, and the getters pass that null straight through,
     * so callers must check before using any of them.
     */
    private String accessToken;
    private String code;
    private String equType;
    private String equTypeId;
    private String fieldId;
    private String fieldName;
    private String hdAddr;
    private String httpsAddr;
    private String id;
    private String iotId;
    private String iotUuid;
    /**
     * latitude and longitude are primitive doubles. A record whose coordinates were never set
     * therefore reads 0.0 for both rather than null, and that cannot be told apart from a real
     * position at 0.0.
     */
    private double latitude;
    private String liveAddr;
    private String location;
    private double longitude;
    private String name;
    /**
     * online is held as text, not as a boolean. Any check on it compares strings and depends on
     * the exact value the source supplied.
     */
    private String online;
    private String sn;
    private String uuid;
}
