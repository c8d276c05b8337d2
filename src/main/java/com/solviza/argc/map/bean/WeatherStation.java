/*
 * Describes a weather station device with ids, name, contact, state, timestamps, template,
 * location point and a favourite flag. It can pass between Android components as a Parcelable and
 * serve as a map cluster point. Identity is the id alone. Parcel writing and reading follow one
 * fixed order, and every ClusterPoint method delegates to ClusterPointHelper with this object.
 */
package com.solviza.argc.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.ClusterPointHelper;

public class WeatherStation implements Parcelable, ClusterPoint {
    public String id;
    public String realDeviceId;
    public String name;
    public String description;
    public String code;
    public String createTime;
    public String adminName;
    public String mobile;
    public String state;
    public String lastActiveTime;
    public String schemaId;
    public String schemaName;
    public String type;
    public String updateTime;
    public GeoJsonPoint geoJsonPoint;

    public boolean favourite;

    /**
     * Stations are equal when their ids match, with null matching null; hashCode uses the same id,
     * so sets and maps keep one station per id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeatherStation)) return false;
        WeatherStation station = (WeatherStation) o;
        return ObjectsCompat.equals(id, station.id);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen strings, then the favourite flag as one byte, 1 for true and 0 for false.
     * adminName and mobile are written after type rather than in declaration order. The
     * constructor below must read in exactly this order, and geoJsonPoint is not part of the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.realDeviceId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.code);
        dest.writeString(this.createTime);
        dest.writeString(this.state);
        dest.writeString(this.lastActiveTime);
        dest.writeString(this.schemaId);
        dest.writeString(this.schemaName);
        dest.writeString(this.type);
        dest.writeString(this.adminName);
        dest.writeString(this.mobile);
        dest.writeString(this.updateTime);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
    }

    public WeatherStation() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them, and any nonzero byte restores
     * favourite as true. A station read from a parcel has a null geoJsonPoint.
     */
    protected WeatherStation(Parcel in) {
        this.id = in.readString();
        this.realDeviceId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.code = in.readString();
        this.createTime = in.readString();
        this.state = in.readString();
        this.lastActiveTime = in.readString();
        this.schemaId = in.readString();
        this.schemaName = in.readString();
        this.type = in.readString();
        this.adminName = in.readString();
        this.mobile = in.readString();
        this.updateTime = in.readString();
        this.favourite = in.readByte() != 0;
    }

    /**
     * Lets the Android framework rebuild stations, and arrays of them, from a Parcel via the
     * protected constructor.
     */
    public static final Creator<WeatherStation> CREATOR = new Creator<WeatherStation>() {
        @Override
        public WeatherStation createFromParcel(Parcel source) {
            return new WeatherStation(source);
        }

        @Override
        public WeatherStation[] newArray(int size) {
            return new WeatherStation[size];
        }
    };

    /**
     * Each override hands this station to its paired ClusterPointHelper method and returns the
     * result unchanged.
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
    public boolean isEnabled() {
        return ClusterPointHelper.isSelectable(this);
    }

    @Override
    public void setIndex(int index) {
        ClusterPointHelper.setZIndex(this, index);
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

    /**
     * Only the exact text "offline" counts as offline; null, empty or any other state reads as
     * online and shows as 在线.
     */
    public boolean isOnline() {
        return !"offline".equals(this.state);
    }

    public String getStateText() {
        return isOnline() ? "在线" : "离线";
    }
}
