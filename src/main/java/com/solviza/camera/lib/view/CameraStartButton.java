/*
 * Draws a round camera shutter button: a translucent ring around a white inner shape that shows as
 * a circle or a rounded square depending on its corner radius. Each property setter stores its
 * value and invalidates. ObjectAnimator drives those same setters by property name, so every
 * animation frame redraws through onDraw. startBounce grows the ring, squares the inner shape and
 * then pulses the ring thickness without end; stopBounce cancels that and eases the values back to
 * their starting sizes. Touches outside the current ring radius are consumed before normal
 * dispatch.
 */
package com.solviza.camera.lib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class CameraStartButton extends View {
    /**
     * Starts equal to btnRadius, so a square of side 2 × 29dp gets corners of half its side and
     * renders as a full circle; shrinking this toward 5dp turns the circle into a rounded square.
     */
    private float btnCornerRadius = SizeUtils.dp2px(29);
    private float btnRadius = btnCornerRadius;
    private int btnColor = Color.WHITE;
    /**
     * Holds whichever set startBounce or stopBounce built last; cancelling it leaves the animated
     * fields at whatever values they had reached.
     */
    private AnimatorSet mBounceAnimator;
    private PorterDuffXfermode mClearMode;
    private Paint mPaint;
    private RectF mRect = new RectF();
    /**
     * 外圆圈半径
     */
    private float ringRadius = SizeUtils.dp2px(36);
    /**
     * 外圆圈颜色
     */
    private int ringColor = 0x88ffffff;
    /**
     * 外圆圈厚度
     */
    private float ringThickness = SizeUtils.dp2px(4.5f);

    public CameraStartButton(Context context) {
        super(context);
        init();
    }

    public CameraStartButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraStartButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    public void cancelAnimator() {
        if (mBounceAnimator != null && mBounceAnimator.isRunning()) {
            mBounceAnimator.cancel();
        }
    }

    /**
     * Measures the straight-line distance of the touch from the view centre and consumes anything
     * farther out than ringRadius by returning true without calling super, so no listener sees it;
     * because ringRadius is animated, the touchable disc grows and shrinks with the ring.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        float ex = Math.abs(width - x);
        float ey = Math.abs(height - y);
        double radius = Math.sqrt(ex * ex + ey * ey);
        // Example: in a 200px view centred at (100,100) with ringRadius 72px, a touch at (180,100)
        // is 80px out and is dropped, while one at (150,100) is 50px out and is dispatched.
        if (radius > ringRadius) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Draws into an offscreen layer so the CLEAR circle erases only the ring just drawn in that
     * layer, not content already on the canvas beneath the view; restoreToCount then composites
     * the finished ring and button.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int outerCircleX = width / 2;
        int outerCircleY = height / 2;
        int layer = canvas.saveLayer(null, null);
        // 绘制外圈
        mPaint.setXfermode(null);
        mPaint.setColor(ringColor);
        canvas.drawCircle(outerCircleX, outerCircleY, ringRadius, mPaint);
        // 绘制遮罩
        float clearRadius = ringRadius - ringThickness;
        // Clearing a disc of radius ringRadius minus ringThickness leaves a band of that
        // thickness; with the defaults 36dp and 4.5dp the hole is 31.5dp, which leaves a 2.5dp
        // transparent gap around the 29dp button.
        mPaint.setXfermode(mClearMode);
        canvas.drawCircle(outerCircleX, outerCircleY, clearRadius, mPaint);
        // The mode must be reset before the button is drawn, or the button would be cleared
        // instead of painted.
        mPaint.setXfermode(null);
        // 绘制内圆
        mPaint.setColor(btnColor);
        // The square spans btnRadius on each side of the centre; btnRadius is not animated, so
        // only setBtnRadius changes the button's size.
        mRect.set(outerCircleX - btnRadius, outerCircleY - btnRadius, outerCircleX + btnRadius, outerCircleY + btnRadius);
        canvas.drawRoundRect(mRect, btnCornerRadius, btnCornerRadius, mPaint);
        canvas.restoreToCount(layer);
    }

    public void setBtnColor(int btnColor) {
        this.btnColor = btnColor;
        invalidate();
    }

    public void setBtnCornerRadius(float btnCornerRadius) {
        this.btnCornerRadius = btnCornerRadius;
        invalidate();
    }

    public void setBtnRadius(float btnRadius) {
        this.btnRadius = btnRadius;
        invalidate();
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        invalidate();
    }

    /**
     * Besides invalidating, this and the corner and thickness setters are what ObjectAnimator
     * calls each frame for the names used in startBounce and stopBounce.
     */
    public void setRingRadius(float ringRadius) {
        this.ringRadius = ringRadius;
        invalidate();
    }

    public void setRingThickness(float ringThickness) {
        this.ringThickness = ringThickness;
        invalidate();
    }

    /**
     * Runs in two phases. First, ringRadius grows to half the smaller view side while the corner
     * radius drops to 5dp, both over the animator's default duration. Then ringThickness swings to
     * 12.5dp and back, 500ms each way, since repeat mode 2 means reverse. Start values are the
     * current ones, so a call mid-animation continues from where things stand.
     */
    public void startBounce() {
        cancelAnimator();
        // The target is read when the call is made, so the view must already be laid out; before
        // layout width and height are 0 and the ring would animate toward radius 0.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "ringRadius", ringRadius, Math.min(getWidth(), getHeight()) / 2f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(this, "btnCornerRadius", btnCornerRadius, SizeUtils.dp2px(5));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "ringThickness", ringThickness, SizeUtils.dp2px(12.5f));
        animator2.setDuration(500);
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        animator2.setRepeatMode(2);
        // With infinite repeats the sequence never finishes on its own and runs until
        // cancelAnimator or stopBounce.
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(animator1, animator5);
        mBounceAnimator = new AnimatorSet();
        mBounceAnimator.playSequentially(animatorSet2, animator2);
        mBounceAnimator.start();
    }

    /**
     * Cancels first so the pulsing stops. It then animates ring radius, corner radius and
     * thickness together from their current values back to 36dp, 29dp and 4.5dp, the values the
     * fields start with.
     */
    public void stopBounce() {
        cancelAnimator();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "ringRadius", ringRadius, SizeUtils.dp2px(36));
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(this, "btnCornerRadius", btnCornerRadius, SizeUtils.dp2px(29));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "ringThickness", ringThickness, SizeUtils.dp2px(4.5f));
        mBounceAnimator = new AnimatorSet();
        mBounceAnimator.playTogether(animator1, animator5, animator2);
        mBounceAnimator.start();
    }
}
