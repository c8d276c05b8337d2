/*
 * Seek bar that draws a time ruler of ticks and hour labels and can advance its progress one frame
 * at a time, publishing each value through frameChangeLiveData. It schedules itself as a Runnable:
 * start sets PLAY and posts run, which steps progress every mSpeedDelay ms until max, then
 * restarts or pauses. prepare must be called before playback to set the frame count and attach the
 * change listener. When the context is a LifecycleOwner, its destruction stops playback.
 */
package com.solviza.argc.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;

public class RulerSeekBar extends AppCompatSeekBar implements Runnable, SeekBar.OnSeekBarChangeListener, LifecycleObserver {

    protected int paddingStart;
    protected int paddingEnd;
    protected Paint mTextPaint;
    protected Paint mRulerPaint;
    protected int mTextColor;
    protected int mRulerColor;
    protected int mSpeedDelay;
    /**
     * Requested mode; pause and drag change only this field, and the pending callback notices the
     * change on its next tick.
     */
    protected Status status;
    protected int mRulerWidth;
    /**
     * PLAY while a run callback is scheduled; start posts a new callback only when this is PAUSE,
     * which keeps two loops from running at once.
     */
    protected Status threadStatus;
    protected int mRulerCount = 5;
    protected String[] texts = {"00:00", "00:00", "00:00", "00:00", "00:00"};
    public MutableLiveData<Integer> frameChangeLiveData = new MutableLiveData<>();
    protected long startTime;
    protected boolean isRepeatMode;

    public RulerSeekBar(Context context) {
        super(context);
        init(context);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        mRulerWidth = 2;
        mRulerColor = Color.parseColor("#EEEEEE");
        mTextColor = Color.parseColor("#999999");

        // 刻度的画笔
        mRulerPaint = new Paint();
        mRulerPaint.setColor(mRulerColor);
        mRulerPaint.setAntiAlias(true);
        // 文本的画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(SizeUtils.dp2px(13));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Labels start two hours before construction and step by one hour, so building at 14:30
        // gives 12:30, 13:30, 14:30, 15:30 and 16:30.
        startTime = System.currentTimeMillis() - 7200000L;
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        simpleDateFormat.applyPattern("HH:mm");
        long temp = startTime;
        for (int i = 0; i < texts.length; i++) {
            texts[i] = simpleDateFormat.format(temp);
            temp += 3600000L;
        }
        setSplitTrack(false);
        this.status = Status.PAUSE;
        this.threadStatus = status;
        this.mSpeedDelay = 400;
        // The thumb stays hidden until playback or a drag begins.
        getThumb().setAlpha(0);
    }

    public void prepare(int frameMax) {
        getThumb().setAlpha(0);
        setMax(frameMax);
        setProgress(0);
        // The listener is attached only here, so frameChangeLiveData receives nothing before
        // prepare.
        setOnSeekBarChangeListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops any pending tick so no callback runs after destruction.
        removeCallbacks(this);
        threadStatus = Status.PAUSE;
        pause();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mWidth = getWidth();
        int mHeight = getHeight();
        if (mWidth <= 0 || mRulerCount <= 0) {
            return;
        }
        int mRulerHeight1 = mHeight / 3;//长刻度的长度
        int mTextHeight = mHeight * 2 / 3;//文字的高度
        // 计算刻度之间的距离
        int mRulerSpace = (mWidth - paddingStart - paddingEnd - mRulerWidth * mRulerCount) / (mRulerCount - 1);
        // 开始绘制刻度
        float rulerLeft, rulerRight;//每个矩形的左、右
        for (int i = 1; i <= mRulerCount; i++) {
            rulerLeft = (i - 1) * mRulerSpace + paddingStart;
            rulerRight = rulerLeft + mRulerWidth;
            // 画“长”刻度线
            canvas.drawRect(rulerLeft, 0, rulerRight, mRulerHeight1, mRulerPaint);
            // A half-height tick sits midway between long ticks and is left out after the last
            // one.
            if (i != mRulerCount) {
                // 画“短”刻度线
                canvas.drawRect(rulerLeft + mRulerSpace * 0.5f, 0, rulerRight + mRulerSpace * 0.5f, mRulerHeight1 * 0.5f, mRulerPaint);
            }
            // 画“文本值”
            canvas.drawText(texts[i - 1], rulerLeft, mTextHeight, mTextPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is cached here, so onDraw uses zero padding until the first size change.
        paddingStart = getPaddingStart();
        paddingEnd = getPaddingEnd();
    }

    /**
     * Rewinds to zero and shows the thumb when already at the end, then schedules run after
     * duration ms.
     */
    private void play(int duration) {
        if (getProgress() >= getMax()) {
            setProgress(0);
            getThumb().setAlpha(255);
        }
        threadStatus = Status.PLAY;
        postDelayed(this, duration);
    }

    public void setRulerColor(int color) {
        mRulerColor = color;
        if (mRulerPaint != null) {
            mRulerPaint.setColor(mRulerColor);
            requestLayout();
        }
    }

    public void setRulerWidth(int width) {
        mRulerWidth = width;
        requestLayout();
    }

    public void setRepeatMode(boolean isRepeatMode) {
        this.isRepeatMode = isRepeatMode;
    }

    public void setSpeedDelay(int speedDelay) {
        this.mSpeedDelay = speedDelay;
    }

    public Status getStatus() {
        return status;
    }

    public void start() {
        if (status != Status.PLAY) {
            status = Status.PLAY;
            getThumb().setAlpha(255);
            if (threadStatus == Status.PAUSE) {
                play(0);
            }
        }
    }

    private void progress(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 从 Android N 开始，支持平滑更新 progress
            setProgress(progress, true);
        } else {
            setProgress(progress);
        }
    }

    @Override
    public void run() {
        if (status == Status.PLAY) {
            int currentProgress = getProgress();
            // Reaching max hides the thumb; repeat mode restarts through play after one delay,
            // otherwise both states go to PAUSE and the loop ends.
            if (currentProgress >= getMax()) {
                getThumb().setAlpha(0);
                if (isRepeatMode) {
                    play(mSpeedDelay);
                } else {
                    pause();
                    threadStatus = Status.PAUSE;
                }
            } else {
                // 每次 + 1
                progress(currentProgress + 1);
                // Each step reschedules itself, so with max 10 and delay 400 a full pass takes
                // about 4 seconds.
                postDelayed(this, mSpeedDelay);
            }
        } else {
            // A pause or drag ends the loop here, and resetting threadStatus lets a later start
            // post a fresh callback.
            threadStatus = Status.PAUSE;
        }
    }

    public void pause() {
        status = Status.PAUSE;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for both user drags and automatic steps, since the listener does not check
        // fromUser.
        frameChangeLiveData.setValue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        status = Status.DRAG;
        getThumb().setAlpha(255);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Ending a drag leaves the bar paused, and playback resumes only through start.
        status = Status.PAUSE;
    }

    public enum Status {
        PAUSE, PLAY, DRAG
    }
}
