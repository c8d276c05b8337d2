/*
 * Describes one weather station device, with its location, state, ids, names, device type,
 * activity times and favourite flag, as a Serializable bean whose private fields are reached only
 * through getters and setters. Nothing is derived or validated, so each getter returns what was
 * last set or deserialized.
 */
package com.solviza.bean;

import java.io.Serializable;

public class WeatherStationBean implements Serializable {

    /**
     * 地理位置
     */
    private GeoJsonPoint geoJsonPoint;

    /**
     * 设备状态
     */
    private String state;

    /**
     * 主键ID
     */
    private String id;

    /**
     * 设备编号
     */
    private String code;

    /**
     * 设备名称
     */
    private String name = "";

    /**
     * 设备描述
     */
    private String description;

    /**
     * 设备类型名称
     */
    private String schemaName;

    /**
     * 设备类型ID
     */
    private String schemaId;

    /**
     * 通讯编号
     */
    private String realDeviceId;

    /**
     * 最后激活时间
     */
    private String lastActiveTime;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 是否收藏，true:是，false:否
     */
    private boolean favourite;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns false until set, as a primitive boolean field starts false.
     */
    public boolean getFavourite() {
        return favourite;
    }

    public GeoJsonPoint getGeoJsonPoint() {
        return geoJsonPoint;
    }

    public String getId() {
        return id;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    /**
     * Starts as an empty string rather than null, so it stays non-null unless setName(null) is
     * called.
     */
    public String getName() {
        return name;
    }

    public String getRealDeviceId() {
        return realDeviceId;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * Java serialization of the station succeeds only if the stored point's class is Serializable
     * too, since the point is written as part of this object.
     */
    public void setGeoJsonPoint(GeoJsonPoint geoJsonPoint) {
        this.geoJsonPoint = geoJsonPoint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealDeviceId(String realDeviceId) {
        this.realDeviceId = realDeviceId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setState(String state) {
        this.state = state;
    }
}
