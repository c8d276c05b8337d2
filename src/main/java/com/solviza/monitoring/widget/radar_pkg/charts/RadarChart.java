/*
 * Keeps the radar's own value axis and renderer beside the library base chart's state, and runs
 * the draw pass. Data comes in through notifyDataSetChanged, which has calcMinMax fit the value
 * axis to the data and compute its ring values before offsets are laid out. onDraw then hands the
 * canvas to RadarChartRenderer in a fixed layer order. The geometry helpers getFactor,
 * getSliceAngle and getIndexForAngle turn values and touch angles into radii and spoke indices,
 * for both the renderer and touch highlighting. The web styling fields are only read by the
 * renderer, at the next draw.
 */
package com.solviza.monitoring.widget.radar_pkg.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.solviza.monitoring.widget.radar_pkg.compoments.XAxis;
import com.solviza.monitoring.widget.radar_pkg.compoments.YAxis;
import com.solviza.monitoring.widget.radar_pkg.data.RadarData;
import com.solviza.monitoring.widget.radar_pkg.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.solviza.monitoring.widget.radar_pkg.datasets.IRadarDataSet;
import com.solviza.monitoring.widget.radar_pkg.renderer.RadarChartRenderer;
import com.solviza.monitoring.widget.radar_pkg.utils.MPPointF;
import com.solviza.monitoring.widget.radar_pkg.utils.Utils;

/**
 * Radar (spider) chart: one spoke per entry index, rings at the value axis' label values, one
 * polygon per data set. Besides the usual web colours and widths, the rings' bands can be filled
 * with two alternating colours.
 */
public class RadarChart extends com.github.mikephil.charting.charts.PieRadarChartBase<RadarData>
        implements BarLineScatterCandleBubbleDataProvider {

    // Set in init(), which runs from the super constructor: no field initializers here, or they
    // would overwrite init()'s values afterwards.
    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;
    private boolean mDrawWeb;
    private int mSkipWebLineCount;

    private boolean mOpenWebIntervalColor;
    private int mDoubleColor;
    private int mOddNumColor;

    /**
     * Its mAxisMinimum, mAxisMaximum and mAxisRange set the scale of every radius drawn.
     */
    private YAxis mYAxis;
    protected RadarChartRenderer mRenderer;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        // Replaces the base chart's x axis with the radar one, which getXAxis later casts back.
        mXAxis = new XAxis();
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mDrawWeb = true;
        mSkipWebLineCount = 0;
        mOpenWebIntervalColor = false;
        mDoubleColor = Color.TRANSPARENT;
        mOddNumColor = Color.TRANSPARENT;
        // Made last, because it takes the animator and viewport handler that the base chart's init
        // sets up.
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        // The axis first takes the data's min and max together with its own settings;
        // computeRadarEntries may then round them to the ring values (see YAxis).
        mYAxis.calculate(mData.getYMin(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT),
                mData.getYMax(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT));
        mYAxis.computeRadarEntries();
        IRadarDataSet max = mData.getMaxEntryCountSet();
        // The spoke axis runs from 0 to the largest entry count, e.g. 0 to 6 for six spokes.
        mXAxis.calculate(0, max == null ? 0 : max.getEntryCount());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        // Axis ranges and rings are brought up to date and the legend is built before the offsets
        // are laid out, since the offsets measure spoke labels from the current data.
        calcMinMax();
        computeLegend();
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // Layers go bottom to top: web, polygons, highlight circles, spoke labels, ring values,
        // data values, then legend, description and markers, so the web never covers the data.
        if (mDrawWeb) {
            mRenderer.drawExtras(canvas);
        }
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mRenderer.drawXLabels(canvas);
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mRenderer.drawYLabels(canvas);
        }
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Pixels per value unit from the centre outwards. */
    public float getFactor() {
        RectF content = mViewPortHandler.getContentRect();
        float range = mYAxis.mAxisRange;
        // With a zero range the factor is 0 and every point is drawn at the centre, instead of
        // dividing by zero.
        if (range == 0f) {
            return 0f;
        }
        // Example: a 600 by 400 content area and a range of 50 give min(300, 200) / 50 = 4 pixels
        // per unit.
        return Math.min(content.width() / 2f, content.height() / 2f) / range;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        if (mData == null) {
            return 0f;
        }
        IRadarDataSet max = mData.getMaxEntryCountSet();
        int count = max == null ? 0 : max.getEntryCount();
        // Example: 5 entries in the longest set give 72 degrees; no data or no entries give 0.
        return count == 0 ? 0f : 360f / count;
    }

    /** Index of the spoke nearest to the given angle. */
    public int getIndexForAngle(float angle) {
        float sliceAngle = getSliceAngle();
        // This also covers a null mData, since getSliceAngle returns 0 then, so mData is never
        // read below.
        if (sliceAngle == 0f) {
            return 0;
        }
        // Removes the rotation and normalises to 0 up to 360, even for negative input: -30 becomes
        // (-30 % 360 + 360) % 360 = 330.
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        IRadarDataSet max = mData.getMaxEntryCountSet();
        int count = max == null ? 0 : max.getEntryCount();
        int index = Math.round(a / sliceAngle);
        // Rounding picks the nearest spoke, and the modulo folds the last half slice back to spoke
        // 0: with 5 spokes, 330 / 72 = 4.58 rounds to 5, and 5 % 5 = 0.
        return count == 0 ? 0 : index % count;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        // Only the first data set is hit-tested; the highlight's x is the spoke index and its data
        // set index is 0.
        IRadarDataSet set = mData.getDataSetByIndex(0);
        // Spokes beyond the first set's entries (where another set is longer) give no highlight.
        if (set == null || index >= set.getEntryCount()) {
            return null;
        }
        Entry e = set.getEntryForIndex(index);
        return new Highlight(index, e.getY(), 0);
    }

    @Override
    protected float getRequiredBaseOffset() {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            // Keeps at least 10 dp of margin; with spoke labels shown, the margin grows to what
            // the renderer measures for the widest label.
            return Math.max(Utils.convertDpToPixel(10f), mRenderer.getXLabelExtent());
        }
        return Utils.convertDpToPixel(10f);
    }

    @Override
    public float getRadius() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width() / 2f, content.height() / 2f);
    }

    @Override
    public MPPointF getCenterOffsets() {
        return MPPointF.getInstance(super.getCenterOffsets());
    }

    @Override
    public XAxis getXAxis() {
        return (XAxis) mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    public RadarChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(RadarChartRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
            // A null renderer is ignored; a new one triggers a redraw.
            invalidate();
        }
    }

    public void setWebLineWidth(float width) {
        // Converts dp to pixels here, so getWebLineWidth returns pixels, not the value passed in.
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    /** Alpha (0 to 255) of all web lines. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    /** Colour of the spokes. */
    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    /** Colour of the rings. */
    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setDrawWeb(boolean enabled) {
        mDrawWeb = enabled;
    }

    public boolean isDrawWebEnabled() {
        return mDrawWeb;
    }

    /** Spokes left out between two drawn ones. */
    public void setSkipWebLineCount(int count) {
        // Negative counts become 0. The renderer steps by 1 + count, so a count of 2 draws spokes
        // 0, 3, 6 and so on, while the rings still join every spoke.
        mSkipWebLineCount = Math.max(0, count);
    }

    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }

    /** Fills the bands between the rings with the double and odd colours in turn. */
    public void setmOpenWebIntervalColor(boolean open) {
        // The bands are only filled when the value axis has more than one ring value.
        mOpenWebIntervalColor = open;
    }

    public boolean ismOpenWebIntervalColor() {
        return mOpenWebIntervalColor;
    }

    /** Colour of the even bands (counted from the centre, the first is band 1). */
    public void setDoubleColor(int color) {
        // Like the other web setters, this does not redraw; the new value shows at the next draw.
        mDoubleColor = color;
    }

    public int getDoubleColor() {
        return mDoubleColor;
    }

    /** Colour of the odd bands. */
    public void setOddNumColor(int color) {
        mOddNumColor = color;
    }

    public int getOddNumColor() {
        return mOddNumColor;
    }
}
