/* Stand-in for MPAndroidChart (com.github.mikephil.charting): IPieDataSet (not served by the registry). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** Pie chart data set. */
public interface IPieDataSet extends IDataSet<PieEntry> {

    float getSliceSpace();

    float getSelectionShift();
}
