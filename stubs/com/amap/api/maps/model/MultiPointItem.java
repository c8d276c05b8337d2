/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

/**
 * One point of a {@link MultiPointOverlay}.
 */
public class MultiPointItem {

    private LatLng latLng;
    private String customerId;
    private String snippet;
    private String title;
    private IPoint iPoint;
    private Object object;

    public MultiPointItem(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        this.iPoint = null;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public IPoint getIPoint() {
        if (iPoint == null && latLng != null) {
            iPoint = new IPoint();
            MapProjection.lonlat2Geo(latLng.longitude, latLng.latitude, iPoint);
        }
        return iPoint;
    }

    public void setIPoint(IPoint iPoint) {
        this.iPoint = iPoint;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public int hashCode() {
        return customerId != null ? customerId.hashCode() : latLng != null ? latLng.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiPointItem)) return false;
        MultiPointItem that = (MultiPointItem) o;
        if (customerId != null || that.customerId != null) {
            return java.util.Objects.equals(customerId, that.customerId);
        }
        return java.util.Objects.equals(latLng, that.latLng);
    }
}
