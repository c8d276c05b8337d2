/* Stand-in for MPAndroidChart (com.github.mikephil.charting): IRadarDataSet (not served by the registry). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

/** Radar chart data set. */
public interface IRadarDataSet extends ILineRadarDataSet<RadarEntry> {

    void setDrawHighlightCircleEnabled(boolean enabled);
}
