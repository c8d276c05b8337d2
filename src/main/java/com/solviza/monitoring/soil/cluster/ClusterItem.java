package com.solviza.monitoring.soil.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A point the soil map groups into clusters.
 */
public interface ClusterItem {

    LatLng getPosition();
}
