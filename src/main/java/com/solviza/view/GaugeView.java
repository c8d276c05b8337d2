/*
 * Draws a vertical gauge in which the lower part of the view shows one bitmap up to the level of
 * the current value and the part above shows the other, then a column of dots, tick lines,
 * sub-ticks and value labels running down from maxScale in steps of scaleInterval. onMeasure sizes
 * the view from the bitmaps and the label width. onLayout turns the height fractions into pixel
 * positions, and onDraw reads those positions, so drawing relies on a layout pass having run.
 * setCurrentScale animates currentScale and each animation frame redraws the view. The view
 * registers with the hosting lifecycle so that destruction cancels a running animation.
 */
package com.solviza.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;

/**
 * 刻度标尺：按当前刻度值填充背景，并绘制标记点、刻度线、子刻度线和刻度文字
 */

public class GaugeView extends View implements LifecycleObserver {

    /**
     * Width of the text "99" at scaleTextSize, measured in onMeasure; each label is centred in a
     * column this wide.
     */
    private float mTextWidth;
    /**
     * Vertical pixel distance between adjacent major ticks, set in onLayout.
     */
    private float mScaleHeight;
    /**
     * These two are the pixel heights, measured up from the bottom edge, of the minScale tick and
     * the maxScale tick: the bitmap height times minScalePercent and maxScalePercent.
     */
    private float mMinScaleHeight;
    private float mMaxScaleHeight;
    private Bitmap mBmpMin;
    private Bitmap mBmpMax;
    /**
     * Pixel span between those two ticks; the fill formula in onDraw maps minScale..maxScale
     * linearly onto it.
     */
    private float mTotalScaleHeight;
    /**
     * Reused on every frame as both source and destination rectangle for drawing horizontal bands
     * of the bitmaps; onLayout sets its left to 0 and its right to the bitmap width.
     */
    private Rect mRegionRect;
    private Paint mPaint;


    private float scaleLineLength = SizeUtils.dp2px(7.5f);// 刻度线长度
    private float subscaleLineLength = SizeUtils.dp2px(5);// 子刻度线长度
    private float dotSize = SizeUtils.dp2px(5);// 标记点直径
    private int scaleCount = 9;// 刻度条数
    private int minScale = 5;
    private int maxScale = 21;
    private int scaleInterval = 2;// 刻度增加值
    private int subscaleCount = 2;// 相邻刻度间的子刻度条数
    private float textOffsetX = SizeUtils.dp2px(19.5f);// 刻度文字相对标记点中心的水平偏移
    private float currentScale;
    private ValueAnimator mChangeScaleAnimator;
    /**
     * Fractions of the bitmap height, measured from the bottom, at which the maxScale and minScale
     * ticks sit; scaleXPercent is the fraction of the bitmap width at which tick lines start.
     */
    private float maxScalePercent;
    private float minScalePercent;
    private float scaleXPercent;

    private int dotColorUnreached = 0xffbbbbbb;// 标记点未达成颜色
    private int dotColorReached = 0xff019301;// 标记点达成颜色

    private int scaleColorUnreached = 0xffbbbbbb;// 刻度颜色
    private int scaleColorReached = 0xff3fb23f;// 刻度颜色

    private int subscaleColorUnreached = 0xffbbbbbb;// 子刻度颜色
    private int subscaleColorReached = 0xff3fb23f;// 子刻度颜色

    private int textColorUnreached = 0xff666666;// 刻度文字颜色
    private int textColorReached = 0xff3fb23f;// 刻度文字颜色
    private int scaleTextSize = SizeUtils.sp2px(8);// 刻度文字大小


    public GaugeView(Context context) {
        super(context);
        init();

    }


    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * The default fractions set here go with the two default drawables; setMaxScaleBackground and
     * setMinScaleBackground each replace one bitmap together with its fraction.
     */
    private void init() {
        mRegionRect = new Rect();
        maxScalePercent = 0.863f;
        minScalePercent = 0.321f;
        scaleXPercent = 0.67f;
        mBmpMin = BitmapFactory.decodeResource(getResources(), R.drawable.bg_gauge_min);
        mBmpMax = BitmapFactory.decodeResource(getResources(), R.drawable.bg_gauge_max);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setFakeBoldText(true);
        Context context = getContext();
        // onDestroy gets its ON_DESTROY callback only when the context is a LifecycleOwner;
        // otherwise no lifecycle calls it.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public GaugeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public int getMaxScale() {
        return maxScale;
    }

    /**
     * The new height fraction takes effect at the next onLayout, because onDraw reads the pixel
     * heights computed there; scaleXPercent is read directly by onDraw.
     */
    public void setMaxScaleBackground(@DrawableRes int background, @FloatRange(from = 0f, to = 1f) float maxScaleHeightPercent, @FloatRange(from = 0f, to = 1f) float scaleXPercent) {
        mBmpMax = BitmapFactory.decodeResource(getResources(), background);
        this.maxScalePercent = maxScaleHeightPercent;
        this.scaleXPercent = scaleXPercent;
        invalidate();
    }

    public void setMinScaleBackground(@DrawableRes int background, @FloatRange(from = 0f, to = 1f) float minScaleHeightPercent, @FloatRange(from = 0f, to = 1f) float scaleXPercent) {
        mBmpMin = BitmapFactory.decodeResource(getResources(), background);
        minScalePercent = minScaleHeightPercent;
        this.scaleXPercent = scaleXPercent;
        invalidate();
    }

    /**
     * 设置当前刻度
     *
     * @param currentScale 刻度值
     */
    public void setCurrentScale(@FloatRange(from = 0f) float currentScale) {
        // Equal values start nothing unless an animation is running. The new animation begins
        // from whatever value is showing, so interrupting a running one continues without a jump.
        if (this.currentScale != currentScale || (mChangeScaleAnimator != null && mChangeScaleAnimator.isStarted())) {
            if (mChangeScaleAnimator != null && mChangeScaleAnimator.isStarted()) {
                mChangeScaleAnimator.cancel();
            }
            // The animator runs from the value now shown and writes every frame into currentScale
            // over 500 ms with ease-in-out; currentScale is the only value onDraw uses for the
            // fill height and for the reached colours.
            mChangeScaleAnimator = ValueAnimator.ofFloat(this.currentScale, currentScale);
            mChangeScaleAnimator.setDuration(500);
            mChangeScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mChangeScaleAnimator.addUpdateListener(animation -> {
                this.currentScale = (float) animation.getAnimatedValue();
                invalidate();
            });
            mChangeScaleAnimator.start();
        }
    }

    /**
     * Cancelling stops further update callbacks, so the view requests no more redraws after the
     * host is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mChangeScaleAnimator != null && mChangeScaleAnimator.isStarted()) {
            mChangeScaleAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        int scaleY;
        // At or above maxScale the whole max bitmap is drawn and scaleY is the full height, so
        // every sub-tick compares as reached.
        if (currentScale >= maxScale) {
            canvas.drawBitmap(mBmpMax, 0, 0, mPaint);
            scaleY = h;
        } else {
            // 区域颜色
            scaleY = (int) (((currentScale <= minScale)
                    ? (currentScale / minScale * mMinScaleHeight) // 小于预设最小值
                    : (((currentScale - minScale) / (maxScale - minScale) * mTotalScaleHeight) + mMinScaleHeight) // 在最小最大值之间
            ) + 0.5F);
            // scaleY is the filled height in pixels up from the bottom: below minScale it grows
            // from zero to mMinScaleHeight, and above it grows linearly over mTotalScaleHeight.
            // Example with the defaults (5..21) and a 1000 px bitmap: mMin 321, mMax 863, span
            // 542, and currentScale 13 gives 8/16*542+321 = 592, so rows 0..407 come from the min
            // bitmap and rows 408..999 from the max bitmap.
            mRegionRect.top = 0;
            mRegionRect.bottom = h - scaleY;
            canvas.drawBitmap(mBmpMin, mRegionRect, mRegionRect, mPaint);
            // The second band starts where the first one ended, so the two bitmaps meet at the
            // fill line with no gap or overlap.
            mRegionRect.top = mRegionRect.bottom;
            mRegionRect.bottom = h;
            canvas.drawBitmap(mBmpMax, mRegionRect, mRegionRect, mPaint);
        }
        // 绘制刻度点
        int scaleGap = mBmpMin.getWidth() / 2;
        // Dots sit on the bitmap's horizontal centre, and tick lines start at scaleXPercent of its
        // width.
        float scaleX = mBmpMin.getWidth() * scaleXPercent;
        boolean unreached;
        float scaleStrokeWidth;
        for (int i = 0; i < scaleCount; i++) {
            // Tick i=0 is the top tick at h - mMaxScaleHeight and carries the value maxScale; each
            // step down adds mScaleHeight and subtracts scaleInterval. With the defaults, i=8
            // lands on h - mMinScaleHeight with value 5, which matches the fill formula while
            // maxScale - minScale equals (scaleCount-1)*scaleInterval.
            float scaleCenterY = h - mMaxScaleHeight + i * mScaleHeight;
            int scale = maxScale - i * scaleInterval;
            // A major tick counts as reached once currentScale equals or passes its value,
            // compared as an exact float.
            unreached = currentScale < scale;
            mPaint.setColor(unreached ? dotColorUnreached : dotColorReached);
            canvas.drawCircle(scaleGap, scaleCenterY, dotSize / 2, mPaint);
            // The stroke width is saved before the tick lines and restored after them, so dots and
            // text keep the paint's original width.
            scaleStrokeWidth = mPaint.getStrokeWidth();
            mPaint.setStrokeWidth(SizeUtils.dp2px(0.75f));
            mPaint.setColor(unreached ? scaleColorUnreached : scaleColorReached);
            canvas.drawLine(scaleX, scaleCenterY, scaleX + scaleLineLength, scaleCenterY, mPaint);
            if (i > 0) {
                // Sub-ticks fill the gap above every tick except the top one and are spaced
                // evenly, rounded to whole pixels. With mScaleHeight 67.75 and two sub-ticks the
                // gap is 23, which places them 23 and 46 px above the tick.
                int subScaleGap = (int) ((mScaleHeight / (subscaleCount + 1)) + 0.5F);
                for (int j = 1; j <= subscaleCount; j++) {
                    int y = (int) (scaleCenterY - subScaleGap * j + 0.5F);
                    // A sub-tick's colour comes from its position relative to the fill line h -
                    // scaleY, not from a value, so it turns reached as soon as the fill covers it.
                    mPaint.setColor((y < h - scaleY) ? subscaleColorUnreached : subscaleColorReached);
                    canvas.drawLine(scaleX, y, scaleX + subscaleLineLength, y, mPaint);
                }
            }
            mPaint.setStrokeWidth(scaleStrokeWidth);
            mPaint.setTextSize(scaleTextSize);
            mPaint.setColor(unreached ? textColorUnreached : textColorReached);
            scale = maxScale - i * scaleInterval;
            String text = scale + "";
            float textWidth = mPaint.measureText(text);
            // The baseline is the tick's y + (descent - ascent)/2 - descent, which puts the text's
            // vertical middle on the tick; the x offset centres each label within the "99"-wide
            // column.
            float textCenterY = (mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent);
            canvas.drawText(text, (scaleGap + textOffsetX + (mTextWidth - textWidth) / 2), scaleCenterY + textCenterY / 2 - mPaint.getFontMetrics().descent, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // These positions come from the min bitmap's height, and onDraw uses them as they stood at
        // the last layout pass, so changes to scaleCount or to the fractions apply once layout
        // runs again.
        super.onLayout(changed, left, top, right, bottom);
        // 可绘制区最小刻度位置
        int bmpHeight = mBmpMin.getHeight();
        int bmpWidth = mBmpMin.getWidth();
        mMaxScaleHeight = bmpHeight * maxScalePercent;
        mMinScaleHeight = bmpHeight * minScalePercent;
        mTotalScaleHeight = mMaxScaleHeight - mMinScaleHeight;
        // The span is divided equally among scaleCount-1 gaps, for example 542 px over nine ticks
        // gives 67.75 px.
        mScaleHeight = mTotalScaleHeight / (scaleCount - 1);
        mRegionRect.set(0, 0, bmpWidth, bmpHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text size must be set before measuring "99", because measureText uses it; the result
        // fixes the label column width that onDraw uses.
        mPaint.setTextSize(scaleTextSize);
        mTextWidth = mPaint.measureText("99");
        // The measure specs are not consulted: the width is half the min bitmap, plus the label
        // offset, plus the "99" width, and the height is the max bitmap's height.
        setMeasuredDimension((int) (mBmpMin.getWidth() / 2f + textOffsetX + mTextWidth + 0.5F), mBmpMax.getHeight());
    }


    /**
     * Only invalidates; the tick spacing is recomputed from this count in onLayout.
     */
    public void setScaleCount(int scaleCount) {
        this.scaleCount = scaleCount;
        invalidate();
    }

    public void setScaleInterval(@IntRange(from = 0) int scaleInterval) {
        this.scaleInterval = scaleInterval;
        // In both setters maxScale is derived as minScale plus eight intervals, so nine ticks span
        // it exactly; for example interval 3 with minScale 5 gives a top value of 29.
        maxScale = minScale + scaleInterval * 8;// 最大刻度 = 最小刻度 + 8个刻度间隔
        invalidate();
    }

    public void setScaleLineLength(float scaleLineLength) {
        // These size setters take dp (sp for the text size) and store pixels.
        this.scaleLineLength = SizeUtils.dp2px(scaleLineLength);
        invalidate();
    }

    public void setScaleTextSize(float scaleTextSize) {
        this.scaleTextSize = SizeUtils.sp2px(scaleTextSize);
        invalidate();
    }

    public void setDotSize(float dotSize) {
        this.dotSize = SizeUtils.dp2px(dotSize);
        invalidate();
    }

    public void setSubscaleCount(@IntRange(from = 0) int subscaleCount) {
        this.subscaleCount = subscaleCount;
        invalidate();
    }

    public void setSubscaleLineLength(float subscaleLineLength) {
        this.subscaleLineLength = SizeUtils.dp2px(subscaleLineLength);
        invalidate();
    }

    public void setTextOffsetX(float textOffsetX) {
        this.textOffsetX = SizeUtils.dp2px(textOffsetX);
        invalidate();
    }

    public void setDotColorUnreached(@ColorInt int dotColorUnreached) {
        this.dotColorUnreached = dotColorUnreached;
        invalidate();
    }

    public void setDotColorReached(@ColorInt int dotColorReached) {
        this.dotColorReached = dotColorReached;
        invalidate();
    }

    public void setScaleColorUnreached(@ColorInt int scaleColorUnreached) {
        this.scaleColorUnreached = scaleColorUnreached;
        invalidate();
    }

    public void setScaleColorReached(int scaleColorReached) {
        this.scaleColorReached = scaleColorReached;
        invalidate();
    }

    public void setSubscaleColorUnreached(@ColorInt int subscaleColorUnreached) {
        this.subscaleColorUnreached = subscaleColorUnreached;
        invalidate();
    }

    public void setSubscaleColorReached(@ColorInt int subscaleColorReached) {
        this.subscaleColorReached = subscaleColorReached;
        invalidate();
    }

    public void setTextColorUnreached(@ColorInt int textColorUnreached) {
        this.textColorUnreached = textColorUnreached;
        invalidate();
    }

    public void setTextColorReached(@ColorInt int textColorReached) {
        this.textColorReached = textColorReached;
        invalidate();
    }

    public void setMinScale(@IntRange(from = 0) int minScale) {
        this.minScale = minScale;
        maxScale = minScale + scaleInterval * 8;// 最大刻度 = 最小刻度 + 8个刻度间隔
        invalidate();
    }
}
