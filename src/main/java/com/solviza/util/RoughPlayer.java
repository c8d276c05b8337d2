/*
 * Extends the GSY standard player in two ways: it passes each state change to a listener, and it
 * counts whole seconds of playback. A main-looper Handler reposts mTick every second while the
 * state is playing. setStateAndUi starts that chain on entering playing and removes it on any
 * other state. Detaching from the window also stops it. Only setUp resets the count, so it
 * accumulates across pauses of one video.
 */
package com.solviza.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The post detail's video player: the standard GSY player that also reports each state change
 * (3 buffering, 2 playing, 5 paused, 7 error, 6 completed, ...) and, once a second while playing,
 * the whole seconds played since the last {@link #setUp}.
 */
public class RoughPlayer extends StandardGSYVideoPlayer {

    public interface OnStateChangedListener {
        void onStateChanged(int type);
    }

    public interface OnPlayTimeChangeListener {
        void onPlayTimeChanged(int playTimePass);
    }

    private static final long TICK_MS = 1000L;

    /**
     * The main looper runs both the tick and the time listener on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnStateChangedListener mOnStateChangedListener;
    private OnPlayTimeChangeListener mOnPlayTimeChangeListener;
    private int mPlayTimePass;
    /**
     * Without this flag, setting playing again while a tick is pending would start a second chain,
     * and seconds would be counted twice as fast.
     */
    private boolean mTicking;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A tick that fires after playback stopped clears the flag and ends without counting.
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                mTicking = false;
                return;
            }
            mPlayTimePass++;
            if (mOnPlayTimeChangeListener != null) {
                mOnPlayTimeChangeListener.onPlayTimeChanged(mPlayTimePass);
            }
            // The tick reposts itself, so one chain runs per stretch of playing.
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    public RoughPlayer(Context context) {
        super(context);
    }

    public RoughPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RoughPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnPlayTimeChangeListener(OnPlayTimeChangeListener listener) {
        mOnPlayTimeChangeListener = listener;
    }

    /** Seconds played since the last {@link #setUp}. */
    public int getPlayTimePass() {
        return mPlayTimePass;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Reset before super, so the new video counts from zero.
        mPlayTimePass = 0;
        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_PLAYING) {
            if (!mTicking) {
                mTicking = true;
                mHandler.postDelayed(mTick, TICK_MS);
            }
        } else {
            // Any other state cuts the chain, and partial seconds are lost. For example, 2.7 s of
            // play followed by a pause counts 2, and after resuming the next count comes one full
            // second later.
            mTicking = false;
            mHandler.removeCallbacks(mTick);
        }
        // The listener is called after super, so it sees the UI already updated for the state.
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler no longer posts ticks for a view that has left the
        // window.
        mTicking = false;
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
