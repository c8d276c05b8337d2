/* Stand-in for MPAndroidChart (com.github.mikephil.charting): BarChart (not served by the registry). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;

/** Bar chart. */
public class BarChart extends BarLineChartBase<BarData> {

    protected boolean mDrawBarShadow = false;
    /**
     * Nothing here ever sets this to true, so calcMinMax always uses the plain x range. The
     * library's BarChart turns it on through setFitBars.
     */
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** With fitBars the x range includes the half bar widths at both ends. */
    @Override
    protected void calcMinMax() {
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Groups the bars of all data sets (see BarData.groupBars) and refreshes the chart. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void drawData(Canvas c) {
        drawBars(c, mData, mDrawBarShadow);
    }

    @Override
    protected void drawValues(Canvas c) {
        // Values are always placed above the bars here. The library's BarChart takes this from
        // setDrawValueAboveBar, which defaults to true.
        drawBarValues(c, mData, true);
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        drawHighlightedEntries(c, indices, mData.getDataSets(), mData.getBarWidth());
    }
}
