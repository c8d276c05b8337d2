/*
 * Paints a solid anti-aliased circle with its top and left edges touching the canvas origin, and
 * serves as the badge background. Its intrinsic width and height are both the diameter, so a view
 * sized from it gets a square of twice the radius. Alpha and colour filter are passed straight to
 * the single paint.
 */
package com.solviza.fertilizer.control.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ShapeDrawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleDrawable extends ShapeDrawable {
    private int mRadio;
    private Paint mPaint = new Paint();

    public CircleDrawable(int radio, int color) {
        mPaint.setAntiAlias(true); // 设置抗锯齿
        mPaint.setColor(color);
        mRadio = radio;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The centre is at (r, r) and the drawable's bounds are not used, so radius 15 always
        // fills the 0 to 30 square.
        canvas.drawCircle(mRadio, mRadio, mRadio, mPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        return mRadio * 2;
    }

    @Override
    public int getIntrinsicWidth() {
        return mRadio * 2;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because every pixel outside the circle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }
}
