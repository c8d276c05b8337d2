/*
 * Fills a shape whose top edge is a quadratic curve between the two top corners and paints it with
 * a grey shadow layer. onLayout rebuilds the cached path from the current size, shadowSize and
 * curvature, and onDraw only paints that path.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 带阴影的弧线背景条
 */
public class ArcBackgroundView extends View {

    private Paint mPaint;
    private Path path = new Path();
    private float curvature = 0.25f;// 阴影上部弧线弯曲度
    /**
     * Pixels converted from 4 dp. The value serves both as the shadow blur radius and as the top
     * inset of the shape.
     */
    private int shadowSize = SizeUtils.dp2px(4);// 阴影大小

    public ArcBackgroundView(Context context) {
        super(context);
        init();
    }

    public ArcBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArcBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xFFFFBB33);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shadow is applied to the paint on every draw, so a new shadowSize shows on the next
        // redraw. The shadow has no offset and its colour is fixed.
        mPaint.setShadowLayer(shadowSize, 0, 0, 0xFF777777);
        canvas.drawPath(path, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int qx = getWidth() / 2;
        // Control point y. With a height of 100, shadowSize 10 and curvature 0.25, qy = 10 + 0.25
        // * 90 = 32.5. Curvature 0 keeps the top flat at shadowSize, and 1 moves the control point
        // to the bottom edge.
        float qy = shadowSize + curvature * (getHeight() - shadowSize);

        path.reset();
        // Starting at y = shadowSize leaves room above the edge, so the shadow blur above the
        // curve stays inside the view bounds.
        path.moveTo(0, shadowSize);
        path.quadTo(qx, qy, getWidth(), shadowSize);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
    }

    /**
     * 设置阴影上部弧线弯曲度
     * @param curvature 0 ~ 1
     */
    public void setCurvature(float curvature) {
        this.curvature = curvature;
        invalidate();
    }

    /**
     * 设置阴影大小
     * @param shadowSize 阴影大小
     */
    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        invalidate();
    }
}
