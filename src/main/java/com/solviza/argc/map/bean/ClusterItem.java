/*
 * Groups a host and its children under one cluster type, together with the map marker and the
 * async add task bound to them.
 */
package com.solviza.argc.map.bean;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.model.Marker;
import com.solviza.argc.map.cluster.BaseClusterFun;

import java.util.Set;

public class ClusterItem<T> {
    //拥有的子 marker 和集群中心点MARKER
    public T host;
    public Set<T> children;
    //集群的类型
    public int clusterType;
    //绑定的 marker
    public Marker marker;

    public Boolean hasFakeChildren;
    //绑定的异步任务
    public BaseClusterFun<?>.BaseAddClusterTask task;

    public ClusterItem(T host, Set<T> children, int clusterType) {
        this.host = host;
        this.children = children;
        this.clusterType = clusterType;
    }

    /**
     * Equality uses only host and children, so items that differ only in type, marker or task are
     * equal. hashCode hashes the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClusterItem) {
            ClusterItem that = (ClusterItem) obj;
            return ObjectsCompat.equals(this.host, that.host) && ObjectsCompat.equals(this.children, that.children);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(host, children);
    }
}
