/*
 * Holds a list of lands and a total area that is passed in separately; neither value is derived
 * from the other.
 */
package com.solviza.event;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class SelectLandEvent {
    private List<Land> lands;
    private double areaSum;

    public SelectLandEvent(List<Land> lands, double areaSum) {
        this.lands = lands;
        this.areaSum = areaSum;
    }

    public double getAreaSum() {
        return areaSum;
    }

    public List<Land> getLands() {
        return lands;
    }

    /**
     * The float argument is widened into the double field.
     */
    public void setAreaSum(float areaSum) {
        this.areaSum = areaSum;
    }

    public void setLands(List<Land> lands) {
        this.lands = lands;
    }
}
