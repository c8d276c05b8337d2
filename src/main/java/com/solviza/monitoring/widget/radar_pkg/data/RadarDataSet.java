package com.solviza.monitoring.widget.radar_pkg.data;

import com.solviza.monitoring.widget.radar_pkg.datasets.IRadarDataSet;

import java.util.List;

/** The values of one radar polygon: colour, fill and line width (the chart library's data set). */
public class RadarDataSet extends com.github.mikephil.charting.data.RadarDataSet implements IRadarDataSet {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super((List) yVals, label);
    }
}
