/*
 * Stateless singleton Comparator that casts both elements to AMapLocation and delegates the
 * ordering to LocateDiagnoseActivity.compareByAccuracy.
 */
package com.solviza.argc.common.activity;

import com.amap.api.location.AMapLocation;

import java.util.Comparator;

public final class LocationComparator implements Comparator {
    public static final LocationComparator INSTANCE = new LocationComparator();

    private LocationComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Elements of any other type throw ClassCastException before the delegate runs.
        return LocateDiagnoseActivity.compareByAccuracy((AMapLocation) first, (AMapLocation) second);
    }
}
