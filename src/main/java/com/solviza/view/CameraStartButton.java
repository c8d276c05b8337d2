/*
 * Draws a round start button made of a translucent ring and an inner filled shape, composed on an
 * offscreen layer so the ring's hole is cleared rather than painted over. Each geometry and color
 * value has a setter that redraws the view. ObjectAnimator drives these setters by property name,
 * both for the recording bounce and for the return to the resting look. Touches outside the ring
 * radius are swallowed.
 */
package com.solviza.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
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
     * Holds the last start or stop animation. Each new one cancels it first, so only one ever
     * drives the properties.
     */
    private AnimatorSet mBounceAnimator;
    private PorterDuffXfermode mClearMode;
    private Paint mPaint;

    private int ringColor = 0x88FFFFFF;
    private int btnColor = 0xFFFFFFFF;

    /**
     * The defaults match the targets that stopBounce returns to.
     */
    private float ringThickness = SizeUtils.dp2px(4.5f);
    private float ringRadius = SizeUtils.dp2px(36);

    private float btnRadius = SizeUtils.dp2px(29);
    /**
     * A corner radius equal to btnRadius makes the rounded rect a circle. For example, 29dp for
     * both gives a 58dp disc.
     */
    private float btnCornerRadius = SizeUtils.dp2px(29);

    private RectF mRect = new RectF();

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
     * Measures the distance from the view center. Beyond ringRadius the event is consumed
     * unhandled, so only the circle is clickable. Example: in a 100px view, a touch at (95,50)
     * lies 45px out and is dropped when the radius is 40px. The hit area grows while the ring is
     * enlarged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        int midW = getWidth() / 2;
        int midH = getHeight() / 2;
        float dx = Math.abs(midW - x);
        float dy = Math.abs(midH - y);
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > ringRadius) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // The layer confines the CLEAR draw to the ring. Drawing without it would also erase the
        // content behind the view.
        int layer = canvas.saveLayer(null, null);
        mPaint.setXfermode(null);
        mPaint.setColor(ringColor);
        canvas.drawCircle(centerX, centerY, ringRadius, mPaint);
        // Example: with 36dp minus 4.5dp, the hole is 31.5dp, which leaves a 2.5dp gap around a
        // 29dp button.
        float innerRingRadius = ringRadius - ringThickness;
        mPaint.setXfermode(mClearMode);
        canvas.drawCircle(centerX, centerY, innerRingRadius, mPaint);
        mPaint.setXfermode(null);
        mPaint.setColor(btnColor);
        mRect.set(centerX - btnRadius, centerY - btnRadius, centerX + btnRadius, centerY + btnRadius);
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

    public void setRingRadius(float ringRadius) {
        this.ringRadius = ringRadius;
        invalidate();
    }

    public void setRingThickness(float ringThickness) {
        this.ringThickness = ringThickness;
        invalidate();
    }

    public void startBounce() {
        cancelAnimator();
        // The ring grows to half the smaller side. For example, a 200×180px view gives 90px. An
        // unmeasured view gives 0.
        ObjectAnimator growAnimator = ObjectAnimator.ofFloat(this, "ringRadius", ringRadius, Math.min(getWidth(), getHeight()) / 2f);
        // These animators call setRingRadius, setBtnCornerRadius and setRingThickness through
        // reflection, so those setters must keep their names and stay public.
        ObjectAnimator shapeAnimator = ObjectAnimator.ofFloat(this, "btnCornerRadius", btnCornerRadius, SizeUtils.dp2px(5));
        ObjectAnimator spreadAnimator = ObjectAnimator.ofFloat(this, "ringThickness", ringThickness, SizeUtils.dp2px(12.5f));
        spreadAnimator.setDuration(500);
        spreadAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        spreadAnimator.setRepeatMode(ValueAnimator.REVERSE);
        spreadAnimator.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(growAnimator, shapeAnimator);

        mBounceAnimator = new AnimatorSet();
        // The grow and reshape step plays first, then the thickness pulses toward 12.5dp and back,
        // repeating forever until cancelAnimator is called.
        mBounceAnimator.playSequentially(animatorSet, spreadAnimator);
        mBounceAnimator.start();
    }

    /**
     * Animates from the current values rather than fixed ones, so it can interrupt a pulse at any
     * point and still land on the resting sizes.
     */
    public void stopBounce() {
        cancelAnimator();
        ObjectAnimator growAnimator = ObjectAnimator.ofFloat(this, "ringRadius", ringRadius, SizeUtils.dp2px(36));
        ObjectAnimator shapeAnimator = ObjectAnimator.ofFloat(this, "btnCornerRadius", btnCornerRadius, SizeUtils.dp2px(29));
        ObjectAnimator spreadAnimator = ObjectAnimator.ofFloat(this, "ringThickness", ringThickness, SizeUtils.dp2px(4.5f));
        mBounceAnimator = new AnimatorSet();
        mBounceAnimator.playTogether(growAnimator, shapeAnimator, spreadAnimator);
        mBounceAnimator.start();
    }
}
