package com.solviza.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows a countdown as mm:ss (hh:mm:ss from an hour up). A bound target view is disabled while the
 * countdown runs; the end listener is told when it reaches zero.
 */
public class CountDownViewCompat extends AppCompatTextView {

    /** Told when the countdown reaches zero. */
    public interface OnCountDownEndListener {
        void onDone();
    }

    @Nullable
    private CountDownTimer mTimer;
    @Nullable
    private View mTarget;
    @Nullable
    private OnCountDownEndListener mEndListener;

    public CountDownViewCompat(Context context) {
        super(context);
    }

    public CountDownViewCompat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownViewCompat(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view kept disabled while counting down. */
    public void bindTarget(@Nullable View target) {
        mTarget = target;
    }

    public void setCountDownEndListener(@Nullable OnCountDownEndListener listener) {
        mEndListener = listener;
    }

    /** Counts down from the given milliseconds. */
    public void start(long millis) {
        reset();
        if (millis <= 0) {
            setText(format(0));
            finish();
            return;
        }
        if (mTarget != null) {
            mTarget.setEnabled(false);
        }
        setText(format(millis));
        mTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setText(format(0));
                finish();
            }
        }.start();
    }

    private void finish() {
        if (mTarget != null) {
            mTarget.setEnabled(true);
        }
        if (mEndListener != null) {
            mEndListener.onDone();
        }
    }

    /** Stops the countdown without telling the end listener. */
    public void reset() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public boolean isCounting() {
        return mTimer != null;
    }

    private static String format(long millis) {
        long seconds = (millis + 999) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    @Override
    protected void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }
}
