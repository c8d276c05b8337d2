/*
 * A TextView that shows a countdown of days, hours, minutes and seconds. A start call takes either
 * a colon-separated string or milliseconds, splits the time into the four fields through
 * parseMill, and runs an Android CountDownTimer that ticks once a second. Each tick takes one
 * second off the fields in valueDown and redraws them in refreshDataToView. The shared mEnable
 * flag gates drawing and is set by window attach and detach, by setVisibility and by lifecycle
 * resume. When the context is a LifecycleOwner, the view registers itself so that ON_DESTROY
 * cancels the timer.
 */
package com.solviza.widget.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalvilor.demo.TextviewSetupHelper;
import com.solviza.argc.R;

@SuppressLint("AppCompatCustomView")
public class TextClockCompat extends TextView implements LifecycleObserver {
    //计时类
    public CountDownTimer mCountDownTimer = null;
    //间隔
    public final long mCountDownInterval = DateUtils.SECOND_IN_MILLIS;
    //数据
    private int mDay = 0;
    private int mHour = 0;
    private int mMin = 0;
    private int mSecond = 0;
    //开关
    public boolean mEnable;
    /**
     * Zero means no custom color, so setTextX falls back to the default color resource.
     */
    public int heightColor;
    public String prefix;
    public String postfix;
    /**
     * Called from onFinish, and also at once by parseMill when less than a second is requested.
     */
    public OnCountDownEndListener mOnCountDownEndListener;

    public interface OnCountDownEndListener {
        void onEnd();
    }

    public static class OnCountDownEndListenerImpl implements OnCountDownEndListener {
        public final TextClockCompat mTextClockCompat;

        public OnCountDownEndListenerImpl(TextClockCompat textClockCompat) {
            mTextClockCompat = textClockCompat;
        }

        @Override
        public void onEnd() {

        }
    }

    public void setCountDownEndListener(OnCountDownEndListener onCountDownEndClick) {
        mOnCountDownEndListener = onCountDownEndClick;
    }

    /**
     * Unit sizes in milliseconds; DAY is 86,400,000 and fits in an int, and start widens each
     * field to long before it multiplies.
     */
    public static final int DAY = 24 * 60 * 60 * 1000;
    public static final int HOUR = (60 * 60 * 1000);
    public static final int MIN = (60 * 1000);
    public static final int SEC = 1000;

    public TextClockCompat(Context context) {
        super(context);
        init();
    }

    public TextClockCompat(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextClockCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Pads one-digit values to two digits: 5 gives "05", while 123 stays "123".
     */
    private String forMatString(int i) {
        return String.valueOf(i).length() == 1 ? "0" + i : String.valueOf(i);
    }

    /**
     * Fields are filled from the right: "45" is 45 s, "2:30" is 2 min 30 s, "1:02:03" is 1 h 2 min
     * 3 s, and "1:00:00:05" is 1 day 5 s. Five or more parts match no branch, so all fields become
     * zero and true is returned.
     */
    private boolean parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        // An empty string is rejected above, and split drops trailing empty parts, so "5:" parses
        // as 5 seconds.
        String[] split = time.split(":");
        if (split == null || split.length == 0) {
            return false;
        }
        // A non-numeric part throws NumberFormatException, which is caught here so that false is
        // returned. The fields stay unchanged because they are assigned only after every part has
        // parsed.
        try {
            int day = 0;
            int hour = 0;
            int min = 0;
            int sec = 0;
            if (split.length == 4) {
                day = Integer.valueOf(split[0]);
                hour = Integer.valueOf(split[1]);
                min = Integer.valueOf(split[2]);
                sec = Integer.valueOf(split[3]);
            } else if (split.length == 3) {
                hour = Integer.valueOf(split[0]);
                min = Integer.valueOf(split[1]);
                sec = Integer.valueOf(split[2]);
            } else if (split.length == 2) {
                min = Integer.valueOf(split[0]);
                sec = Integer.valueOf(split[1]);
            } else if (split.length == 1) {
                sec = Integer.valueOf(split[0]);
            }
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Splits milliseconds into units. For example, 90,061,000 gives 1 day, a remainder of
     * 3,661,000 for 1 h, 61,000 % 3,600,000 / 60,000 for 1 min, and 61,000 % 60,000 / 1,000 for 1
     * s. Any part below a second is dropped.
     */
    private boolean parseMill(long mill) {
        // Below one second, no timer is started and the end listener fires immediately.
        if (mill < SEC) {
            if (mOnCountDownEndListener != null) {
                mOnCountDownEndListener.onEnd();
            }
            return false;
        }

        mDay = (int) (mill / DAY);
        mHour = (int) (mill % DAY / (HOUR));
        mMin = (int) (mill % HOUR / (MIN));
        mSecond = (int) (mill % MIN / SEC);
        return true;
    }

    private void tryCancelTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

    }

    /**
     * Registers only when the context itself implements LifecycleOwner; a wrapping context is not
     * unwrapped, so no lifecycle callbacks arrive then.
     */
    public void init() {

        if (getContext() != null) {
            if ((getContext() instanceof LifecycleOwner)) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
            }
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    /**
     * Re-enables drawing only; a timer that was cancelled while disabled is not restarted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mEnable = true;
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mEnable = false;
        tryCancelTask();
    }

    /**
     * Takes one second off by borrowing from the next nonzero unit. For example, 0 d 1 h 0 min 0 s
     * becomes 0 h 59 min 59 s. It returns false once all four fields are zero, so the tick then
     * skips the redraw.
     */
    private boolean valueDown() {
        boolean isDown = false;
        if (mSecond != 0) {
            mSecond = mSecond - 1;
            isDown = true;
        } else if (mSecond == 0 && mMin != 0) {
            //下个单位
            mMin = mMin - 1;
            //重置下一个单位
            mSecond = 59;
            isDown = true;
        } else if (mSecond == 0 && mMin == 0 && mHour != 0) {
            //下个单位
            mHour = mHour - 1;
            //重置下一个单位
            mMin = 59;
            mSecond = 59;
            isDown = true;
        } else if (mSecond == 0 && mMin == 0 && mHour == 0 && mDay != 0) {
            //下个单位
            mDay = mDay - 1;
            //重置下一个单位
            mHour = 23;
            mMin = 59;
            mSecond = 59;
            isDown = true;
        }
        return isDown;
    }

    /**
     * Only schedules a redraw; it does not rebuild the text from the fields.
     */
    public void refresh() {
        this.invalidate();
    }

    /**
     * Cancels the timer and zeroes the fields, so the view shows "00分00秒" if it is enabled;
     * returns this for chaining.
     */
    public TextClockCompat reset() {
        tryCancelTask();
        mDay = mHour = mMin = mSecond = 0;
        refreshDataToView();
        return this;
    }

    public void showZeroData() {
        if (!mEnable) {
            return;
        }
        String text = "00分00秒";
        setTextX(text);
    }

    /**
     * When disabled, this cancels the countdown instead of only skipping the draw. A hidden or
     * detached view therefore stops counting and must be started again. While an hour or a day remains,
     * days are folded in at 24 h each and shown with minutes: 1 day 2 h 5 min shows "26时05分".
     * Otherwise it shows minutes and seconds.
     */
    public void refreshDataToView() {
        if (!mEnable) {
            tryCancelTask();
            return;
        }
        String text = "";
        if (mHour > 0 || mDay > 0) {
            text = forMatString(mHour + mDay * 24) + "时" + forMatString(mMin) + "分";
        } else {
            text = forMatString(mMin) + "分" + forMatString(mSecond) + "秒";
        }
        setTextX(text);
        // At one second left, the text just set is immediately replaced by the zero text, so
        // "00分01秒" is never left visible.
        if (mMin == 0 && mHour == 0 && mDay == 0 && mSecond == 1) {
            showZeroData();
        }
    }

    /**
     * @param time 00:00:00:00
     */
    public void start(String time) {
        // Converting back to milliseconds lets parseMill normalize the input: "0:90" becomes
        // 90,000 ms, which is 1 min 30 s.
        if (parse(time)) {
            start((long) mDay * DAY + (long) mHour * HOUR + (long) mMin * MIN + (long) mSecond * SEC);
        }
    }

    /**
     * The timer runs for the full mill, but each onTick takes one second off the fields regardless
     * of millisUntilFinished.
     */
    public void start(long mill) {
        if (parseMill(mill)) {
            tryCancelTask();
            mCountDownTimer = new CountDownTimer(mill, mCountDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Once the fields reach zero, valueDown returns false and later ticks leave
                    // the text as it is.
                    if (valueDown()) {
                        refreshDataToView();
                    }
                }

                @Override
                public void onFinish() {
                    // The fields are not cleared here; the final text is whatever the last tick
                    // drew.
                    if (mOnCountDownEndListener != null) {
                        mOnCountDownEndListener.onEnd();
                    }
                }
            };
            mCountDownTimer.start();
        }
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        // Only GONE disables the view; INVISIBLE and VISIBLE both enable it.
        if (v == GONE) {
            mEnable = false;
        } else {
            mEnable = true;
        }
    }

    public TextClockCompat setupHightColor(int color) {
        this.heightColor = color;
        return this;
    }

    public TextClockCompat setupPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public TextClockCompat setupPostfix(String postfix) {
        this.postfix = postfix;
        return this;
    }

    public String getPrefix() {
        return ObjectUtils.isEmpty(prefix) ? "" : prefix;
    }

    public String getPostfix() {
        return ObjectUtils.isEmpty(postfix) ? "" : postfix;
    }

    /**
     * Wraps the text in prefix and postfix, which the getters turn into "" when null or empty, and
     * then applies the highlight color through TextviewSetupHelper.
     */
    public void setTextX(CharSequence text) {
        String finalText = getPrefix() + text + getPostfix();
        TextviewSetupHelper.Companion.text(this, finalText, heightColor == 0 ? ColorUtils.getColor(R.color.color_17C875) : heightColor);

    }
}
