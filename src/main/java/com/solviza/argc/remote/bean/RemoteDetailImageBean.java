/*
 * Describes one remote-sensing image of a field: four corner points, average NDVI and its
 * distribution, cloud value, satellite and thematic labels, and image and thumbnail URLs. Two
 * instances are equal when id, imageUrl and fieldId all match, and hashCode hashes the same three
 * fields, so the bean behaves consistently in sets and maps. toLatLngBounds builds map bounds from
 * two opposite corners once and reuses them afterwards.
 */
package com.solviza.argc.remote.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.List;
import java.util.Objects;

public class RemoteDetailImageBean {

    public String avgNdvi;
    public String cloud;
    
    public RemotePoint coordinatesAMapLowerLeft;
    
    public RemotePoint coordinatesAMapLowerRight;
    
    public RemotePoint coordinatesAMapUpperLeft;
    
    public RemotePoint coordinatesAMapUpperRight;
    public String cropCode;
    public String fieldId;
    public String fieldStatus;
    public String id;
    public String imageDate;
    public String imageUrl;
    public boolean isFirst;

    public List<NdviDistributionListBean> ndviDistributionList;

    public String satelliteCode;
    public String satelliteName;

    public String thematicCode;
    
    public String thematicName;
    public String thumbnailUrl;

    /**
     * Filled on the first toLatLngBounds call; later edits to the corner fields do not change it.
     */
    private LatLngBounds latLngBounds;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteDetailImageBean)) return false;
        RemoteDetailImageBean that = (RemoteDetailImageBean) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(fieldId, that.fieldId);
    }

    /**
     * coordinatesAMapLowerLeft and coordinatesAMapUpperRight must both be set before the first
     * call, because toLatLng is invoked on each of them. The method is synchronized, so concurrent
     * first calls build the bounds only once.
     */
    public synchronized LatLngBounds toLatLngBounds() {
        if (latLngBounds == null) {
            latLngBounds = new LatLngBounds.Builder()
                    .include(coordinatesAMapLowerLeft.toLatLng())
                    .include(coordinatesAMapUpperRight.toLatLng())
                    .build();
        }
        return latLngBounds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imageUrl, fieldId);
    }

    public class NdviDistributionListBean {
        private String level;
        private String ndviLowerBound;
        private String ndviUpperBound;
        private String proportion;

        public String getLevel() {
            return level;
        }

        public String getNdviLowerBound() {
            return ndviLowerBound;
        }

        public String getNdviUpperBound() {
            return ndviUpperBound;
        }

        public String getProportion() {
            return proportion;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNdviLowerBound(String ndviLowerBound) {
            this.ndviLowerBound = ndviLowerBound;
        }

        public void setNdviUpperBound(String ndviUpperBound) {
            this.ndviUpperBound = ndviUpperBound;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }

    /**
     * Non-static inner class, so each point belongs to an enclosing bean instance; lat and lon
     * pass straight into LatLng in that order.
     */
    public class RemotePoint {
        
        public double lat;
        
        public double lon;

        public LatLng toLatLng() {
            return new LatLng(lat, lon);
        }
    }

}
