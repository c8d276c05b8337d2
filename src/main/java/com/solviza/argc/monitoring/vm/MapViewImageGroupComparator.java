/*
 * Comparator for image groups that passes every comparison straight to
 * MapViewModel.compareImageDate and returns its result unchanged; INSTANCE is the single shared
 * instance.
 */
package com.solviza.argc.monitoring.vm;

import com.solviza.argc.remote.bean.RemoteImageGroup;

import java.util.Comparator;

public final class MapViewImageGroupComparator implements Comparator<RemoteImageGroup> {

    public static final MapViewImageGroupComparator INSTANCE = new MapViewImageGroupComparator();

    private MapViewImageGroupComparator() {
    }

    @Override
    public int compare(RemoteImageGroup lhs, RemoteImageGroup rhs) {
        return MapViewModel.compareImageDate(lhs, rhs);
    }

}
