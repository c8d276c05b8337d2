/*
 * Reads all geometry from the RadarChart at draw time. getSliceAngle gives the spoke angle,
 * getFactor the pixels per unit, getYChartMin the centre's value and getCenterOffsets the centre,
 * so a value y on spoke j lies (y - min) * factor from the centre at angle j * sliceAngle +
 * rotation. The chart calls drawExtras, drawData, drawHighlighted, drawXLabels, drawYLabels and
 * drawValues in that order on each draw, and calls getXLabelExtent when laying out offsets.
 * Polygons, values and highlight circles all scale their radii by the animator's phase Y and their
 * angles by phase X, so they move together during an animation.
 */
package com.solviza.monitoring.widget.radar_pkg.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.Renderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart;
import com.solviza.monitoring.widget.radar_pkg.compoments.XAxis;
import com.solviza.monitoring.widget.radar_pkg.compoments.YAxis;
import com.solviza.monitoring.widget.radar_pkg.data.RadarData;
import com.solviza.monitoring.widget.radar_pkg.utils.MPPointF;
import com.solviza.monitoring.widget.radar_pkg.utils.Utils;

import java.util.List;

/**
 * Draws a radar chart: the web (spokes and rings, with the optional alternating band colours), one
 * polygon per data set grown in by the animation phases, the spoke labels, ring values and data
 * values. Subclasses may add to drawData.
 */
public class RadarChartRenderer extends Renderer {

    /**
     * Source of data, axes, web styling and geometry, read afresh on each call.
     */
    protected RadarChart mChart;
    protected ChartAnimator mAnimator;

    protected Paint mRenderPaint;
    protected Paint mWebPaint;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;
    protected Paint mAxisLabelPaint;
    /**
     * Fills the alternating bands between rings; its colour is set per band.
     */
    protected Paint mBandPaint;

    /**
     * Reused path buffers, reset before each polygon or circle, so drawing does not allocate new
     * paths for them.
     */
    protected Path mDrawDataSetSurfacePathBuffer = new Path();
    protected Path mDrawHighlightCirclePathBuffer = new Path();

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mChart = chart;
        mAnimator = animator;

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        // Highlight circles use a fixed 2 px outline whose colour is set only here.
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Shared by spoke and ring labels; each draw method sets size and colour first, but
        // drawYLabels keeps the typeface left by drawXLabels.
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);

        mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBandPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Number of spokes: the entry count of the set with the most entries, or 0 without data.
     */
    private int spokeCount() {
        RadarData data = mChart.getData();
        if (data == null) {
            return 0;
        }
        IRadarDataSet max = data.getMaxEntryCountSet();
        return max == null ? 0 : max.getEntryCount();
    }

    public void drawData(Canvas c) {
        RadarData radarData = mChart.getData();
        if (radarData == null) {
            return;
        }
        // Passed down so that shorter sets can close their polygon through the centre.
        int mostEntries = spokeCount();
        for (IRadarDataSet set : radarData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    /** One data set's polygon: filled (when enabled) and outlined. */
    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        Path surface = mDrawDataSetSurfacePathBuffer;
        surface.reset();
        boolean hasMovedToPoint = false;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            mRenderPaint.setColor(dataSet.getColor(j));
            Entry e = dataSet.getEntryForIndex(j);
            // Example: y = 60, a minimum of 0, factor 4 and phase Y 0.5 put the corner 120 px from
            // the centre; phase X shrinks the angles, so spokes fan out from the rotation angle.
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * phaseY,
                    sliceangle * j * phaseX + mChart.getRotationAngle(), pOut);
            // Corners whose position is NaN are left out, and the path continues with the next
            // valid one.
            if (Float.isNaN(pOut.x)) {
                continue;
            }
            if (!hasMovedToPoint) {
                surface.moveTo(pOut.x, pOut.y);
                hasMovedToPoint = true;
            } else {
                surface.lineTo(pOut.x, pOut.y);
            }
        }
        // A set with fewer entries than the longest one has no corners on the remaining spokes, so
        // its outline runs to the centre before closing.
        if (dataSet.getEntryCount() < mostEntries) {
            surface.lineTo(center.x, center.y);
        }
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            // Fill colour and alpha come from the data set; a new paint is made for each filled
            // polygon.
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(dataSet.getFillColor());
            fill.setAlpha(dataSet.getFillAlpha());
            c.drawPath(surface, fill);
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        // With an opaque fill (alpha 255) the outline is skipped; translucent fills and unfilled
        // sets get an outline in the set's main colour and line width.
        if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
            c.drawPath(surface, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** The web: alternating band fills (when on), spokes and rings. */
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    protected void drawWeb(Canvas c) {
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotationangle = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        int count = spokeCount();
        if (count == 0) {
            return;
        }
        YAxis yAxis = mChart.getYAxis();
        int labelCount = yAxis.mEntryCount;
        MPPointF p = MPPointF.getInstance(0, 0);

        // Bands need at least two ring values; the innermost ring value gets no band of its own.
        if (mChart.ismOpenWebIntervalColor() && labelCount > 1) {
            // Works from the outermost band inwards, painting each smaller polygon over the last,
            // so the area between two rings keeps the colour of the polygon at its outer ring.
            // With 5 ring values, polygons at rings 4, 3, 2 and 1 get the double, odd, double and
            // odd colour.
            for (int band = labelCount - 1; band >= 1; band--) {
                Path path = new Path();
                // Radius of the ring: its value above the axis minimum, times the factor.
                float r = (yAxis.mEntries[band] - mChart.getYChartMin()) * factor;
                for (int i = 0; i < count; i++) {
                    Utils.getPosition(center, r, sliceangle * i + rotationangle, p);
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                path.close();
                mBandPaint.setColor(band % 2 == 0 ? mChart.getDoubleColor() : mChart.getOddNumColor());
                c.drawPath(path, mBandPaint);
            }
        }

        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        // Skipped spokes only affect these lines; the rings below still use every spoke.
        int xIncrements = 1 + mChart.getSkipWebLineCount();
        for (int i = 0; i < count; i += xIncrements) {
            // Each spoke runs from the centre to the outer ring, whose radius is the whole range
            // times the factor.
            Utils.getPosition(center, mChart.getYRange() * factor, sliceangle * i + rotationangle, p);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }

        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        MPPointF p2 = MPPointF.getInstance(0, 0);
        // Each ring is drawn as count straight segments; on the last one i + 1 equals count, whose
        // angle is 360 degrees past spoke 0, which closes the ring.
        for (int j = 0; j < labelCount; j++) {
            float r = (yAxis.mEntries[j] - mChart.getYChartMin()) * factor;
            for (int i = 0; i < count; i++) {
                Utils.getPosition(center, r, sliceangle * i + rotationangle, p);
                Utils.getPosition(center, r, sliceangle * (i + 1) + rotationangle, p2);
                c.drawLine(p.x, p.y, p2.x, p2.y, mWebPaint);
            }
        }
    }

    /** Room the spoke labels need outside the web. */
    public float getXLabelExtent() {
        XAxis xAxis = mChart.getXAxis();
        if (xAxis.getTextSize() <= 0f) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(xAxis.getTextSize());
        float widest = 0f;
        int count = spokeCount();
        for (int i = 0; i < count; i++) {
            // Labels come from the x axis formatter, with the spoke index as the value.
            widest = Math.max(widest, Utils.calcTextWidth(mAxisLabelPaint, xAxis.getValueFormatter().getAxisLabel(i, xAxis)));
        }
        // Half the widest label or one line height, whichever is larger, plus 4 dp: a widest label
        // of 80 px and a line height of 30 px give 40 px plus 4 dp.
        return Math.max(widest / 2f, Utils.getLineHeight(mAxisLabelPaint)) + Utils.convertDpToPixel(4f);
    }

    /** Each spoke's label just outside the web. */
    public void drawXLabels(Canvas c) {
        XAxis xAxis = mChart.getXAxis();
        if (xAxis.getTextSize() <= 0f) {
            return;
        }
        mAxisLabelPaint.setTextSize(xAxis.getTextSize());
        mAxisLabelPaint.setColor(xAxis.getTextColor());
        mAxisLabelPaint.setTypeface(xAxis.getTypeface());
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0, 0);
        float lineHeight = Utils.getLineHeight(mAxisLabelPaint);
        int count = spokeCount();
        for (int i = 0; i < count; i++) {
            String label = xAxis.getValueFormatter().getAxisLabel(i, xAxis);
            if (label == null) {
                continue;
            }
            // Spoke angle within 0 to 360; the paint's alignment centres the text horizontally.
            float angle = (sliceangle * i + mChart.getRotationAngle()) % 360f;
            // Half a line past the outer ring plus the axis' x offset, so labels sit clear of the
            // web.
            Utils.getPosition(center, mChart.getYRange() * factor + lineHeight / 2f + xAxis.getXOffset(), angle, p);
            // Text is drawn on its baseline, so adding a third of the line height lowers it to
            // about the point's middle; the y offset raises it again.
            c.drawText(label, p.x, p.y - xAxis.getYOffset() + lineHeight / 3f, mAxisLabelPaint);
        }
    }

    /** The ring values along the first spoke. */
    public void drawYLabels(Canvas c) {
        YAxis yAxis = mChart.getYAxis();
        if (yAxis.getTextSize() <= 0f) {
            return;
        }
        mAxisLabelPaint.setTextSize(yAxis.getTextSize());
        mAxisLabelPaint.setColor(yAxis.getTextColor());
        MPPointF center = mChart.getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0, 0);
        float factor = mChart.getFactor();
        // The bottom and top ring values can each be left out: with 5 rings and both flags off,
        // only indices 1 to 3 are labelled.
        int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.mEntryCount : yAxis.mEntryCount - 1;
        for (int j = from; j < to; j++) {
            float r = (yAxis.mEntries[j] - yAxis.mAxisMinimum) * factor;
            Utils.getPosition(center, r, mChart.getRotationAngle(), p);
            // Labels sit 10 px to the right of the point on the rotation angle's ray, that is, on
            // spoke 0.
            c.drawText(yAxis.getFormattedLabel(j), p.x + 10, p.y, mAxisLabelPaint);
        }
    }

    /** The data values at the polygon's corners, for sets that draw values. */
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        float yoffset = Utils.convertDpToPixel(5f);
        List<com.solviza.monitoring.widget.radar_pkg.datasets.IRadarDataSet> sets = data.getDataSets();
        for (IRadarDataSet dataSet : sets) {
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(dataSet.getValueTextSize());
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                // Same position as the polygon corner, so values follow the animation.
                Utils.getPosition(center, (entry.getY() - mChart.getYChartMin()) * factor * phaseY,
                        sliceangle * j * phaseX + mChart.getRotationAngle(), pOut);
                mValuePaint.setColor(dataSet.getValueTextColor(j));
                // The text baseline sits 5 dp above the corner.
                c.drawText(dataSet.getValueFormatter().getPointLabel(entry), pOut.x, pOut.y - yoffset, mValuePaint);
            }
        }
    }

    /** A circle on each highlighted value. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RadarData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            IRadarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            // The highlight's x holds the entry index, as built by getHighlightByTouchPoint.
            int index = (int) high.getX();
            // Highlights for missing sets, or for indices outside the set, are skipped.
            if (set == null || index < 0 || index >= set.getEntryCount()) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * mAnimator.getPhaseY(),
                    sliceangle * index * mAnimator.getPhaseX() + mChart.getRotationAngle(), pOut);
            mDrawHighlightCirclePathBuffer.reset();
            mDrawHighlightCirclePathBuffer.addCircle(pOut.x, pOut.y, Utils.convertDpToPixel(4f), Path.Direction.CW);
            c.drawPath(mDrawHighlightCirclePathBuffer, mHighlightPaint);
        }
    }
}
