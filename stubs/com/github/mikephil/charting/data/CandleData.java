/* Stand-in for MPAndroidChart (com.github.mikephil.charting): CandleData (not served by the registry). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

/** Candle series of a combined chart (held, not drawn by this stand-in). */
public class CandleData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    public CandleData() {
        super();
    }

    public CandleData(List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> dataSets) {
        super(dataSets);
    }
}
