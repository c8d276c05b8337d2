/*
 * A CombinedChart that installs WeatherViewPortHandler and adds programmatic horizontal panning by
 * a fraction of the scaled width and zooming pivoted on the left or right edge. Both paths refresh
 * through refreshWithoutDragListener, so these moves do not reach the drag listener, and both
 * recompute offsets and post a redraw.
 */
package com.solviza.argc.weather.view.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

public class WeatherCombinedChart extends CombinedChart {

    private final Matrix transMatrixBuffer = new Matrix();

    public WeatherCombinedChart(Context context) {
        super(context);
    }

    public WeatherCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // The handler is assigned before super.init so the base setup uses it. The cast in
        // getViewPortHandler depends on this.
        mViewPortHandler = new WeatherViewPortHandler();
        super.init();
    }

    @Override
    public WeatherViewPortHandler getViewPortHandler() {
        return (WeatherViewPortHandler) super.getViewPortHandler();
    }

    /**
     * The scaled width is scaleX times contentWidth, so a 1000 px content area at scale 2 gives
     * 2000.
     */
    private float getScaleWidth() {
        return mViewPortHandler.getScaleX() * mViewPortHandler.contentWidth();
    }

    /**
     * @param newTransX x 移动百分比
     */
    public void translateX(float newTransX) {
        // The shift is applied on top of the current touch matrix, so it is relative, not
        // absolute. With a scaled width of 2000, a newTransX of 0.25 moves the content 500 px
        // left.
        transMatrixBuffer.reset();
        transMatrixBuffer.set(mViewPortHandler.getMatrixTouch());
        transMatrixBuffer.postTranslate(-(getScaleWidth() * newTransX), 0);
        getViewPortHandler().refreshWithoutDragListener(transMatrixBuffer, this, false);

        calculateOffsets();
        // 通知重绘
        postInvalidate();
    }

    public void zoomBaseLeft(final float scaleX) {
        // The pivot is at x 0, so the left edge stays fixed while scaling.
        zoom(scaleX, 1f, 0, 0);
    }

    public void zoomBaseRight(final float scaleX) {
        // The pivot is at contentWidth, which keeps the right edge fixed.
        zoom(scaleX, 1f, mViewPortHandler.contentWidth(), 0);
    }

    @Override
    public void zoom(float scaleX, float scaleY, float x, float y) {
        /**
         * zoom(float scaleX, float scaleY, float x, float y)
         * 参数 x y metrics 的 perpix 单位 所以 y 取反
         */
        mViewPortHandler.zoom(scaleX, scaleY, x, -y, mZoomMatrixBuffer);
        getViewPortHandler().refreshWithoutDragListener(mZoomMatrixBuffer, this, false);

        calculateOffsets();

        postInvalidate();
    }
}
