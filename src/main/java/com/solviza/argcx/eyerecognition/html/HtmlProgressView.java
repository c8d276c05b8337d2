/*
 * A bar that draws one filled rectangle from the left edge, its width the stored percentage of the
 * view's width; setProgress and setColor change state and call invalidate so onDraw repaints.
 */
package com.solviza.argcx.eyerecognition.html;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The thin loading bar above a web page: filled in proportion to the page's progress (0–100).
 */
public class HtmlProgressView extends View {

    private static final int DEFAULT_COLOR = 0xFF13C26B;
    private static final int DEFAULT_HEIGHT_DP = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public HtmlProgressView(Context context) {
        this(context, null);
    }

    public HtmlProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(DEFAULT_COLOR);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Progress from 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        // E.g. 150 becomes 100 and -5 becomes 0, so the drawn width never exceeds the view or goes
        // negative.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converts 2 dp to pixels, e.g. 6 px at a density of 3; resolveSize lets an exact height
        // from the parent override it.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP,
                getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer product, then float division: width 1080 at progress 40 gives 43200 / 100f = 432
        // px.
        float right = getWidth() * mProgress / 100f;
        canvas.drawRect(0, 0, right, getHeight(), mPaint);
    }
}
