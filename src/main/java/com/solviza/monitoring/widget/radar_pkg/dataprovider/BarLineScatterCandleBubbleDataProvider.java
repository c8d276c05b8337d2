package com.solviza.monitoring.widget.radar_pkg.dataprovider;

import com.solviza.monitoring.widget.radar_pkg.data.ChartData;

/** A chart of the radar package that hands out its data. */
public interface BarLineScatterCandleBubbleDataProvider {
    ChartData getData();
}
