/* Stand-in for MPAndroidChart (com.github.mikephil.charting): CombinedChart (not served by the registry). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/** Chart drawing bar and line data together (in the draw order, bars first by default). */
public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private boolean mDrawBarShadow = false;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    }

    /** With bar data the x range includes the half bar widths at both ends. */
    @Override
    protected void calcMinMax() {
        BarData bars = mData.getBarData();
        float half = bars != null && bars.getEntryCount() > 0 ? bars.getBarWidth() / 2f : 0f;
        if (mData.getEntryCount() > 0) {
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        mDrawOrder = order;
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    protected void drawData(Canvas c) {
        // Only BAR and LINE in the order draw anything here, whereas the library also draws
        // bubble, candle and scatter data.
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR) {
                drawBars(c, getBarData(), mDrawBarShadow);
            } else if (order == DrawOrder.LINE) {
                drawLines(c, getLineData(), this);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        // Values are drawn bars first, then lines, whatever mDrawOrder says, unlike the library,
        // which follows the draw order.
        drawBarValues(c, getBarData(), true);
        drawLineValues(c, getLineData());
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData bars = getBarData();
        drawHighlightedEntries(c, indices, mData.getDataSets(), bars == null ? 0f : bars.getBarWidth());
    }
}
