/*
 * Answers map-cluster queries about a ClusterPoint with fixed values: each method ignores its
 * argument, the getters return 0, null, false, an empty string or true, and the setters change
 * nothing.
 */
package com.solviza.argc.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class ClusterPointHelper {
    public static int getIconResId(ClusterPoint clusterPoint) {
        return 0;
    }

    public static LatLng getPosition(ClusterPoint clusterPoint) {
        return null;
    }

    public static LatLngBounds getBounds(ClusterPoint clusterPoint) {
        return null;
    }

    public static boolean isExpanded(ClusterPoint clusterPoint) {
        return false;
    }

    public static String getTitle(ClusterPoint item) {
        return "";
    }

    public static String getSnippet(ClusterPoint item) {
        return "";
    }

    public static void setZIndex(ClusterPoint item, int zIndex) {
    }

    public static void setSelected(ClusterPoint item, boolean selected) {
    }

    /**
     * Returns a boxed Boolean that is null here, so a caller that unboxes it into a boolean gets a
     * NullPointerException.
     */
    public static Boolean getExtra(ClusterPoint point) {
        return null;
    }

    public static boolean isSelectable(ClusterPoint point) {
        return true;
    }

    public static void setClickable(ClusterPoint item,boolean clickable) {
    }
}
