/* Stand-in for MPAndroidChart (com.github.mikephil.charting): AxisRenderer (not served by the registry). */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Computes an axis's label values and draws its labels, grid lines and axis line. */
public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setAlpha(90);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Computes the label values for the range min..max. */
    public void computeAxis(float min, float max, boolean inverted) {
        // This stub labels the whole min..max range and ignores inverted. The library first
        // narrows min and max to the visible range when the chart is zoomed in.
        computeAxisValues(min, max);
    }

    /**
     * Label values: with forced labels exactly labelCount values from min to max; otherwise a
     * "round" step (1, 2 or 5 times a power of ten, at least the granularity when enabled) and
     * every multiple of it inside the range.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double interval;
        float[] entries;
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) (min + i * interval);
            }
        } else {
            double raw = range / labelCount;
            // The library rounds the raw step to its leading significant digit, or to ten times
            // the magnitude when that digit exceeds 5. So steps such as 3 or 4 can occur there,
            // while this stub only picks 1, 2, 5 or 10 times the magnitude.
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double step = magnitude;
            for (double factor : new double[]{1, 2, 5, 10}) {
                step = factor * magnitude;
                if (step >= raw) {
                    break;
                }
            }
            if (mAxis.isGranularityEnabled() && step < mAxis.getGranularity()) {
                step = mAxis.getGranularity();
            }
            interval = step;
            double first = Math.ceil(min / interval) * interval;
            if (mAxis.isCenterAxisLabelsEnabledRaw()) {
                first -= interval;
            }
            int count = 0;
            for (double f = first; f <= max + interval * 1e-6; f += interval) {
                count++;
            }
            entries = new float[count];
            double f = first;
            for (int i = 0; i < count; i++, f += interval) {
                entries[i] = f == 0.0 ? 0f : (float) f;
            }
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        if (mAxis.isCenterAxisLabelsEnabledRaw()) {
            float offset = (float) interval / 2f;
            mAxis.mCenteredEntries = new float[entries.length];
            for (int i = 0; i < entries.length; i++) {
                mAxis.mCenteredEntries[i] = entries[i] + offset;
            }
        } else {
            mAxis.mCenteredEntries = entries;
        }
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
