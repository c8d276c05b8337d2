/* Stand-in for MPAndroidChart (com.github.mikephil.charting): YAxis (not served by the registry). */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/** A vertical axis (left or right); its range gets space above and below the data in percent. */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean mDrawBottomYLabelEntry = true;
    private boolean mDrawTopYLabelEntry = true;
    protected boolean mInverted = false;
    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = 1f;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;
    protected float mMinWidth = 0.f;
    protected float mMaxWidth = Float.POSITIVE_INFINITY;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        super();
        this.mAxisDependency = position;
        this.mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Minimum width of the label area, in dp. */
    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    /** Maximum width of the label area, in dp. */
    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return mDrawBottomYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isInverted() {
        return mInverted;
    }

    /** Space above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    /** Space below the lowest value, in percent of the range. */
    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    /** Width the labels need: the longest label plus the x offsets, within min/max width. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        float longest = 0f;
        // Measures every label and keeps the widest, whereas MPAndroidChart's YAxis measures only
        // the label with the most characters (getLongestLabel), so the two can differ with
        // proportional fonts.
        for (int i = 0; i < mEntries.length; i++) {
            longest = Math.max(longest, Utils.calcTextWidth(p, getFormattedLabel(i)));
        }
        float width = longest + getXOffset() * 2f;
        float minWidth = Utils.convertDpToPixel(mMinWidth);
        float maxWidth = mMaxWidth == Float.POSITIVE_INFINITY ? Float.POSITIVE_INFINITY : Utils.convertDpToPixel(mMaxWidth);
        // A max width of 0 or less caps the width at that value here, then at least the min width;
        // MPAndroidChart's YAxis treats a non-positive max width as no cap and keeps the measured
        // width.
        return Math.max(minWidth, Math.min(width, maxWidth));
    }

    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && getLabelPosition() == YAxisLabelPosition.OUTSIDE_CHART;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        float bottomSpace = range / 100f * getSpaceBottom();
        float topSpace = range / 100f * getSpaceTop();
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : (min - bottomSpace);
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : (max + topSpace);
        if (mAxisMaximum <= mAxisMinimum) {
            if (mCustomAxisMin && !mCustomAxisMax) {
                mAxisMaximum = mAxisMinimum + range;
            } else {
                mAxisMinimum = mAxisMaximum - range;
            }
        }
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
