/* Stand-in for MPAndroidChart (com.github.mikephil.charting): PieChart (not served by the registry). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Pie (or donut) chart: one wedge per entry, sized by its share of the total; a highlighted wedge
 * moves out by the selection shift. Values (optionally in percent) and entry labels are drawn on
 * the wedges, the centre text in the hole.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private RectF mCircleBox;
    private boolean mDrawEntryLabels;
    private float[] mDrawAngles;
    private float[] mAbsoluteAngles;
    private boolean mDrawHole;
    private boolean mUsePercentValues;
    private CharSequence mCenterText;
    private float mHoleRadiusPercent;
    protected float mTransparentCircleRadiusPercent;
    private boolean mDrawCenterText;
    private float mMaxAngle;

    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelsPaint;
    private Paint mValuePaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mCircleBox = new RectF();
        mDrawEntryLabels = true;
        mDrawAngles = new float[1];
        mAbsoluteAngles = new float[1];
        mDrawHole = true;
        mUsePercentValues = false;
        mCenterText = "";
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mDrawCenterText = true;
        mMaxAngle = 360f;
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Each slice's sweep (share of the absolute total times the max angle) and end angle. */
    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float total = 0f;
        for (int i = 0; i < count; i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            float angle = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * mMaxAngle;
            mDrawAngles[i] = angle;
            sum += angle;
            mAbsoluteAngles[i] = sum;
        }
    }

    @Override
    protected float getRequiredBaseOffset() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        return set == null ? 0f : set.getSelectionShift();
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (mData == null) {
            return;
        }
        float diameter = mViewPortHandler.getSmallestContentExtension();
        float radius = diameter / 2f;
        MPPointF c = getCenterOffsets();
        // The pie's box fills the full smallest content side around the centre, with no inset.
        // MPAndroidChart's PieChart shrinks this box by the data set's selection shift on each
        // side. Here an unshifted pie already touches the content edges, and a highlighted wedge
        // that onDraw offsets by the shift reaches beyond them.
        mCircleBox.set(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
    }

    @Override
    public float getRadius() {
        return mCircleBox == null ? 0f : Math.min(mCircleBox.width() / 2f, mCircleBox.height() / 2f);
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private float sliceStart(int index) {
        float phaseY = mAnimator.getPhaseY();
        float before = index == 0 ? 0f : mAbsoluteAngles[index - 1];
        return getRotationAngle() + before * phaseY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        float radius = getRadius();
        MPPointF center = getCenterOffsets();
        float phaseY = mAnimator.getPhaseY();
        if (set != null && set.isVisible()) {
            for (int i = 0; i < mDrawAngles.length; i++) {
                float sweep = mDrawAngles[i] * phaseY;
                if (sweep <= 0f) {
                    continue;
                }
                float start = sliceStart(i);
                RectF box = new RectF(mCircleBox);
                if (isHighlighted(i) && set.isHighlightEnabled()) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float shift = set.getSelectionShift();
                    box.offset((float) (Math.cos(mid) * shift), (float) (Math.sin(mid) * shift));
                }
                float space = set.getSliceSpace();
                float spaceAngle = radius > 0 ? (float) Math.toDegrees(space / radius) : 0f;
                float drawSweep = mDrawAngles.length > 1 && sweep > spaceAngle ? sweep - spaceAngle : sweep;
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawArc(box, start + (sweep - drawSweep) / 2f, drawSweep, true, mSlicePaint);
            }
        }
        if (mDrawHole) {
            float transparent = radius * mTransparentCircleRadiusPercent / 100f;
            float hole = radius * mHoleRadiusPercent / 100f;
            if (transparent > hole) {
                canvas.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
            }
            canvas.drawCircle(center.x, center.y, hole, mHolePaint);
            if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) {
                String[] lines = mCenterText.toString().split("\n");
                float lineHeight = Utils.getLineHeight(mCenterTextPaint);
                float y = center.y - lineHeight * (lines.length - 1) / 2f + lineHeight / 3f;
                for (String line : lines) {
                    canvas.drawText(line, center.x, y, mCenterTextPaint);
                    y += lineHeight;
                }
            }
        }
        drawSliceTexts(canvas, set, radius, center);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawSliceTexts(Canvas canvas, IPieDataSet set, float radius, MPPointF center) {
        if (set == null || !set.isVisible()) {
            return;
        }
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !mDrawEntryLabels) {
            return;
        }
        float textRadius = mDrawHole ? radius - (radius - radius * mHoleRadiusPercent / 100f) / 2f : radius * 0.7f;
        float total = mData.getYValueSum();
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setTextSize(set.getValueTextSize());
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        for (int i = 0; i < mDrawAngles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            if (entry.getY() == 0f) {
                continue;
            }
            double mid = Math.toRadians(sliceStart(i) + mDrawAngles[i] * mAnimator.getPhaseY() / 2f);
            float x = center.x + (float) Math.cos(mid) * textRadius;
            float y = center.y + (float) Math.sin(mid) * textRadius;
            float value = mUsePercentValues && total != 0f ? entry.getY() / total * 100f : entry.getY();
            boolean drawLabel = mDrawEntryLabels && entry.getLabel() != null;
            if (drawValues) {
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(formatter.getPieLabel(value, entry), x, drawLabel ? y + lineHeight / 2f : y, mValuePaint);
            }
            if (drawLabel) {
                canvas.drawText(entry.getLabel(), x, drawValues ? y - lineHeight / 2f : y, mEntryLabelsPaint);
            }
        }
    }

    /** For a pie the highlight's x is the index of the touched slice. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        float distance = distanceToCenter(x, y);
        if (distance > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) {
            return null;
        }
        PieEntry entry = mData.getDataSet().getEntryForIndex(index);
        return new Highlight(index, entry.getY(), 0);
    }

    /** Index of the slice at the angle (degrees, 0 at 3 o'clock), or -1. */
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterOffsets();
        int index = (int) highlight.getX();
        if (index < 0 || index >= mDrawAngles.length) {
            return new float[]{center.x, center.y};
        }
        double mid = Math.toRadians(sliceStart(index) + mDrawAngles[index] * mAnimator.getPhaseY() / 2f);
        // The marker sits at a fixed 80 percent of the radius along the wedge's middle angle,
        // whether or not the hole is drawn. The library's PieChart takes the hole radius into
        // account for this position when the hole is enabled.
        float r = getRadius() * 0.8f;
        return new float[]{center.x + (float) Math.cos(mid) * r, center.y + (float) Math.sin(mid) * r};
    }

    // ------------------------------------------------------------------ settings

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(final float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(final float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    /** Values are drawn as percent of the total (and formatters get the percentage). */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

}
