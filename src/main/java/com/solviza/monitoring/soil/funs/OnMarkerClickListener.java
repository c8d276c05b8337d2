package com.solviza.monitoring.soil.funs;

import com.amap.api.maps.model.Marker;

/**
 * Click on a marker of a {@link BaseMarkerFun} layer that carries a data object.
 */
public interface OnMarkerClickListener {

    /**
     * @param marker the clicked marker
     * @param obj    the object attached to it (the layer's data item)
     */
    void onMarkerItemClick(Marker marker, Object obj);
}
