/*
 * Singleton comparator that orders markers by descending z index by delegating to the touch
 * dispatcher's comparison, which marker hit testing uses.
 */
package com.solviza.map.impl;

import com.amap.api.maps.model.Marker;

import java.util.Comparator;

public final class MarkerZIndexComparator implements Comparator<Marker> {

    public static final MarkerZIndexComparator instance = new MarkerZIndexComparator();

    private MarkerZIndexComparator() {
    }

    @Override
    public int compare(Marker lhs, Marker rhs) {
        return MapTouchEventDispatcher.compareZIndex(lhs, rhs);
    }
}
