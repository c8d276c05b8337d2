/*
 * Comparator for image groups that hands each comparison to MapViewModel.compareImageDateOrder and
 * returns that result as is; the private constructor leaves INSTANCE as the single instance.
 */
package com.solviza.argc.monitoring.vm;

import com.solviza.argc.remote.bean.RemoteImageGroup;

import java.util.Comparator;

public final class MapViewImageGroupOrderComparator implements Comparator<RemoteImageGroup> {

    public static final MapViewImageGroupOrderComparator INSTANCE = new MapViewImageGroupOrderComparator();

    private MapViewImageGroupOrderComparator() { }

    @Override
    public int compare(RemoteImageGroup lhs, RemoteImageGroup rhs) {
        return MapViewModel.compareImageDateOrder(lhs, rhs);
    }

}
