/*
 * Draws its image clipped to a rounded-rectangle or circular outline. The corner radius and the
 * circle flag are read from layout attributes when the view is built. Each time an image is set,
 * the view installs an outline provider that reads those two fields and turns on outline clipping.
 */
package com.solviza.center.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private boolean isCircle = false;
    private int radius = 0;

    public RoundImageView(Context context) {
        super(context);
        initView(context,null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs, so both reads fall back to their
        // defaults: radius 0 and isCircle true, replacing the field's initial false.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.argclib_monitoring_roundimageview);
        this.radius = ta.getDimensionPixelOffset(R.styleable.argclib_monitoring_roundimageview_round_radius, 0);
        this.isCircle = ta.getBoolean(R.styleable.argclib_monitoring_roundimageview_isCircle, true);
        // The TypedArray is recycled only after both values have been read from it.
        ta.recycle();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);

        // Grey is filled in only when no background exists, so a background set in layout or code
        // is kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#F6F6F6"));
        }

        // The provider reads isCircle and radius when the outline is computed, not when it is
        // created, so later setter calls are picked up by the next outline computation.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                rect.set(0, 0, view.getWidth(), view.getHeight());
                if (isCircle) {
                    // 如果设置为圆形，用宽高中较大值的一半作为圆角的半径
                    outline.setRoundRect(rect, Math.max(view.getWidth(), view.getHeight()) >> 1);
                } else {
                    // 自定义拿到的radius
                    outline.setRoundRect(rect, radius);
                }
            }
        });

        // Without outline clipping, the outline would not cut the image's corners.
        setClipToOutline(true);
    }

    public int getRadius() {
        return radius;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
