/*
 * Describes a soil-measuring device with its identifiers, data template, state text, location
 * point and a favourite flag, and lets it be used as a map cluster point. Every ClusterPoint
 * method passes this object to a ClusterPointHelper call and returns its result unchanged. Online
 * state is read directly from the state field.
 */
package com.solviza.argc.map.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.ClusterPointHelper;

public class SoilMeter implements ClusterPoint {
    public String id;
    /**
     * 设备编码
     */
    public String code;
    public String realDeviceId;
    /**
     * 数据模板 id
     */
    public String schemaId;
    /**
     * 数据模板名称
     */
    public String schemaName;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 设备名称
     */
    public String name;
    /**
     * 设备状态:online在线 ， offline 离线
     */
    public String state;
    /**
     * 设备描述
     */
    public String description;
    /**
     * 坐标信息 ，波点格式
     */
    public GeoJsonPoint geoJsonPoint;
    /**
     * 最后活跃时间
     */
    public String lastActiveTime;
    public String type;

    /**
     * Each override below hands this object to a ClusterPointHelper method whose name differs from
     * the interface method's, so keep each pairing as written when editing.
     */
    @Override
    public String obtainId() {
        return ClusterPointHelper.getSnippet(this);
    }

    @Override
    public String getType() {
        return ClusterPointHelper.getTitle(this);
    }

    @Override
    public int obtainIndex() {
        return ClusterPointHelper.getIconResId(this);
    }

    @Override
    public LatLng latLng() {
        return ClusterPointHelper.getPosition(this);
    }

    @Override
    public LatLngBounds toLatLngBounds() {
        return ClusterPointHelper.getBounds(this);
    }

    @Override
    public void setIndex(int index) {
        ClusterPointHelper.setZIndex(this, index);
    }

    @Override
    public boolean isEnabled() {
        return ClusterPointHelper.isSelectable(this);
    }


    @Override
    public void setEnabled(boolean enabled) {
        ClusterPointHelper.setSelected(this, enabled);
    }

    @Override
    public void setSelect(boolean select) {
        ClusterPointHelper.setClickable(this, select);
    }

    @Override
    public boolean isSelect() {
        return ClusterPointHelper.isExpanded(this);
    }

    /**
     * Any state other than exactly "offline", including null or an empty string, counts as online.
     */
    public boolean isOnline() {
        return !"offline".equals(this.state);
    }

    /**
     * Maps the online test to the display label 在线 or 离线.
     */
    public String getStateText() {
        return isOnline() ? "在线" : "离线";
    }

    @Override
    public Boolean isException() {
        return ClusterPointHelper.getExtra(this);
    }

    public boolean favourite;
}
