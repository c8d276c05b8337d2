/* Stand-in for MPAndroidChart (com.github.mikephil.charting): BarLineChartBase (not served by the registry). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Chart with an x axis and two y axes: computes the axis ranges and the content offsets, draws
 * grid, axes, data, values and highlights, and supports drag / pinch zoom via the touch listener.
 * Lines and bars are drawn by the shared helpers here.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    /**
     * No setter exists here, so values show only while the entry count stays below 100 times the x
     * scale. The library changes this limit through setMaxVisibleValueCount.
     */
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled = false;
    /**
     * No setter exists here, so double-tap zoom stays enabled. The library can turn it off with
     * setDoubleTapToZoomEnabled.
     */
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected float mMinOffset = 15.f;
    protected boolean mCustomViewPortEnabled = false;

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;

    protected Matrix mZoomMatrixBuffer = new Matrix();

    protected Paint mRenderPaint;
    protected Paint mValuePaint;
    protected Paint mHighlightPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    // ------------------------------------------------------------------ ranges and offsets

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        computeLegend();
        calculateOffsets();
    }

    @Override
    public void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            float offsetLeft = getExtraLeftOffset();
            float offsetRight = getExtraRightOffset();
            float offsetTop = getExtraTopOffset();
            float offsetBottom = getExtraBottomOffset();
            if (mLegend != null && mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
                computeLegendSize();
                if (mLegend.getOrientation() == com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL
                        && mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.CENTER) {
                    if (mLegend.getHorizontalAlignment() == com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT) {
                        offsetLeft += mLegend.mNeededWidth + mLegend.getXOffset();
                    } else if (mLegend.getHorizontalAlignment() == com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.RIGHT) {
                        offsetRight += mLegend.mNeededWidth + mLegend.getXOffset();
                    }
                } else if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
                    offsetTop += mLegend.mNeededHeight + mLegend.getYOffset();
                } else if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM) {
                    offsetBottom += mLegend.mNeededHeight + mLegend.getYOffset();
                }
            }
            if (mAxisLeft.needsOffset()) {
                offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
            }
            if (mAxisRight.needsOffset()) {
                offsetRight += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                float xLabelHeight = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
                XAxis.XAxisPosition position = mXAxis.getPosition();
                if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    offsetBottom += xLabelHeight;
                }
                if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    offsetTop += xLabelHeight;
                }
            }
            float minOffset = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                    Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
        }
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        // This one x-axis flag decides grid placement for all three axes. The library checks the
        // grid-behind-data setting of each axis on its own.
        boolean gridBehind = mXAxis.isDrawGridLinesBehindDataEnabled();
        if (gridBehind) {
            mXAxisRenderer.renderGridLines(canvas);
            mAxisRendererLeft.renderGridLines(canvas);
            mAxisRendererRight.renderGridLines(canvas);
        }
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        if (!gridBehind) {
            mXAxisRenderer.renderGridLines(canvas);
            mAxisRendererLeft.renderGridLines(canvas);
            mAxisRendererRight.renderGridLines(canvas);
        }
        if (valuesToHighlight()) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);
        drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the data series into the (clipped) content area. */
    protected abstract void drawData(Canvas c);

    /** Draws the value texts of the series that have values enabled. */
    protected abstract void drawValues(Canvas c);

    protected abstract void drawHighlighted(Canvas c, Highlight[] indices);

    private boolean shouldDrawValues(IDataSet<?> set) {
        // This compares the entry count of this one set. The library compares the entry count of
        // the whole chart data, so several sets together can hide values that this check would
        // still show.
        return set.isVisible() && set.isDrawValuesEnabled() && set.getEntryCount() > 0
                && set.getEntryCount() < mMaxVisibleCount * mViewPortHandler.getScaleX();
    }

    private float[] pixelsOf(IDataSet<? extends Entry> set, int count) {
        float[] pts = new float[count * 2];
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * phaseY;
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    private int visibleCount(IDataSet<?> set) {
        // Drawing starts at the first entry and covers ceil(count × phaseX) entries, whatever the
        // visible x range. The library draws only the entries inside the visible bounds and scales
        // that range by phaseX.
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    /** Lines (linear, stepped or curved), optional fill and circles of every visible line set. */
    protected void drawLines(Canvas c, LineData lineData, LineDataProvider provider) {
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            int count = visibleCount(set);
            if (count < 1) {
                continue;
            }
            float[] pts = pixelsOf(set, count);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            float intensity = set.getCubicIntensity();
            for (int i = 1; i < count; i++) {
                float x1 = pts[(i - 1) * 2];
                float y1 = pts[(i - 1) * 2 + 1];
                float x2 = pts[i * 2];
                float y2 = pts[i * 2 + 1];
                switch (set.getMode()) {
                    case STEPPED:
                        line.lineTo(x2, y1);
                        line.lineTo(x2, y2);
                        break;
                    case CUBIC_BEZIER: {
                        float x0 = i >= 2 ? pts[(i - 2) * 2] : x1;
                        float y0 = i >= 2 ? pts[(i - 2) * 2 + 1] : y1;
                        float x3 = i + 1 < count ? pts[(i + 1) * 2] : x2;
                        float y3 = i + 1 < count ? pts[(i + 1) * 2 + 1] : y2;
                        line.cubicTo(x1 + (x2 - x0) * intensity, y1 + (y2 - y0) * intensity,
                                x2 - (x3 - x1) * intensity, y2 - (y3 - y1) * intensity, x2, y2);
                        break;
                    }
                    case HORIZONTAL_BEZIER: {
                        float mid = (x1 + x2) / 2f;
                        line.cubicTo(mid, y1, mid, y2, x2, y2);
                        break;
                    }
                    default:
                        line.lineTo(x2, y2);
                        break;
                }
            }
            if (set.isDrawFilledEnabled() && count > 1) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, provider)
                        : defaultFillLine(set);
                float[] base = new float[]{0f, fillY};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(base);
                Path fill = new Path(line);
                fill.lineTo(pts[(count - 1) * 2], base[1]);
                fill.lineTo(pts[0], base[1]);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    RectF content = mViewPortHandler.getContentRect();
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(c);
                    c.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setPathEffect(null);
                    int color = set.getFillColor();
                    mRenderPaint.setColor((set.getFillAlpha() << 24) | (color & 0xffffff));
                    c.drawPath(fill, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setPathEffect(set.getDashPathEffect());
            if (set.getLineWidth() > 0f) {
                c.drawPath(line, mRenderPaint);
            }
            mRenderPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                float radius = set.getCircleRadius();
                float hole = set.getCircleHoleRadius();
                for (int i = 0; i < count; i++) {
                    float x = pts[i * 2];
                    float y = pts[i * 2 + 1];
                    mRenderPaint.setColor(set.getCircleColor(i));
                    c.drawCircle(x, y, radius, mRenderPaint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(x, y, hole, mRenderPaint);
                    }
                }
            }
        }
    }

    /** Without a fill formatter: fill to 0 when the set crosses it, else to the near axis end. */
    private float defaultFillLine(ILineDataSet set) {
        // When the set stays on one side of zero, the fill here goes to the axis end. The
        // library's default fill formatter fills to 0 instead whenever the chart data as a whole
        // reaches past zero on that side.
        YAxis axis = getAxis(set.getAxisDependency());
        if (set.getYMax() > 0 && set.getYMin() < 0) {
            return 0f;
        }
        return set.getYMin() >= 0 ? axis.getAxisMinimum() : axis.getAxisMaximum();
    }

    private RectF barRect(IBarDataSet set, BarEntry e, float barWidth) {
        float phaseY = mAnimator.getPhaseY();
        float y = e.getY() * phaseY;
        float[] pts = new float[]{e.getX() - barWidth / 2f, Math.max(y, 0f), e.getX() + barWidth / 2f, Math.min(y, 0f)};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    /** Every bar of every visible bar set, with optional shadow and border. */
    protected void drawBars(Canvas c, BarData barData, boolean drawShadow) {
        if (barData == null) {
            return;
        }
        float barWidth = barData.getBarWidth();
        RectF content = mViewPortHandler.getContentRect();
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(set, e, barWidth);
                if (rect.right < content.left || rect.left > content.right) {
                    continue;
                }
                if (drawShadow) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getBarShadowColor());
                    c.drawRect(rect.left, content.top, rect.right, content.bottom, mRenderPaint);
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(rect, mRenderPaint);
                if (set.getBarBorderWidth() > 0f) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(set.getBarBorderWidth());
                    mRenderPaint.setColor(set.getBarBorderColor());
                    c.drawRect(rect, mRenderPaint);
                }
            }
        }
    }

    protected void drawLineValues(Canvas c, LineData lineData) {
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!shouldDrawValues(set)) {
                continue;
            }
            prepareValuePaint(set);
            int count = visibleCount(set);
            float[] pts = pixelsOf(set, count);
            // The text is lifted by the circle radius plus 4 dp. The library lifts it by 1.75
            // times the circle radius, halved when circles are off.
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < count; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(formatter.getPointLabel(set.getEntryForIndex(i)), x, y - lift, mValuePaint);
            }
        }
    }

    protected void drawBarValues(Canvas c, BarData barData, boolean above) {
        if (barData == null) {
            return;
        }
        for (IBarDataSet set : barData.getDataSets()) {
            if (!shouldDrawValues(set)) {
                continue;
            }
            prepareValuePaint(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            float space = Utils.convertDpToPixel(4.5f);
            ValueFormatter formatter = set.getValueFormatter();
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(set, e, barData.getBarWidth());
                if (!mViewPortHandler.isInBoundsX(rect.centerX())) {
                    continue;
                }
                boolean positive = e.getY() >= 0;
                float y;
                if (above) {
                    y = positive ? rect.top - space : rect.bottom + space + textHeight;
                } else {
                    y = positive ? rect.top + space + textHeight : rect.bottom - space;
                }
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(formatter.getBarLabel(e), rect.centerX(), y, mValuePaint);
            }
        }
    }

    private void prepareValuePaint(IDataSet<?> set) {
        // The set's value typeface is not applied here. The library also sets it on the value
        // paint, along with the text size.
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Highlight of a line value: dashed-or-solid cross-hair lines through the value. */
    protected void drawLineHighlight(Canvas c, ILineDataSet set, Entry e, Highlight h) {
        float[] pts = new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        h.setDraw(pts[0], pts[1]);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        RectF content = mViewPortHandler.getContentRect();
        if (set.isVerticalHighlightIndicatorEnabled()) {
            Path p = new Path();
            p.moveTo(pts[0], content.top);
            p.lineTo(pts[0], content.bottom);
            c.drawPath(p, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            Path p = new Path();
            p.moveTo(content.left, pts[1]);
            p.lineTo(content.right, pts[1]);
            c.drawPath(p, mHighlightPaint);
        }
        mHighlightPaint.setPathEffect(null);
    }

    /** Highlight of a bar: the bar painted again in the highlight colour with its alpha. */
    protected void drawBarHighlight(Canvas c, IBarDataSet set, BarEntry e, Highlight h, float barWidth) {
        RectF rect = barRect(set, e, barWidth);
        h.setDraw(rect.centerX(), rect.top);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setAlpha(set.getHighLightAlpha());
        c.drawRect(rect, mHighlightPaint);
        mHighlightPaint.setAlpha(255);
    }

    /** Draws the highlight of each highlighted entry in the data set it belongs to. */
    protected void drawHighlightedEntries(Canvas c, Highlight[] indices, List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets, float barWidth) {
        for (Highlight h : indices) {
            if (h == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= sets.size()) {
                continue;
            }
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = sets.get(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            if (set instanceof ILineDataSet) {
                drawLineHighlight(c, (ILineDataSet) set, e, h);
            } else if (set instanceof IBarDataSet && e instanceof BarEntry) {
                drawBarHighlight(c, (IBarDataSet) set, (BarEntry) e, h, barWidth);
            } else {
                float[] pts = new float[]{e.getX(), e.getY()};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
                h.setDraw(pts[0], pts[1]);
            }
        }
    }

    // ------------------------------------------------------------------ highlight by touch

    /** The entry whose pixel position is nearest the touch point (by x first, then y). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = sets.get(d);
            if (!set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            MPPointD value = t.getValuesByTouchPoint(x, y);
            int index = set.getEntryIndex((float) value.x, Float.NaN, com.github.mikephil.charting.data.DataSet.Rounding.CLOSEST);
            if (index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            float[] pts = new float[]{e.getX(), e.getY()};
            t.pointValuesToPixel(pts);
            float dx = Math.abs(pts[0] - x);
            float dy = Math.abs(pts[1] - y);
            // There is no maximum distance here, so any touch on a non-empty chart picks the
            // nearest entry. The library's highlighter rejects entries farther than the chart's
            // max highlight distance, which defaults to 500 dp.
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), pts[0], pts[1], d, set.getAxisDependency());
            }
        }
        return best;
    }

    // ------------------------------------------------------------------ zoom and viewport

    /** Zooms by the factors around (x, y), x from the content's left edge, y negated from its bottom. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY, x, -y, mZoomMatrixBuffer);
        mViewPortHandler.refresh(mZoomMatrixBuffer, this, false);
        calculateOffsets();
        postInvalidate();
    }

    /** Resets all zoom and pan, so the whole data shows. */
    public void fitScreen() {
        mZoomMatrixBuffer.reset();
        mViewPortHandler.refresh(mZoomMatrixBuffer, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        mCustomViewPortEnabled = true;
        post(() -> {
            mViewPortHandler.restrainViewPort(left, top, right, bottom);
            prepareOffsetMatrix();
            prepareValuePxMatrix();
        });
    }

    @Override
    public void computeScroll() {
        if (mChartTouchListener instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) mChartTouchListener).computeScroll();
        }
    }

    // ------------------------------------------------------------------ getters / setters

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    /** Width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setDragEnabled(boolean enabled) {
        this.mDragXEnabled = enabled;
        this.mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /** Pinch zooms x and y together (otherwise the dominant direction only). */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    /** Minimum content offset, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }
}
