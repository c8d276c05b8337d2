/*
 * Describes a land plot record with owner, images, type and status codes, coordinates, an unread
 * message count, colour and a callout icon, and lets it serve as a map cluster point. Identity
 * rests only on id. Each ClusterPoint method forwards this object to ClusterPointHelper and
 * returns the helper's result.
 */
package com.solviza.argc.map.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.ClusterPointHelper;

import java.util.Objects;

public class WatchLandRecord implements ClusterPoint {
    public int userId;
    public String createTime;
    public String avatar;
    public String img;
    public String defaultImg;
    public String type;
    public String status;
    public String typeCode;
    public String name;
    public int farmId;
    public String id;
    public boolean del;
    public String orgId;
    /**
     * 是否是云专家代表的地
     */
    public String addExperts;
    public double lat;
    public double lng;
    /**
     * 未读消息条数
     */
    public int unReadCount;
    /**
     * 颜色半透明
     */
    public String color;
    /**
     * 地块是否存在新消息
     */
    public String isRead;
    /**
     * 气泡图标
     */
    public String calloutIcon;

    /**
     * Records are equal when their ids match, whatever else differs. This record's id must be
     * non-null because equals is called on it directly, though the other record's id may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchLandRecord)) return false;
        WatchLandRecord that = (WatchLandRecord) o;
        return this.id.equals(that.id);
    }

    /**
     * Hashes only id, matching equals, so a set or map keeps one entry per id.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id);
    }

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

    @Override
    public Boolean isException() {
        return ClusterPointHelper.getExtra(this);
    }

    public GeoJsonPoint geoJsonPoint;
}
