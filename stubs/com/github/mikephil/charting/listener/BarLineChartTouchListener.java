/* Stand-in for MPAndroidChart (com.github.mikephil.charting): BarLineChartTouchListener (not served by the registry). */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Touch handling of x/y charts: drag pans a zoomed chart (with fling deceleration), pinch zooms,
 * a tap (or a drag on an unzoomed chart, when enabled) highlights the nearest value.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private final Matrix mMatrix;
    private final Matrix mSavedMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private boolean mScaling;
    private float mVelocityX;
    private float mVelocityY;
    private long mDecelerationLastTime;

    /**
     * This stub ignores dragTriggerDistance; the library converts it from dp and requires that
     * much finger movement before a drag starts.
     */
    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.mMatrix = touchMatrix;
        mScaleDetector = new ScaleGestureDetector(chart.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mScaling = mChart.isScaleXEnabled() || mChart.isScaleYEnabled();
                return mScaling;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scaleX = mChart.isScaleXEnabled() ? factor : 1f;
                float scaleY = mChart.isScaleYEnabled() ? factor : 1f;
                if (!mChart.isPinchZoomEnabled() && mChart.isScaleXEnabled() && mChart.isScaleYEnabled()) {
                    float spanX = Math.abs(detector.getCurrentSpanX() - detector.getPreviousSpanX());
                    float spanY = Math.abs(detector.getCurrentSpanY() - detector.getPreviousSpanY());
                    if (spanX > spanY) {
                        scaleY = 1f;
                    } else {
                        scaleX = 1f;
                    }
                }
                ViewPortHandler h = mChart.getViewPortHandler();
                mSavedMatrix.set(mMatrix);
                mSavedMatrix.postScale(scaleX, scaleY, detector.getFocusX() - h.offsetLeft(),
                        detector.getFocusY() - (h.getChartHeight() - h.offsetBottom()));
                h.refresh(mSavedMatrix, mChart, true);
                disallowParentIntercept();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                mChart.calculateOffsetsAndInvalidate();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopDeceleration();
            mScaling = false;
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaling) {
            mGestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = mChart.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }

    private void disallowParentIntercept() {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean isZoomed() {
        ViewPortHandler h = mChart.getViewPortHandler();
        return h.getScaleX() > 1f || h.getScaleY() > 1f;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mScaling) {
            return false;
        }
        if (mChart.isDragEnabled() && isZoomed()) {
            translate(-distanceX, mChart.isDragYEnabled() ? -distanceY : 0f);
            disallowParentIntercept();
            return true;
        }
        if (mChart.isHighlightPerDragEnabled()) {
            mChart.highlightValue(mChart.getHighlightByTouchPoint(e2.getX(), e2.getY()), true);
            return true;
        }
        return false;
    }

    private void translate(float dx, float dy) {
        mSavedMatrix.set(mMatrix);
        mSavedMatrix.postTranslate(dx, dy);
        mChart.getViewPortHandler().refresh(mSavedMatrix, mChart, true);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!mChart.isDragDecelerationEnabled() || !mChart.isDragEnabled() || !isZoomed()) {
            return false;
        }
        mVelocityX = velocityX;
        mVelocityY = mChart.isDragYEnabled() ? velocityY : 0f;
        mDecelerationLastTime = AnimationUtils.currentAnimationTimeMillis();
        mChart.postInvalidateOnAnimation();
        return true;
    }

    /**
     * Unlike the library, this stub does not notify a chart gesture listener of the double tap. It
     * only zooms by 1.4 on each enabled axis around the touch point.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            ViewPortHandler h = mChart.getViewPortHandler();
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f,
                    e.getX() - h.offsetLeft(), h.getChartHeight() - h.offsetBottom() - e.getY());
            return true;
        }
        return false;
    }

    /** Stops a running fling. */
    public void stopDeceleration() {
        mVelocityX = 0f;
        mVelocityY = 0f;
    }

    /** Advances a fling by one frame; called from the chart's computeScroll. */
    public void computeScroll() {
        if (mVelocityX == 0f && mVelocityY == 0f) {
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        float friction = mChart.getDragDecelerationFrictionCoef();
        mVelocityX *= friction;
        mVelocityY *= friction;
        float timeInterval = (now - mDecelerationLastTime) / 1000f;
        mDecelerationLastTime = now;
        translate(mVelocityX * timeInterval, mVelocityY * timeInterval);
        if (Math.abs(mVelocityX) >= 0.01f || Math.abs(mVelocityY) >= 0.01f) {
            mChart.postInvalidateOnAnimation();
        } else {
            mChart.calculateOffsetsAndInvalidate();
            stopDeceleration();
        }
    }
}
