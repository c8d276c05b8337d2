/*
 * Represents a sprinkler with a serial number, alias, farm id and coordinates. It can cross
 * Android component boundaries as a Parcelable and act as a map cluster point. Parcel writing and
 * reading must keep the same field order, and every ClusterPoint method delegates to
 * ClusterPointHelper with this object. Equality and hashing use all five data fields, and
 * getLatLng caches a LatLng built on first use.
 */
package com.solviza.argc.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.ClusterPointHelper;

import java.util.Objects;

public class Sprinkler implements Parcelable, ClusterPoint {

    public String sn;
    public String alias;
    public String farmId;
    public double lng;
    public double lat;

    public Sprinkler() {
    }

    /**
     * Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
     * the three strings may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sprinkler)) return false;
        Sprinkler sprinkler = (Sprinkler) o;
        return Double.compare(sprinkler.lng, lng) == 0 &&
                Double.compare(sprinkler.lat, lat) == 0 &&
                Objects.equals(sn, sprinkler.sn) &&
                Objects.equals(alias, sprinkler.alias) &&
                Objects.equals(farmId, sprinkler.farmId);
    }

    /**
     * Marked transient so Java serialization leaves it out; it is built once, so later edits to
     * lat or lng are not reflected in it.
     */
    private transient LatLng latLng;

    public LatLng getLatLng() {
        if (latLng == null) {
            latLng = new LatLng(lat, lng);
        }
        return latLng;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order sn, alias, farmId, lng, lat, and the Parcel constructor reads in the
     * same order, so add or move fields in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeString(this.alias);
        dest.writeString(this.farmId);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
    }

    protected Sprinkler(Parcel in) {
        this.sn = in.readString();
        this.alias = in.readString();
        this.farmId = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
    }

    /**
     * Lets the Android framework rebuild sprinklers, and arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Creator<Sprinkler> CREATOR = new Creator<Sprinkler>() {
        @Override
        public Sprinkler createFromParcel(Parcel source) {
            return new Sprinkler(source);
        }

        @Override
        public Sprinkler[] newArray(int size) {
            return new Sprinkler[size];
        }
    };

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

    /**
     * Hashes the same five fields equals compares, so equal sprinklers always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sn, alias, farmId, lng, lat);
    }
}
