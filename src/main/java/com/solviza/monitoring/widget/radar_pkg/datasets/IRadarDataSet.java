package com.solviza.monitoring.widget.radar_pkg.datasets;

/** A data set of the radar chart. */
public interface IRadarDataSet extends com.github.mikephil.charting.interfaces.datasets.IRadarDataSet {
}
