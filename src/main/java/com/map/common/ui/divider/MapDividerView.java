/*
 * Paints its padded content area as a solid rectangle in one colour, which can be changed at run
 * time.
 */
package com.map.common.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

/** A divider line of the kit (the step view's connector); its colour is set with setBgColor. */
public class MapDividerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapDividerView(Context context) {
        this(context, null);
    }

    public MapDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        // Fixed default colour, used until setBgColor is called.
        paint.setColor(0xFFE0E3EB);
    }

    public void setBgColor(@ColorInt int color) {
        paint.setColor(color);
        // Redraws at once so the new colour shows without waiting for another draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding insets the filled rectangle, so the painted line can be thinner than the view
        // itself.
        canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), paint);
    }
}
