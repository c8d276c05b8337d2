/*
 * A ViewPortHandler that reports the current scaleX and transX to an optional drag listener after
 * each ordinary refresh. refreshWithoutDragListener applies a matrix silently, and
 * WeatherCombinedChart uses it for its own zoom and translate.
 */
package com.solviza.argc.weather.view.chart;

import android.graphics.Matrix;
import android.view.View;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class WeatherViewPortHandler extends ViewPortHandler {

    private OnChartDragListener onDragListener;

    public void setOnChartDragListener(OnChartDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    @Override
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        Matrix refresh = super.refresh(newMatrix, chart, invalidate);
        if (onDragListener != null) {
            // Called after super.refresh, so the reported scale and translation reflect the newly
            // applied matrix.
            onDragListener.onDrag(getScaleX(), getTransX());
        }
        return refresh;
    }

    public void refreshWithoutDragListener(Matrix newMatrix, View chart, boolean invalidate) {
        super.refresh(newMatrix, chart, invalidate);
    }

    public interface OnChartDragListener {
        void onDrag(float scale, float transX);
    }
}
