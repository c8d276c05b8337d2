/* Stand-in for MPAndroidChart (com.github.mikephil.charting): LineDataProvider (not served by the registry). */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** A chart that holds line data (line or combined chart); handed to fill formatters. */
public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {

    LineData getLineData();
}
