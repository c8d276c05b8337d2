/*
 * Orders image groups by calendar date, oldest first, by parsing each group's imageDate through
 * MapViewModel2.compareByImageDate; INSTANCE is the only instance.
 */
package com.solviza.argc.monitoring.vm;

import com.solviza.argc.remote.bean.RemoteImageGroup;

import java.util.Comparator;

public final class ImageDateComparator implements Comparator<RemoteImageGroup> {

    public static final ImageDateComparator INSTANCE = new ImageDateComparator();

    private ImageDateComparator() {
    }

    @Override
    public int compare(RemoteImageGroup lhs, RemoteImageGroup rhs) {
        return MapViewModel2.compareByImageDate(lhs, rhs);
    }

}
