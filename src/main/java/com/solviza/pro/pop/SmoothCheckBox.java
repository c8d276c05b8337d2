/*
 * Draws a round check box whose look follows a progress value that runs from 0 for unchecked to 1
 * for checked. setChecked stores the new state, then either sets progress at once or animates it
 * over 200 ms, and onDraw scales the fill circle and the tick's alpha by that value. Taps go
 * through toggle(), which always animates, while the Checkable setChecked(boolean) never does. The
 * listener hears of each real change right away, before any animation finishes.
 */
package com.solviza.pro.pop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box that fills with the checked colour and draws a tick when checked, animating
 * between the states; a tap toggles it and tells the listener.
 */
public class SmoothCheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are ARGB colours; the checked colour paints both the stroke and the fill as soon as
     * progress rises above 0.
     */
    private int checkedColor = 0xFF13C26B;
    private int uncheckedStrokeColor = 0xFFDFDFDF;
    private boolean checked;
    /**
     * Progress runs from 0 to 1 and drives all drawing; while an animation runs it lags behind
     * checked.
     */
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.5f * density);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(2f * density);
        tickPaint.setColor(Color.WHITE);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Setting the state it already has does nothing, so the listener never fires twice for the
        // same state and a running animation goes on.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Cancelling first keeps two animators from writing progress. The new one starts from the
        // current progress, so reversing midway runs smoothly, for example from 0.4 back to 0.
        if (animator != null) {
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(200);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
        // The listener is also called for changes made from code, not only for taps, and this
        // happens before any animation ends.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 22 dp, for example 66 px at density 3; resolveSize lets an exact or
        // smaller size from the parent win.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the full stroke width keeps the ring inside the view: at density 3 a 66 px
        // view has a 4.5 px stroke and a radius of 33 − 4.5 = 28.5.
        float radius = Math.min(cx, cy) - strokePaint.getStrokeWidth();
        strokePaint.setColor(progress > 0f ? checkedColor : uncheckedStrokeColor);
        canvas.drawCircle(cx, cy, radius, strokePaint);
        if (progress > 0f) {
            fillPaint.setColor(checkedColor);
            canvas.drawCircle(cx, cy, radius * progress, fillPaint);
            Path tick = new Path();
            // The tick's points are fractions of the radius, so the tick scales with the view.
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            // Alpha follows progress: at 0.5 the tick has alpha 127 and the fill circle has half
            // the radius.
            tickPaint.setAlpha((int) (255 * progress));
            canvas.drawPath(tick, tickPaint);
        }
    }
}
