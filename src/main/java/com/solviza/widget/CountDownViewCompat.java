package com.solviza.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ArgclibMapViewCountDownLayoutNewBinding;

/**
 * Countdown panel (argclib_map_view_count_down_layout_new): hours (days counted in), minutes and
 * seconds, shown through mBinding so hosts can restyle its texts. A bound target view is disabled
 * while the countdown runs; the end listener is told when it reaches zero.
 */
public class CountDownViewCompat extends FrameLayout {

    /** Told when the countdown reaches zero. */
    public interface OnCountDownEndListener {
        void onDone();
    }

    public ArgclibMapViewCountDownLayoutNewBinding mBinding;

    @Nullable
    private CountDownTimer mTimer;
    @Nullable
    private View mTarget;
    @Nullable
    private OnCountDownEndListener mEndListener;

    public CountDownViewCompat(Context context) {
        super(context);
        init();
    }

    public CountDownViewCompat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownViewCompat(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_view_count_down_layout_new, this, true);
        show(0);
        Glide.with(mBinding.countDownAnimationView)
                .load(R.drawable.countdown_animation)
                .into(mBinding.countDownAnimationView);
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
            show(0);
            finish();
            return;
        }
        if (mTarget != null) {
            mTarget.setEnabled(false);
        }
        show(millis);
        mTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                show(0);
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

    /** Stops the countdown without telling the end listener, and shows zero. */
    public void reset() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            if (mTarget != null) {
                mTarget.setEnabled(true);
            }
        }
        show(0);
    }

    public boolean isCounting() {
        return mTimer != null;
    }

    /** Remaining time, rounded up to whole seconds, as two-digit fields. */
    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long min = seconds % 3600 / 60;
        long sec = seconds % 60;
        mBinding.setDay(twoDigits(day));
        mBinding.setHour(twoDigits(hour + day * 24));
        mBinding.setMinute(twoDigits(min));
        mBinding.setSecond(twoDigits(sec));
        mBinding.setLessHour(seconds < 3600);
        mBinding.setLessMinute(seconds < 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }
}
