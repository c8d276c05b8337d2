/*
 * An ImageView clipped to a circle or a rounded rectangle through its outline. initView reads the
 * shape attributes. Each setImageDrawable call adds a light gray background if there is none,
 * installs an outline provider and turns on clipping. The provider reads isCircle and radius each
 * time the outline is built, so setCircle and setRadius only take effect on the next outline
 * rebuild, such as another setImageDrawable call.
 */
package com.solviza.argc.monitoring.ui.widget;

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

import com.solviza.argc.monitoring.R;

public class RoundImageView extends AppCompatImageView {

    private boolean isCircle = false;//是否是圆
    private int radius = 0;         //圆角半径

    public RoundImageView(Context context) {
        super(context);
        initView(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With the single-argument constructor, attrs is null, so the defaults apply: radius 0 and
        // a circle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.argclib_monitoring_roundimageview);
        radius = a.getDimensionPixelOffset(R.styleable.argclib_monitoring_roundimageview_round_radius, 0);
        // The default is true, so the image is round unless the attribute sets it to false.
        isCircle = a.getBoolean(R.styleable.argclib_monitoring_roundimageview_isCircle, true);
        a.recycle();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (this.getBackground() == null) {
            this.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                rect.set(0, 0, view.getWidth(), view.getHeight());
                if (isCircle) {
                    // The radius is half the larger side. For a 200x100 view it is 100, giving a
                    // pill shape rather than a circle.
                    outline.setRoundRect(rect, Math.max(view.getWidth(), view.getHeight()) >> 1);
                } else {
                    outline.setRoundRect(rect, radius);
                }
            }
        });

        // Without clipping, the outline would only affect shadows and the image would keep its
        // square corners.
        setClipToOutline(true);
    }

    public boolean isCircle() {
        return isCircle;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        // Neither setter rebuilds the outline by itself.
        this.radius = radius;
    }
}
