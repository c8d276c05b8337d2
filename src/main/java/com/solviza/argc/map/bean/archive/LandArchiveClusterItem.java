/*
 * Represents one land archive entry as a point in a map cluster. Only name, type and isException
 * go through fastjson; selection, position, bounds, index, enabled state and id are excluded and
 * set in code. Changing enabled or index first hands the new value to ClusterPointHelper and then
 * stores it. toLatLngBounds builds bounds from latLng the first time it is needed and caches them.
 * equals compares more fields than hashCode hashes.
 */
package com.solviza.argc.map.bean.archive;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.ClusterPointHelper;

import java.util.Objects;

public class LandArchiveClusterItem implements ClusterPoint {
    @JSONField(deserialize = false, serialize = false)
    public boolean isSelect;
    public String name;
    public String type;
    public Boolean isException;
    @JSONField(deserialize = false, serialize = false)
    public LatLng latLng;
    @JSONField(deserialize = false, serialize = false)
    public int index;
    @JSONField(deserialize = false, serialize = false)
    public boolean enabled = true;
    @JSONField(deserialize = false, serialize = false)
    public LatLngBounds latLngBounds;

    @JSONField(deserialize = false, serialize = false)
    public String id = "";

    @JSONField(deserialize = false, serialize = false)
    @Override
    public String obtainId() {
        // ObjectUtils.isEmpty treats both null and "" as empty, so callers always get a non-null
        // string.
        return ObjectUtils.isEmpty(id) ? "" : id;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public int obtainIndex() {
        return index;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public void setEnabled(boolean enabled) {
        // The helper receives the new value before the field is updated.
        ClusterPointHelper.setSelected(this, enabled);
        this.enabled = enabled;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public void setIndex(int index) {
        // The helper receives the new z-index before the field changes, the same order as
        // setEnabled.
        ClusterPointHelper.setZIndex(this, index);
        this.index = index;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public LatLngBounds toLatLngBounds() {
        // Bounds are built only once, from the single point latLng, and then cached. A later
        // change to latLng does not update them. If latLng is null and nothing was cached, this
        // returns null.
        if (Objects.isNull(latLngBounds) && Objects.nonNull(latLng)) {
            latLngBounds = new LatLngBounds.Builder()
                    .include(latLng)
                    .build();
        }
        return latLngBounds;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public String getType() {
        return ObjectUtils.isEmpty(type) ? "" : type;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public Boolean isException() {
        // This is a boxed Boolean with no default, so it is null unless the JSON supplied a value.
        return isException;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public boolean isSelect() {
        return isSelect;
    }


    @JSONField(deserialize = false, serialize = false)
    @Override
    public LatLng latLng() {
        return latLng;
    }

    @Override
    public int hashCode() {
        // Only enabled, name, type, isException, isSelect and id are hashed. Objects that are
        // equal also agree on all of these, so the contract holds. Toggling selection or enabled
        // changes the hash, so an item stored as a hash key can no longer be found.
        return Objects.hash(enabled, name, type, isException, isSelect, id);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes makes a subclass instance never equal to this class.
        if (Objects.isNull(o) || getClass() != o.getClass()) return false;
        LandArchiveClusterItem that = (LandArchiveClusterItem) o;
        // latLng and latLngBounds also count here. Two items at the same point differ if only one
        // has built its cached bounds through toLatLngBounds.
        return isSelect == that.isSelect && Objects.equals(enabled, that.enabled) &&
                Objects.equals(name, that.name) && Objects.equals(type, that.type) &&
                Objects.equals(isException, that.isException) && Objects.equals(latLng, that.latLng) &&
                Objects.equals(latLngBounds, that.latLngBounds) &&
                Objects.equals(id, that.id);
    }
}
