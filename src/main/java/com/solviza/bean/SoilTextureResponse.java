/*
 * Response carrying texture results for fields and for coordinate points, both as LatLngBeanExt
 * lists.
 */
package com.solviza.bean;

import java.util.ArrayList;
import java.util.List;

public class SoilTextureResponse {

    public List<LatLngBeanExt> fieldTexTureResultDTOS;
    public List<LatLngBeanExt> lonLat;

    /**
     * Creates the list on first read, so it never returns null; getLonLat has no such guard and
     * may return null.
     */
    public List<LatLngBeanExt> getFieldTexTureResult() {
        if (fieldTexTureResultDTOS == null) {
            fieldTexTureResultDTOS = new ArrayList<>();
        }
        return fieldTexTureResultDTOS;
    }

    public List<LatLngBeanExt> getLonLat() {
        return lonLat;
    }

    public void setFieldTexTureResultDTOS(List<LatLngBeanExt> fieldTextureResult) {
        this.fieldTexTureResultDTOS = fieldTextureResult;
    }

    public void setLonLat(List<LatLngBeanExt> lonLat) {
        this.lonLat = lonLat;
    }
}
