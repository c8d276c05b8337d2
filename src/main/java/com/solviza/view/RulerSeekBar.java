/*
 * A seek bar that draws a five-mark time ruler under its track and can step its own progress
 * forward by posting itself as a Runnable to the view's message queue. init labels the marks one
 * hour apart, starting two hours before construction, and hides the thumb. Callers call prepare to
 * set the maximum and attach the bar as its own change listener, then drive playback with start
 * and pause. status holds the mode that callers or touches request, while threadStatus records
 * whether a run loop is still queued, so start never posts a second loop.
 */
package com.solviza.view;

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
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.util.ConvertUtils;

import java.text.SimpleDateFormat;

public class RulerSeekBar extends AppCompatSeekBar implements Runnable, SeekBar.OnSeekBarChangeListener,
        LifecycleObserver {

    public enum Status {PAUSE, PLAY, DRAG}

    private Paint mRulerPaint;

    private Paint mTextPaint;

    // 刻度个数
    private int mRulerCount = 5;
    // 刻度数据
    private String[] texts = {"00:00","00:00","现在", "00:00","00:00"};
    // 刻度的宽度
    private int mRulerWidth = 2;
    // 刻度的颜色
    private int mRulerColor = Color.parseColor("#EEEEEE");

    private int mTextColor = Color.parseColor("#999999");

    private float mTextSize = 28;

    // 播放速度-刷新间隔
    private int mSpeedDelay;

    // 跳转到开始位置重复播放
    private boolean isRepeatMode;

    private Status status;
    /**
     * Both fields start as PAUSE through the chained assignment.
     */
    private Status threadStatus = status = Status.PAUSE;

    private OnChangeListener onChangeListener;

    // 开始时间戳
    private long startTime;

    public interface OnChangeListener {
        void onChange(int progress);
    }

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

    public Status getStatus() {
        return status;
    }

    private void init(Context context) {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner)context).getLifecycle().addObserver(this);
        }
        mSpeedDelay = 300;
        mRulerPaint = new Paint();
        mRulerPaint.setColor(mRulerColor);
        mRulerPaint.setAntiAlias(true);
        mTextPaint=new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(13));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 1000*60*120 ms is two hours, so the labels cover two hours before, the current time, and
        // two hours after.
        startTime=System.currentTimeMillis()-1000*60*120;
        SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        format.applyPattern("HH:mm");
        long start= startTime;
        // 每个刻度间隔一小时，中间刻度显示“现在”
        for (int i = 0; i < texts.length; i++) {
            // Index 2 keeps its preset label, but start still advances so the later labels stay
            // one hour apart.
            if(i!=2){
                texts[i]=format.format(start);
            }
            start=start+3600000L;
        }
        setSplitTrack(false);
        // Alpha 0 hides the thumb until playback or a drag shows it again.
        getThumb().setAlpha(0);
    }

    private void play(int delay) {
        // Playing from the end rewinds to 0 and shows the thumb again before the loop is queued.
        if (getProgress() >= getMax()) {
            setProgress(0);
            getThumb().setAlpha(255);
        }
        threadStatus = Status.PLAY;
        postDelayed(this, delay);
    }

    /**
     * 配置进度
     *
     * @param max 总进度
     */
    public void prepare(int max) {
        getThumb().setAlpha(0);
        setMax(max);
        setProgress(0);
        setOnSeekBarChangeListener(this);
    }

    private int paddingStart;
    private int paddingEnd;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads these cached paddings, so the tick positions follow the most recent size
        // change.
        paddingStart = getPaddingStart();
        paddingEnd=getPaddingEnd();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画刻度
        if (getWidth() <= 0 || mRulerCount <= 0) {
            return;
        }
        final int viewWidth = getWidth()-paddingStart-paddingEnd;
        // Integer division spreads the marks: with a 1000 px inner width, 5 marks and width 2,
        // (1000-10)/4 = 247, so the ticks start at 0, 247, 494, 741 and 988 plus paddingStart.
        final int rulerSpaceWidth = (viewWidth - mRulerCount * mRulerWidth) / (mRulerCount - 1);
        // Major ticks run from the top to a third of the height, minor ticks to half of that, and
        // the text baseline sits at two thirds.
        final int centerLine = getHeight() / 3;
        final int textTop=getHeight() * 2 / 3;
        int index = 0;
        for (int i = 1; i <= mRulerCount; i++) {
            float left = rulerSpaceWidth * index++ + paddingStart;
            float right = left + mRulerWidth;
            // 画大刻度
            canvas.drawRect(left, 0, right, centerLine, mRulerPaint);
            // 画小刻度
            if (i != mRulerCount) {
                // The minor tick sits halfway to the next mark and is skipped after the last mark,
                // so nothing is drawn past the ruler.
                float halfSpace = rulerSpaceWidth * 0.5F;
                canvas.drawRect(left + halfSpace, 0, right + halfSpace, centerLine * 0.5F, mRulerPaint);
            }
            // The text paint is centre-aligned, so each label is centred on the left edge of its
            // tick.
            canvas.drawText(texts[i-1],left,textTop,mTextPaint);

        }
    }

    @Override
    public void run() {
        // Any status other than PLAY ends the loop without reposting, and the loop records that it
        // has stopped so a later start can post again.
        if (status == Status.PLAY) {
            int progress = getProgress();
            if (progress >= getMax()) {
                // At the end, repeat mode goes through play, which rewinds and shows the thumb
                // again. Otherwise playback pauses with the thumb hidden.
                getThumb().setAlpha(0);
                if (isRepeatMode) {
                    play(mSpeedDelay);
                } else {
                    pause();
                    threadStatus = Status.PAUSE;
                }
            } else {
                // Progress moves one step per delay. For example, with max 100 and a 300 ms delay,
                // going from 0 to the end takes about 30 s.
                progress++;
                progress(progress);
                postDelayed(this, mSpeedDelay);
            }
        } else {
            threadStatus = Status.PAUSE;
        }

    }

    private void progress(int level) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setProgress(level, true);
        } else {
            setProgress(level);
        }
    }


    // 设置刻度的颜色
    public void setRulerColor(int rulerColor) {
        this.mRulerColor = rulerColor;
        if (mRulerPaint != null) {
            mRulerPaint.setColor(rulerColor);
            requestLayout();
        }
    }

    // 设置刻度的宽度
    public void setRulerWidth(int rulerWidth) {
        this.mRulerWidth = rulerWidth;
        requestLayout();
    }

    /**
     * @param chaoSpeed    修改速度
     */
    public void setSpeedDelay(int chaoSpeed) {
        // The value is read at each repost, so the change takes effect from the next step.
        this.mSpeedDelay = chaoSpeed;
    }

    /**
     * 播放
     */
    public void start() {
        if (status != Status.PLAY) {
            status = Status.PLAY;
            getThumb().setAlpha(255);
            // After a pause, a queued run may still be pending. In that case, setting status to
            // PLAY lets that run continue instead of starting a second loop.
            if (threadStatus == Status.PAUSE) {
                play(0);
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Only the flag changes. The queued run sees it on its next call and stops.
        status = Status.PAUSE;
    }

    /**
     * 设置播放完成后的模式
     *
     * @param isRepeatMode
     */
    public void setRepeatMode(boolean isRepeatMode) {
        this.isRepeatMode = isRepeatMode;
    }

    /**
     * 获取当前刻度
     *
     * @param listener 刻度监听器
     */
    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // Removing the callback leaves no run to reset threadStatus, so it is reset here.
        removeCallbacks(this);
        threadStatus = Status.PAUSE;
        pause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (onChangeListener != null) {
            // This fires for both programmatic and user changes, but only after prepare has
            // registered the listener.
            onChangeListener.onChange(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // DRAG stops the loop at its next run because status is no longer PLAY.
        status = Status.DRAG;
        getThumb().setAlpha(255);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Playback does not resume after a drag; start must be called again.
        status = Status.PAUSE;
    }

}
