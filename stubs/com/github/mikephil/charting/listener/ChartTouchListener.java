/* Stand-in for MPAndroidChart (com.github.mikephil.charting): ChartTouchListener (not served by the registry). */
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/** Touch handling of a chart: gestures plus tap-to-highlight. */
public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    protected T mChart;
    protected Highlight mLastHighlighted;
    protected final GestureDetector mGestureDetector;

    public ChartTouchListener(T chart) {
        this.mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    /** Highlights h and tells the listener; tapping the same value again clears the highlight. */
    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return true;
    }
}
