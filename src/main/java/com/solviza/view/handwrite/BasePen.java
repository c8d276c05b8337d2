/*
 * Abstract pen that builds strokes by stamping a tinted square bitmap. Subclasses set the size
 * fields in their constructor. init then renders spotRes into a spotSize square and derives
 * velocityPressure. Slate calls drawSpot for each interpolated point, which needs init to have
 * run, since the spot bitmap is created only there.
 */
package com.solviza.view.handwrite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.core.content.res.ResourcesCompat;

/**
 * 基础笔基类。用以区别不同的Canvas样式
 */
public abstract class BasePen {
    float strokeMinSize;//! < 最小笔划大小
    float strokeMaxSize;//! < 最大笔划大小
    /**
     * Derived as (strokeMaxSize - strokeMinSize) * 10; Slate divides the point distance by it to
     * decide how much a stroke thins.
     */
    float velocityPressure;//! < 笔画速度大小，目的为了得到随笔画速度时笔画的实时粗细
    @FloatRange(from = 0.0, to = 1.0)
    float sawtooth;//! < 锯齿值，表示该笔画显示时的锯齿概率，如0.5表示50%的概率
    @DrawableRes
    int spotRes;//! < 笔划点的路径
    int spotSize;//！< 笔划点大小

    int color;//! < 笔划颜色

    private Bitmap mSpotBitmap;//! < 笔划点
    /**
     * Bitmap filtering smooths the spot when it is scaled from spotSize down to the drawn size.
     */
    private Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    /**
     * Both rectangles are reused for every stamp, so drawing allocates nothing; the source always
     * covers the whole spot bitmap.
     */
    private Rect mSrcRect = new Rect();
    private RectF mDstRect = new RectF();

    private void drawSpot(Canvas canvas, Rect src, RectF dst) {
        canvas.drawBitmap(mSpotBitmap, src, dst, mPaint);
    }

    /**
     * 初始化笔划的笔划点图片
     *
     * @param context
     */
    public void init(Context context) {
        mSpotBitmap = Bitmap.createBitmap(spotSize, spotSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mSpotBitmap);
        //设置图片
        Drawable drawableRes = ResourcesCompat.getDrawable(context.getResources(),spotRes,context.getTheme());
        drawableRes.setBounds(0,0,spotSize,spotSize);
        drawableRes.draw(canvas);
        //计算速度和大小
        calculateVelocityPressure();
        //设置笔划区和目标区范围
        Rect mSrcRect = this.mSrcRect;
        mSrcRect.set(0, 0, spotSize, spotSize);
    }

    public void setColor(int color) {
        this.color = color;
        // SRC_IN keeps the spot's alpha shape and paints it in color. Until this is called, no
        // filter is set and the drawable's own colors show.
        mPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /**
     * 设置笔划最大尺寸
     *
     * @param strokeMaxSize 笔划最大尺寸
     */
    public void setStrokeMaxSize(float strokeMaxSize) {
        this.strokeMaxSize = strokeMaxSize;
        calculateVelocityPressure();
    }

    /**
     * 在当前Canvas上按制需要笔划点的基础点
     *
     * @param canvas 画布
     * @param left   基础点坐标x
     * @param top    基础点坐标y
     * @param size   基础点大小
     */
    void drawSpot(Canvas canvas, float left, float top, float size) {
        RectF mDstRect = this.mDstRect;
        mDstRect.left = left;
        mDstRect.top = top;
        mDstRect.right = left + size;
        mDstRect.bottom = top + size;
        drawSpot(canvas, mSrcRect, mDstRect);
    }

    private void calculateVelocityPressure() {
        // For Brush on a density-3 screen, max 24px and min 9px give 150.
        this.velocityPressure = (this.strokeMaxSize - this.strokeMinSize) * 10;
    }

    public int getColor() {
        return color;
    }
}
