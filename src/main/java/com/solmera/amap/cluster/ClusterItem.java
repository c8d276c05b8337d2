package com.solmera.amap.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A point that can be grouped into a cluster.
 */
public interface ClusterItem {

    LatLng getPosition();

    /**
     * The item's index in the list it was built from.
     */
    int getIndex();

    String getTitle();

    /**
     * What kind of point this is (e.g. "xuntian" for a field patrol point).
     */
    String getUserType();
}
