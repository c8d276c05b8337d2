/*
 * Clips a ConstraintLayout, with its background and children, to a rectangle whose corners are
 * rounded one by one. The corner flags and a single radius are read from styled attributes once,
 * in the constructor, into radiusArray. onMeasure records the size, and draw builds a rounded path
 * over the visible area and clips the canvas to it.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.widget.home.WidgetAbsConstraintLayout;

public class CornerConstraintLayout extends WidgetAbsConstraintLayout {

    /**
     * Eight radii as x,y pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left; a zero pair keeps that corner square.
     */
    public float[] radiusArray = new float[]{0.0F,0.0F,0.0F,0.0F,0.0F,0.0F,0.0F,0.0F};
    public boolean leftTopCorner;
    public boolean rightTopCorner;
    public boolean leftBottomCorner;
    public boolean rightBottomCorner;
    public int vWidth;
    public int vHeight;

    public int scrollY = 0;
    public int scrollX;
    public AttributeSet attrs;

    public CornerConstraintLayout(Context context) {
        super(context);
        // The attrs field is still null here, so no attribute is read and every corner stays square.
        attrs(context,attrs);
    }

    public CornerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        attrs(context,attrs);
    }

    public CornerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attrs(context,attrs);
    }

    @Override
    public int resid() {
        return 0;
    }

    @Override
    public void initView() {}

    public void attrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A view group without background is otherwise drawn without draw() and never clipped.
        setWillNotDraw(false);
        if (attrs != null) {
            // Each flag defaults to false and the radius to zero when its attribute is missing, so
            // an unset layout stays square.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressCornersWebView);
            this.leftTopCorner = typedArray.getBoolean(2, false);
            this.rightTopCorner = typedArray.getBoolean(4, false);
            this.leftBottomCorner = typedArray.getBoolean(1, false);
            this.rightBottomCorner = typedArray.getBoolean(3, false);

            // The dimension is truncated to whole pixels, so 12.7 px becomes 12, and the same
            // value is used for both axes of every enabled corner.
            int cornerRadius = (int) typedArray.getDimension(0, 0.0F);
            if (leftTopCorner) {
                this.radiusArray[0] = radiusArray[1] = cornerRadius;
            }

            if (rightTopCorner) {
                this.radiusArray[2] = radiusArray[3] = cornerRadius;
            }

            if (leftBottomCorner) {
                this.radiusArray[6] = radiusArray[7] = cornerRadius;
            }

            if (rightBottomCorner) {
                this.radiusArray[4] = radiusArray[5] = cornerRadius;
            }
            typedArray.recycle();
        }


    }


    @Override
    public void draw(Canvas canvas) {
        // The scroll offset shifts the rectangle so the clip covers what is on screen after the
        // content scrolls, not the unscrolled origin.
        scrollX = getScrollX();
        scrollY = getScrollY();
        Path path = new Path();
        //RectF bounds,float[] 支持8个参数，设置四个角的圆角弧度
        path.addRoundRect(new RectF(scrollX, scrollY, scrollX + vWidth,
                        scrollY + vHeight), radiusArray,
                Path.Direction.CW);
        // The clip must be set before super.draw so that the background and the children are
        // rounded too.
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for draw, which builds the rounded rectangle from this size rather than from the
        // layout bounds.
        vWidth = getMeasuredWidth();
        vHeight = getMeasuredHeight();
    }
}
