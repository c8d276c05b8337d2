/* Stand-in for MPAndroidChart (com.github.mikephil.charting): RadarChart (not served by the registry). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Radar (spider) chart: one spoke per entry index, starting at the rotation angle and going
 * clockwise; rings ("inner web") at evenly spaced values of the y axis; one polygon per data set,
 * its corners at value / axis range of the radius, stroked in the set's colour and filled when the
 * set asks for it. The x axis' formatter labels the spokes, outside the web.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    // Set in init(), which runs from the super constructor: no field initializers here.
    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;
    private boolean mDrawWeb;
    private YAxis mYAxis;
    private Paint mWebPaint;
    private Paint mDataPaint;
    private Paint mLabelPaint;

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
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mDrawWeb = true;
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mXAxis.calculate(0f, Math.max(0, getSpokeCount() - 1));
    }

    /** Room for the spoke labels around the web. */
    @Override
    protected float getRequiredBaseOffset() {
        if (mXAxis == null || !mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return Utils.convertDpToPixel(10f);
        }
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        float widest = 0f;
        for (int i = 0; i < getSpokeCount(); i++) {
            widest = Math.max(widest, Utils.calcTextWidth(mLabelPaint, spokeLabel(i)));
        }
        return Math.max(widest, Utils.calcTextHeight(mLabelPaint, "Q")) + Utils.convertDpToPixel(4f);
    }

    @Override
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    /** Angle in degrees between two spokes. */
    public float getSliceAngle() {
        int count = getSpokeCount();
        return count == 0 ? 0f : 360f / count;
    }

    private int getSpokeCount() {
        if (mData == null || mData.getMaxEntryCountSet() == null) {
            return 0;
        }
        return mData.getMaxEntryCountSet().getEntryCount();
    }

    private String spokeLabel(int index) {
        return mXAxis.getValueFormatter().getAxisLabel(index, mXAxis);
    }

    /** Point at the given distance from the centre along the spoke's angle. */
    private float[] pointOnSpoke(MPPointF center, float distance, int index) {
        double angle = Math.toRadians(getRotationAngle() + index * getSliceAngle());
        return new float[]{center.x + (float) (Math.cos(angle) * distance), center.y + (float) (Math.sin(angle) * distance)};
    }

    private float distanceForValue(float value) {
        float range = mYAxis.mAxisRange;
        if (range <= 0f) {
            return 0f;
        }
        float fraction = (value - mYAxis.getAxisMinimum()) / range;
        return Math.max(0f, fraction) * getRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        MPPointF center = getCenterOffsets();
        int spokes = getSpokeCount();
        if (mDrawWeb && spokes > 0) {
            drawWeb(canvas, center, spokes);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, center, set);
            }
        }
        drawLabels(canvas, center, spokes);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawWeb(Canvas canvas, MPPointF center, int spokes) {
        float radius = getRadius();
        mWebPaint.setStrokeWidth(mWebLineWidth);
        mWebPaint.setColor(mWebColor);
        mWebPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < spokes; i++) {
            float[] p = pointOnSpoke(center, radius, i);
            canvas.drawLine(center.x, center.y, p[0], p[1], mWebPaint);
        }
        mWebPaint.setStrokeWidth(mInnerWebLineWidth);
        mWebPaint.setColor(mWebColorInner);
        mWebPaint.setAlpha(mWebAlpha);
        // Rings here sit at even fractions of the radius, one per gap between the wanted y labels:
        // the default count of 6 gives 5 rings. MPAndroidChart's radar renderer instead draws a
        // ring at each label value the y axis actually computed.
        int rings = Math.max(1, mYAxis.getLabelCount() - 1);
        for (int r = 1; r <= rings; r++) {
            float distance = radius * r / rings;
            Path path = new Path();
            for (int i = 0; i < spokes; i++) {
                float[] p = pointOnSpoke(center, distance, i);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            canvas.drawPath(path, mWebPaint);
        }
    }

    private void drawDataSet(Canvas canvas, MPPointF center, IRadarDataSet set) {
        float phaseY = mAnimator.getPhaseY();
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            RadarEntry entry = set.getEntryForIndex(i);
            float[] p = pointOnSpoke(center, distanceForValue(entry.getY()) * phaseY, i);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        path.close();
        if (set.isDrawFilledEnabled()) {
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(path);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mDataPaint.setStyle(Paint.Style.FILL);
                mDataPaint.setColor(set.getFillColor());
                mDataPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mDataPaint);
            }
        }
        if (set.getLineWidth() > 0f) {
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setStrokeWidth(set.getLineWidth());
            mDataPaint.setColor(set.getColor());
            canvas.drawPath(path, mDataPaint);
        }
        if (set.isDrawValuesEnabled()) {
            mLabelPaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry entry = set.getEntryForIndex(i);
                float[] p = pointOnSpoke(center, distanceForValue(entry.getY()) * phaseY, i);
                mLabelPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getPointLabel(entry), p[0], p[1] - Utils.convertDpToPixel(5f), mLabelPaint);
            }
        }
    }

    private void drawLabels(Canvas canvas, MPPointF center, int spokes) {
        float radius = getRadius();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            mLabelPaint.setColor(mXAxis.getTextColor());
            float textHeight = Utils.calcTextHeight(mLabelPaint, "Q");
            for (int i = 0; i < spokes; i++) {
                String label = spokeLabel(i);
                float half = Utils.calcTextWidth(mLabelPaint, label) / 2f;
                float[] p = pointOnSpoke(center, radius + half + mXAxis.getXOffset(), i);
                canvas.drawText(label, p[0], p[1] + textHeight / 2f + mXAxis.getYOffset(), mLabelPaint);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled() && spokes > 0) {
            mLabelPaint.setTextSize(mYAxis.getTextSize());
            mLabelPaint.setColor(mYAxis.getTextColor());
            int rings = Math.max(1, mYAxis.getLabelCount() - 1);
            for (int r = 0; r <= rings; r++) {
                float value = mYAxis.getAxisMinimum() + mYAxis.mAxisRange * r / rings;
                float[] p = pointOnSpoke(center, radius * r / rings, 0);
                canvas.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), p[0] + mYAxis.getXOffset(), p[1], mLabelPaint);
            }
        }
    }

    /** The spoke nearest to the touch angle; the first data set's value on it. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        int spokes = getSpokeCount();
        if (mData == null || spokes == 0 || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        float relative = ((getAngleForPoint(x, y) - getRotationAngle()) % 360f + 360f) % 360f;
        int index = Math.round(relative / getSliceAngle()) % spokes;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (index < set.getEntryCount()) {
                return new Highlight(index, set.getEntryForIndex(index).getY(), i);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterOffsets();
        return pointOnSpoke(center, distanceForValue(highlight.getY()) * mAnimator.getPhaseY(), (int) highlight.getX());
    }

    // ------------------------------------------------------------------ settings

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setDrawWeb(boolean enabled) {
        mDrawWeb = enabled;
    }

    /** Width of the spokes, in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    /** Width of the rings, in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /** Alpha (0 to 255) of the whole web, applied over the web colours. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }
}
