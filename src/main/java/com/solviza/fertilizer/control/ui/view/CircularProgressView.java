/*
 * Draws a ring-shaped progress indicator: a full back circle and, over it, an arc whose sweep is
 * the progress share of 360 degrees. The constructor reads colours and stroke widths from the
 * ControlCircularProgressView attributes, and the setters can change them later, each setter
 * calling invalidate. onSizeChanged fits square arc bounds into the padded area and rebuilds the
 * gradient shader, and onDraw draws with those bounds.
 */
package com.solviza.fertilizer.control.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solviza.fertilizer.control.R;

/**
 * The round countdown of an irrigation group: a back ring (backColor, backWidth) and, from the
 * top clockwise, the elapsed part (progColor, progWidth; a gradient from progStartColor to
 * progFirstColor when both are set) in proportion to the progress (0–100).
 */
public class CircularProgressView extends View {

    private static final int MAX = 100;

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;
    private int[] mGradientColors;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both strokes default to 8dp, converted to pixels with the display density.
        float defWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ControlCircularProgressView);
        try {
            mBackPaint.setColor(a.getColor(R.styleable.ControlCircularProgressView_backColor, 0xFFF3F4F6));
            mBackPaint.setStrokeWidth(a.getDimension(R.styleable.ControlCircularProgressView_backWidth, defWidth));
            mProgPaint.setColor(a.getColor(R.styleable.ControlCircularProgressView_progColor, 0xFF13C26B));
            mProgPaint.setStrokeWidth(a.getDimension(R.styleable.ControlCircularProgressView_progWidth, defWidth));
            int first = a.getColor(R.styleable.ControlCircularProgressView_progFirstColor, Color.TRANSPARENT);
            int start = a.getColor(R.styleable.ControlCircularProgressView_progStartColor, Color.TRANSPARENT);
            // The gradient needs both colours non-transparent; with only one of them set, the
            // plain progColor is used. The array runs from the start colour to the first colour.
            if (Color.alpha(first) > 0 && Color.alpha(start) > 0) {
                mGradientColors = new int[]{start, first};
            }
            mProgress = clamp(a.getInt(R.styleable.ControlCircularProgressView_progress, 0));
        } finally {
            // The attribute array is recycled in finally so it is released even if a lookup
            // throws.
            a.recycle();
        }
    }

    private static int clamp(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        return Math.max(0, Math.min(MAX, progress));
    }

    /**
     * Progress from 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        mProgress = clamp(progress);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * The colour of the elapsed part, as a colour resource (replaces any gradient).
     */
    public void setProgColor(@ColorRes int colorRes) {
        // Dropping the colour array as well as the shader stops onSizeChanged from bringing the
        // gradient back on the next resize.
        mGradientColors = null;
        mProgPaint.setShader(null);
        mProgPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /**
     * The back ring's colour, as a colour resource.
     */
    public void setBackColor(@ColorRes int colorRes) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth());
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // Subtracting the widest stroke keeps the half of it that lies outside the arc bounds
        // inside the content. For example, a 100×100 view with no padding and 8px strokes gives
        // size 92 and bounds 4..96, and the stroke reaches 0..100.
        float size = Math.min(contentW, contentH) - stroke;
        float left = getPaddingLeft() + (contentW - size) / 2f;
        float top = getPaddingTop() + (contentH - size) / 2f;
        mRect.set(left, top, left + size, top + size);
        if (mGradientColors != null) {
            // The gradient runs diagonally across the current bounds, so it must be rebuilt
            // whenever they change.
            mProgPaint.setShader(new LinearGradient(mRect.left, mRect.top, mRect.right, mRect.bottom,
                    mGradientColors, null, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the bounds have a positive width, as before the first size change
        // or when the strokes are wider than the content.
        if (mRect.width() <= 0) {
            return;
        }
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        if (mProgress > 0) {
            // -90 degrees is the top of the circle, and positive sweeps go clockwise; for example,
            // progress 25 sweeps 90 degrees, from 12 to 3 o'clock.
            canvas.drawArc(mRect, -90, 360f * mProgress / MAX, false, mProgPaint);
        }
    }
}
