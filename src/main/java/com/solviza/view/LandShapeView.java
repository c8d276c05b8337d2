/*
 * Draws a closed polygon that is scaled to fit and centered inside the view's padded area, filled
 * and then optionally outlined. setPointVertexes hands the points to initVertexes, which stores
 * them, computes their bounding box and requests a redraw. onDraw then has mapPointsToPath turn
 * the points into view coordinates using that box. The points list and the bounding-box fields are
 * shared state set together, since mapPointsToPath reads both.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 描述：绘制图形的View
 */
public class LandShapeView extends View {


    private Paint mPaint;
    private Path mPath;
    private int fillColor = 0x660000FF;
    /** 边框颜色 */
    private int strokeColor = 0xFFFFFFFF;
    private int strokeWidth = SizeUtils.dp2px(1);
    /**
     * Polygon corners in their own coordinate space, in drawing order; null until setPointVertexes
     * receives a list.
     */
    private List<Point> vertexes;
    private double mLandLeft;
    private double mLandTop;
    private double mLandWidth;
    private double mLandHeight;

    /**
     * Tells onDraw to rebuild the path; it starts true and initVertexes sets it again when new
     * points arrive.
     */
    private boolean mNeedResetPath = true;


    public LandShapeView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public LandShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void initVertexes(@NonNull List<Point> vertexes) {
        // A list equal by List.equals is ignored, so changing the same list's points in place and
        // passing it again keeps the old box.
        if (ObjectsCompat.equals(this.vertexes, vertexes)) return;
        this.vertexes = vertexes;
        // Starting from extreme values lets the first point set every bound. Example: points
        // (10,20), (50,20), (50,80) give left 10, top 20, width 40, height 60.
        double minLeft = Long.MAX_VALUE;
        double maxRight = -Long.MAX_VALUE;
        double minTop = Long.MAX_VALUE;
        double maxBottom = -Long.MAX_VALUE;
        for (Point p : vertexes) {
            minLeft = Math.min(minLeft, p.x);
            maxRight = Math.max(maxRight, p.x);

            minTop = Math.min(minTop, p.y);
            maxBottom = Math.max(maxBottom, p.y);
        }
        mLandLeft = minLeft;
        mLandTop = minTop;
        mLandWidth = maxRight - minLeft;
        mLandHeight = maxBottom - minTop;
        mNeedResetPath = true;
        invalidate();
    }


    private void mapPointsToPath(float width, float height) {
        double xDelta = 0d;
        double yDelta = 0d;
        double scale;
        // Compares the area's height-to-width ratio with the polygon's to pick the limiting axis.
        // Example: an area of 200x100 (ratio 0.5) with a polygon of 40x60 (ratio 1.5) takes the
        // else branch, so scale is 100/60 ≈ 1.67 and xDelta is (200 − 66.7)/2 ≈ 66.7, which fills
        // the height and centers the shape horizontally.
        if (1.0 * height / width > mLandHeight / mLandWidth) {
            // x方向填充满
            scale = width / mLandWidth;
            yDelta = (height - mLandHeight * scale) / 2;
        } else {
            // y方向填充满
            scale = height / mLandHeight;
            xDelta = (width - mLandWidth * scale) / 2;
        }

        mPath = new Path();
        boolean isStart = true;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (Point p : this.vertexes) {
            double x = p.x;
            double y = p.y;
            // Shifts the bounding box corner to 0,0 before scaling, padding and centering are
            // applied.
            x = x - mLandLeft;
            y = y - mLandTop;

            float x2 = (float) (x * scale + paddingLeft + xDelta);
            float y2 = (float) (y * scale + paddingTop + yDelta);
            if (isStart) {
                mPath.moveTo(x2, y2);
                isStart = false;
            } else {
                mPath.lineTo(x2, y2);
            }
        }
        // Joins the last point back to the first so the fill and the outline form a closed shape.
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no points there is nothing to scale, so nothing is drawn.
        if (this.vertexes == null || this.vertexes.size() == 0) {
            return;
        }
        if (mNeedResetPath) {
            mPath.reset();
            // These sizes exclude padding; mapPointsToPath adds the left and top padding back to
            // each point.
            mapPointsToPath(getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
        }

        // 填充
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        canvas.drawPath(mPath, mPaint);
        // A zero stroke color or width skips the outline and leaves only the fill.
        if (strokeColor == 0 || strokeWidth == 0) {
            return;
        }
        // 边框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(strokeColor);
        mPaint.setStrokeWidth(strokeWidth);
        canvas.drawPath(mPath, mPaint);
    }


    /**
     * 设置 填充颜色
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }


    /**
     * 边框颜色
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }


    /**
     * 边框大小
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }


    public int getStrokeColor() {
        return strokeColor;
    }


    public int getStrokeWidth() {
        return strokeWidth;
    }


    /**
     * 设置数据
     */
    public void setPointVertexes(List<Point> point) {
        // Null is ignored, so the current shape stays.
        if (point == null) return;
        initVertexes(point);
    }


}
