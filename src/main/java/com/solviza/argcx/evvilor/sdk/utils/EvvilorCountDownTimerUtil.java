/*
 * Runs a countdown on a TextView, typically a resend-code button. On each tick it disables the
 * view and shows the remaining seconds. On finish it re-enables the view with retry text and
 * notifies an optional listener. The text is chosen first by isBindingCode, then by whether type
 * equals 101. The last reported remaining time is kept in remainCount for callers to read. Only
 * the activity constructor ties cancellation to a lifecycle.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argcx.evvilor.sdk.R;

public class EvvilorCountDownTimerUtil extends CountDownTimer implements DefaultLifecycleObserver {

    private TextView target;
    private OnCountDownFinishListener mListener;
    public boolean isBindingCode;

    private int type;

    /**
     * A type equal to this value selects the argcxlib_evvilor_sms_retry1 text; any other type gets
     * retry2, unless binding-code mode is on.
     */
    private int smsVerifyCodeType = 101;

    /**
     * Runs for 60 s with 1 s ticks and observes the activity so the timer is cancelled on destroy;
     * type stays 0, so the retry2 text applies unless setupBindingCode is called.
     */
    public EvvilorCountDownTimerUtil(FragmentActivity activity, TextView target) {
        super(60 * 1000, 1000);
        activity.getLifecycle().addObserver(this);
        this.target = target;
    }

    /**
     * Defaults to 60 s with 1 s ticks; neither this nor the next constructor observes a lifecycle,
     * so the caller must cancel the timer.
     */
    public EvvilorCountDownTimerUtil(TextView target, int type) {
        this(target, 60 * 1000, 1000, type);
    }

    public EvvilorCountDownTimerUtil(TextView target, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.target = target;
        this.type = type;
    }

    /**
     * Returns this for chaining; binding-code text takes priority over the type check in both
     * onTick and onFinish.
     */
    public EvvilorCountDownTimerUtil setupBindingCode() {
        this.isBindingCode = true;
        return this;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        cancel();
    }

    @Override
    public void onFinish() {
        if (target == null) {
            return;
        }
        target.setEnabled(true);
        if (isBindingCode) {
            target.setText("重新发送");
        } else if (type == smsVerifyCodeType) {
            target.setText("重新获取");
        } else {
            target.setText("重新获取");
        }
        if (mListener != null) {
            mListener.onCountDownFinish();
        }
    }

    /**
     * Starts at 60 s whatever duration the constructor was given, and only onTick updates it.
     */
    private long remainCount = 60 * 1000;

    @Override
    public void onTick(long millisUntilFinished) {
        if (target == null) {
            return;
        }
        target.setEnabled(false);
        this.remainCount = millisUntilFinished;
        if (isBindingCode) {
            // Integer division truncates the seconds, e.g. 45900 ms remaining shows as 45.
            target.setText(StringUtils.getString(R.string.argcxlib_evvilor_sms_resend, "" + millisUntilFinished / 1000));
        } else if (type == smsVerifyCodeType) {
            target.setText(StringUtils.getString(R.string.argcxlib_evvilor_sms_retry1, "" + millisUntilFinished / 1000));
        } else {
            target.setText(StringUtils.getString(R.string.argcxlib_evvilor_sms_retry2, "" + millisUntilFinished / 1000));
        }
    }

    /**
     * Milliseconds left as of the last tick; the value is not recomputed from the clock.
     */
    public long getRemainCount() {
        return remainCount;
    }

    public void setListener(OnCountDownFinishListener listener) {
        mListener = listener;
    }

    public interface OnCountDownFinishListener {
        void onCountDownFinish();
    }
}
