package com.solviza.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Drives a send-code button: while ticking the button is disabled and shows the seconds left, on
 * finish it is enabled again and the listener is told. The default window is 60 s.
 */
public class CountDownTimerUtil extends CountDownTimer {

    /** 短信验证码 */
    public static final int TYPE_SMS_VERIFY_CODE = 101;

    private static final long DEFAULT_MILLIS = 60 * 1000;

    private final TextView target;
    private final int type;
    private boolean isBindingCode;
    private OnCountDownFinishListener mListener;
    private long remainCount;

    public CountDownTimerUtil(TextView target) {
        this(target, DEFAULT_MILLIS, 1000, 0);
    }

    public CountDownTimerUtil(TextView target, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.target = target;
        this.type = type;
        this.remainCount = millisInFuture;
    }

    /**
     * The button resends a binding code ("重新发送" rather than "重新获取").
     */
    public CountDownTimerUtil setupBindingCode() {
        this.isBindingCode = true;
        return this;
    }

    public void setListener(OnCountDownFinishListener listener) {
        mListener = listener;
    }

    /**
     * The time left at the last tick, in milliseconds.
     */
    public long getRemainCount() {
        return remainCount;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainCount = millisUntilFinished;
        if (target == null) {
            return;
        }
        target.setEnabled(false);
        long seconds = millisUntilFinished / 1000;
        if (isBindingCode) {
            target.setText(seconds + "s后重新发送");
        } else if (type == TYPE_SMS_VERIFY_CODE) {
            target.setText("重新获取(" + seconds + "s)");
        } else {
            target.setText(seconds + "s后重新获取");
        }
    }

    @Override
    public void onFinish() {
        remainCount = 0;
        if (target != null) {
            target.setEnabled(true);
            target.setText(isBindingCode ? "重新发送" : "重新获取");
        }
        if (mListener != null) {
            mListener.onCountDownFinish();
        }
    }

    public interface OnCountDownFinishListener {
        void onCountDownFinish();
    }
}
