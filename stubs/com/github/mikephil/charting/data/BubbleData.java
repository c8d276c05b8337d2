/* Stand-in for MPAndroidChart (com.github.mikephil.charting): BubbleData (not served by the registry). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

/** Bubble series of a combined chart (held, not drawn by this stand-in). */
public class BubbleData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    public BubbleData() {
        super();
    }

    public BubbleData(List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> dataSets) {
        super(dataSets);
    }
}
