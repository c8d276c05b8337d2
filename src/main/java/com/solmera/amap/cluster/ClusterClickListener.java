package com.solmera.amap.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Click on a cluster marker.
 */
public interface ClusterClickListener {

    /**
     * @param marker       the clicked marker
     * @param clusterItems the items of its cluster
     */
    void onClusterClick(Marker marker, List<ClusterItem> clusterItems);
}
