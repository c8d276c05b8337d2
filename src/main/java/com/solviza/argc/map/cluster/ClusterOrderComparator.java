/*
 * Raw Comparator that casts both arguments to ClusterPoint and delegates to
 * BaseClusterFun.compareByOrder with the owning cluster function, so any other argument type fails
 * the cast.
 */
package com.solviza.argc.map.cluster;

import com.solviza.argc.map.ClusterPoint;

import java.util.Comparator;

/**
 * Orders cluster points through the owning cluster function.
 */
public final class ClusterOrderComparator implements Comparator {
    public final BaseClusterFun clusterFun;

    public ClusterOrderComparator(BaseClusterFun clusterFun) {
        this.clusterFun = clusterFun;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return BaseClusterFun.compareByOrder(this.clusterFun, (ClusterPoint) o1, (ClusterPoint) o2);
    }
}
