package com.solviza.monitoring.soil.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Click on a marker of a {@link ClusterOverlay}.
 */
public interface ClusterClickListener {

    /**
     * @param marker       the clicked marker
     * @param clusterItems the points grouped under it (one for a single point)
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
