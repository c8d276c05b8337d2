/*
 * Fills a circle centred in the view, with a radius of half the smaller side and a light gray
 * default color. onMeasure derives the centre and radius after the normal measure. setColor swaps
 * the fill color from a hex string and redraws.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleView extends View {
    private float cx, cy;
    private float r;
    private Paint paint = new Paint();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#F6F6F6"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(cx, cy, r, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The division is done in int before the value is stored as float, so a width of 101 gives
        // cx = 50.
        cx = getMeasuredWidth() / 2;
        cy = getMeasuredHeight() / 2;
        r = Math.min(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
    }

    public void setColor(@NonNull String hex) {
        // A null or empty string is ignored. A string that Color.parseColor cannot read makes it
        // throw IllegalArgumentException.
        if (TextUtils.isEmpty(hex)) return;
        paint.setColor(Color.parseColor(hex));
        invalidate();
    }
}
