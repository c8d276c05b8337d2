/*
 * Stateless comparator shared through INSTANCE; it casts both arguments to ClusterItem, so
 * anything else throws ClassCastException.
 */
package com.solmera.amap.cluster;

import java.util.Comparator;

/**
 * 按 ClusterOverlayFarmerShow 的规则比较聚合点
 */
public final class ClusterItemComparator implements Comparator<Object> {


    public static final ClusterItemComparator INSTANCE = new ClusterItemComparator();

    private ClusterItemComparator() {
    }

    @Override
    public final int compare(Object clusterItemA, Object clusterItemB) {
        return ClusterOverlayFarmerShow.compareOrderDescending((ClusterItem) clusterItemA, (ClusterItem) clusterItemB);
    }

}
