package com.solviza.monitoring.widget.radar_pkg.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Text of an axis label for a value (the radar's spoke names, the rings' values). */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
