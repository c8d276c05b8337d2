/*
 * One chart point: getValue hands waterLevel to WaterLevelChart, while collectionDate is kept
 * alongside it.
 */
package com.solviza.bean;

import com.solviza.view.WaterLevelChart;

public class WaterLevelInfo implements WaterLevelChart.ChartData {
    public String collectionDate;
    public float waterLevel;

    @Override
    public float getValue() {
        return waterLevel;
    }
}
