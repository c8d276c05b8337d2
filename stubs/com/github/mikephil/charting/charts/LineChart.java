/* Stand-in for MPAndroidChart (com.github.mikephil.charting): LineChart (not served by the registry). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/** Line chart. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        drawLines(c, mData, this);
    }

    @Override
    protected void drawValues(Canvas c) {
        drawLineValues(c, mData);
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        drawHighlightedEntries(c, indices, mData.getDataSets(), 0f);
    }
}
