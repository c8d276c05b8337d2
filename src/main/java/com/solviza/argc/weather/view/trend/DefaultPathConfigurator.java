/*
 * Returns the same settings for every path index, since no method reads pathIndex. Each path gets
 * a single-colour stroke and a vertical gradient fill that fades to transparent. Paths are drawn
 * as cubic curves at intensity 0.2 and closed to the view edges.
 */
package com.solviza.argc.weather.view.trend;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Default Path Configurator
 */
public class DefaultPathConfigurator implements ITrendPathConfigurator {

    @Override
    public Drawable fillDrawable(int pathIndex) {
        GradientDrawable linearGradient = new GradientDrawable();
        // The gradient runs from the line colour at the top to fully transparent at the bottom, so
        // the fill fades away below the curve.
        linearGradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        linearGradient.setColors(new int[]{Color.parseColor("#3FB33D"), 0});
        // 0x4C is 76 of 255, so the whole gradient is drawn at about 30% opacity.
        linearGradient.setAlpha(0x4C);
        return linearGradient;
    }

    @Override
    public Paint getPathPaint(int pathIndex) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#3FB33D"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    @Override
    public float getCubicIntensity(int pathIndex) {
        return 0.2f;
    }

    @Override
    public boolean isDrawCubic(int pathIndex) {
        return true;
    }

    @Override
    public boolean isPathClose(int pathIndex) {
        return true;
    }
}
