/*
 * Draws its children into an offscreen layer and, while shimmering, paints a moving gradient band
 * over them that shows only on pixels the children drew. A ValueAnimator loops from 0 to 1 and
 * drives the band's position through the shared progress field, invalidating the view on each
 * frame. dispatchDraw turns progress into the band's x range. The animation stops itself when the
 * view leaves the window.
 */
package com.map.common.ui.mapskeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A frame that sweeps a light band across its children while shimmering: the skeleton of a
 * loading screen.
 */
public class MapShimmerLayout extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Last animator value, from 0 to 1; 0 puts the band just off the left edge.
     */
    private float progress;
    private int shimmerColor = 0x66FFFFFF;
    private long duration = 1200;
    private boolean shimmering;

    public MapShimmerLayout(Context context) {
        this(context, null);
    }

    public MapShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // SRC_ATOP keeps the band only where the layer already holds child pixels, so transparent
        // areas stay clear.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
        invalidate();
    }

    public void setShimmerAnimationDuration(long duration) {
        // Read only when the animation starts, so a change takes effect after a stop and a new
        // start.
        this.duration = duration;
    }

    public void startShimmerAnimation() {
        // The guard keeps a second call from creating a second animator.
        if (shimmering) {
            return;
        }
        shimmering = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        shimmering = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    public boolean isShimmering() {
        return shimmering;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!shimmering || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer limits SRC_ATOP to what the children drew here, not to what lies beneath this
        // view.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 2f;
        // Example: a width of 400 gives a band of 200. Progress 0 places it at -200..0, 0.5 at
        // 100..300, and 1 at 400..600, so the band enters and leaves fully off screen.
        float start = -band + (getWidth() + band) * progress;
        maskPaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{0x00FFFFFF, shimmerColor, 0x00FFFFFF}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the looping animator so it does not keep invalidating a view that is off screen.
        // The animation does not restart on its own when the view is attached again.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
