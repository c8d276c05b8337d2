/*
 * The constructor keeps the POI list. addToMap adds a marker for each POI that has a position and
 * records it in mPoiMarks. removeFromMap removes every recorded marker and empties the record.
 * Calling addToMap twice adds a second set of markers, and both sets are recorded.
 */
package com.solmera.amap.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows search results (POIs) as markers on the map.
 */
public class PoiOverlay {

    private final AMap mAMap;
    private final List<PoiItem> mPois;
    private final ArrayList<Marker> mPoiMarks = new ArrayList<>();

    public PoiOverlay(AMap amap, List<PoiItem> pois) {
        mAMap = amap;
        // The given list is kept, not copied, so changes the caller makes before addToMap are
        // shown.
        mPois = pois == null ? new ArrayList<>() : pois;
    }

    /**
     * Adds a marker per POI that has a position, titled with its name and address.
     */
    public void addToMap() {
        for (int i = 0; i < mPois.size(); i++) {
            PoiItem item = mPois.get(i);
            LatLonPoint point = item.getLatLonPoint();
            if (point == null) {
                continue;
            }
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(item.getTitle())
                    .snippet(item.getSnippet())
                    .icon(BitmapDescriptorFactory.defaultMarker()));
            // The index in mPois, counting skipped POIs too. The POI at index 2 stays 2 even when
            // the one at index 1 had no position.
            marker.setObject(i);
            mPoiMarks.add(marker);
        }
    }

    public void removeFromMap() {
        for (Marker marker : mPoiMarks) {
            marker.remove();
        }
        mPoiMarks.clear();
    }
}
