/*
 * Contract for a map point that carries an id, index, type, position, bounds and flags.
 */
package com.solviza.argc.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public interface ClusterPoint {

    String getType();

    int obtainIndex();

    String obtainId();

    LatLng latLng();

    LatLngBounds toLatLngBounds();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isSelect();

    void setSelect(boolean select);

    void setIndex(int i);

    /**
     * Unlike the other flags this returns a boxed Boolean, so an implementation may return null,
     * which throws NullPointerException when a caller unboxes it.
     */
    Boolean isException();
}
