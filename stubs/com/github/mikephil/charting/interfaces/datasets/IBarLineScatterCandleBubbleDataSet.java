/* Stand-in for MPAndroidChart (com.github.mikephil.charting): IBarLineScatterCandleBubbleDataSet (not served by the registry). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Data set drawn on x/y axes; it has a highlight colour. */
public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
