/*
 * Static entry point: bind() only makes a builder, and nothing is shown until the builder's show()
 * runs.
 */
package com.map.common.ui.mapskeleton;

import android.view.View;

/** Entry of the loading skeletons: MapSkeleton.bind(view).load(layout).show(). */
public final class MapSkeleton {

    private MapSkeleton() {
    }

    public static MapViewSkeletonScreen.Builder bind(View view) {
        return new MapViewSkeletonScreen.Builder(view);
    }
}
