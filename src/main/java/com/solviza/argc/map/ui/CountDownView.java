package com.solviza.argc.map.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.solviza.argc.map.R;
import com.solviza.argc.map.databinding.ArgclibMapViewCountDownLayoutBinding;

/***
 * 开关倒计时控件
 */
public class CountDownView extends FrameLayout implements Handler.Callback {

    private static final int TICK = 1;

    private int mDay = 0;        // 天数
    private int mHour = 0;        // 小时数
    private int mMin = 0;        // 分钟数
    private int mSecond = 0;    // 秒数

    public ArgclibMapViewCountDownLayoutBinding mBinding;

    private Handler mHander;

    /**
     * Durations in milliseconds. DAY is 86,400,000, which still fits in an int.
     */
    public static final int DAY = 24 * 60 * 60 * 1000;
    public static final int HOUR = 60 * 60 * 1000;
    public static final int MIN = 60 * 1000;
    public static final int SEC = 1000;

    private boolean mEnable;

    /**
     * Pads single digits, e.g. 5 gives "05". A negative value such as -5 is already two characters
     * and stays "-5".
     */
    private String forMatString(int i) {
        return String.valueOf(i).length() == 1 ? "0" + i : String.valueOf(i);
    }

    public interface OnCountDownEndListener {
        void onEnd();
    }

    private OnCountDownEndListener mOnCountDownEndListener;

    public void setCountDownEndListener(OnCountDownEndListener listener) {
        mOnCountDownEndListener = listener;
    }

    public CountDownView(@NonNull Context context) {
        super(context);
        init();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_view_count_down_layout, this, true);

        refreshDataToView();

        mHander = new Handler(this);

        Glide.with(mBinding.countDownAnimationView)
                .load(R.drawable.countdown_animation)
                .into(mBinding.countDownAnimationView);
    }

    /***
     * 开始倒计时
     * @param dateFormate
     */
    public void start(String dateFormate) {
        // 解析
        if (parse(dateFormate)) {
            startInner();
        }
    }

    /**
     * Under one second counts as already ended: onEnd fires at once and no countdown starts.
     */
    public void start(long mill) {
        if (parseMill(mill)) {
            startInner();
        }
    }

    public void reset(){
        // Drops any pending tick first so a cleared view does not keep counting.
        mHander.removeMessages(TICK);
        mSecond = 0;
        mMin = 0;
        mHour = 0;
        mDay = 0;
        refreshDataToView();
    }

    /**
     * Accepts "d:h:m:s", "h:m:s", "m:s" or "s". Parts are not normalised, so "90" counts down from
     * 90 seconds. More than four parts yields all zeros and still returns true.
     */
    private boolean parse(String dateFormate) {
        if (TextUtils.isEmpty(dateFormate)) {
            return false;
        }

        String[] dSplit = dateFormate.split(":");

        // A string of only colons splits to an empty array.
        if (dSplit == null || dSplit.length == 0) {
            return false;
        }

        int day = 0;
        int hour = 0;
        int min = 0;
        int second = 0;

        try {

            if (dSplit.length == 4) {
                day = Integer.valueOf(dSplit[0]);
                hour = Integer.valueOf(dSplit[1]);
                min = Integer.valueOf(dSplit[2]);
                second = Integer.valueOf(dSplit[3]);
            } else if (dSplit.length == 3) {
                hour = Integer.valueOf(dSplit[0]);
                min = Integer.valueOf(dSplit[1]);
                second = Integer.valueOf(dSplit[2]);
            } else if (dSplit.length == 2) {
                min = Integer.valueOf(dSplit[0]);
                second = Integer.valueOf(dSplit[1]);
            } else if (dSplit.length == 1) {
                second = Integer.valueOf(dSplit[0]);
            }

            // Fields change only after every part parses, so a bad number keeps the previous
            // values.
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = second;
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    private boolean parseMill(long mills) {
        if (mills < SEC) {
            if (mOnCountDownEndListener != null) {
                mOnCountDownEndListener.onEnd();
            }
            return false;
        }

        // E.g. 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second. Leftover milliseconds under
        // a second are dropped.
        int day = (int) (mills / DAY);
        mills = mills % DAY;

        int hour = (int) (mills / HOUR);
        mills = mills % HOUR;

        int min = (int) (mills / MIN);
        mills = mills % MIN;

        int second = (int) (mills / SEC);

        mDay = day;
        mHour = hour;
        mMin = min;
        mSecond = second;

        return true;
    }

    private void refreshDataToView() {
        mBinding.setDay(forMatString(mDay));
        // The hour field shows total hours including days, e.g. 1 day 2 hours shows "26".
        mBinding.setHour(forMatString(mHour + mDay * 24));
        mBinding.setMinute(forMatString(mMin));
        mBinding.setSecond(forMatString(mSecond));
        mBinding.setLessMinute(mDay == 0 && mHour == 0 && mMin < 1);
        mBinding.setLessHour(mDay == 0 && mHour < 1);

        // At exactly one second left (days not checked), the minute views are forced to "00".
        if (mMin == 0 && mHour == 0 && mSecond == 1) {
            showZeroData();
        }
    }

    private void showZeroData() {
        mBinding.minPretend.setText("00");
        mBinding.min.setText("00");
    }

    private void startInner() {
        // Only one chain of ticks may run, so a restart cancels the pending one.
        mHander.removeMessages(TICK);
        mHander.sendEmptyMessage(TICK);
    }

    /**
     * 计算减去一秒后的数据（天，小时，分钟，秒）
     *
     * @return 还有剩余时间并已减去一秒时返回true，已到零时返回false
     */
    private boolean valueDown() {
        // Borrows from the next larger unit when a unit hits zero, e.g. 1:00:00 becomes 0:59:59.
        if (mSecond != 0) {
            mSecond = mSecond - 1;
            return true;
        }

        if (mMin != 0) {
            mMin = mMin - 1;
            mSecond = 59;
            return true;
        }

        if (mHour != 0) {
            mHour = mHour - 1;
            mMin = 59;
            mSecond = 59;
            return true;
        }

        if (mDay != 0) {
            mDay = mDay - 1;
            mHour = 23;
            mMin = 59;
            mSecond = 59;
            return true;
        }

        return false;
    }

    public void setTipColor(int res){
        mBinding.remoteCountdownTitle.setTextColor(ColorUtils.getColor(res));

    }

    @Override
    public boolean handleMessage(Message msg) {

        // A tick arriving while detached is dropped without rescheduling. Reattaching does not
        // restart the countdown; only start() does.
        if (msg.what == TICK && mEnable) {
            mHander.removeMessages(TICK);

            boolean bHaveSecond = valueDown();
            if (bHaveSecond) {
                // The next tick is queued before the view refresh.
                mHander.sendEmptyMessageDelayed(TICK, SEC);
                refreshDataToView();
            } else {
                if (mOnCountDownEndListener != null) {
                    mOnCountDownEndListener.onEnd();
                }
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mEnable = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mEnable = false;
    }
}
