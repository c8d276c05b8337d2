/*
 * Holds a land list with a precomputed total area. The constructor stores both exactly as given,
 * so areaSum is never recalculated from lands.
 */
package com.solviza.event;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class ChooseLandEvent {
    private List<Land> lands;
    private double areaSum;

    public ChooseLandEvent(List<Land> lands, double areaSum) {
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
     * The float argument widens to the double field.
     */
    public void setAreaSum(float areaSum) {
        this.areaSum = areaSum;
    }

    public void setLands(List<Land> lands) {
        this.lands = lands;
    }
}
