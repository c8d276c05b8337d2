package com.solviza.monitoring.widget.radar_pkg.data;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** Data of a radar-package chart: its data sets and their value ranges (the chart library's ChartData). */
public abstract class ChartData<T extends IDataSet<? extends Entry>> extends com.github.mikephil.charting.data.ChartData<T> {

    public ChartData() {
        super();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        super(dataSets);
    }

    public ChartData(List<T> sets) {
        super(sets);
    }
}
