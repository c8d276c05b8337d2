package com.solviza.ui.pro.measure.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A timer that counts up on the main thread: every interval {@link #onTick} gets the time elapsed
 * since {@link #start} (paused spans left out) until the duration is reached, then
 * {@link #onFinish} runs once. It can be paused, resumed and stopped; its state is
 * {@link #intStatusCode}, one of the {@link LinearTimerStates} codes.
 */
public abstract class CountUpTimer {

    private final long mDuration;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Elapsed time gathered before the current run (pauses end a run). */
    private long mAccumulated;
    /** When the current run started. */
    private long mRunStart;

    protected int intStatusCode = LinearTimerStates.INITIALIZED.getStatus();

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (intStatusCode != LinearTimerStates.ACTIVE.getStatus()) {
                return;
            }
            long elapsed = elapsed();
            if (elapsed >= mDuration) {
                mAccumulated = elapsed;
                intStatusCode = LinearTimerStates.FINISHED.getStatus();
                onFinish();
                return;
            }
            onTick(elapsed);
            long next = mInterval - (elapsed % mInterval);
            mHandler.postDelayed(this, Math.max(1L, next));
        }
    };

    /**
     * @param duration     how long it counts, in ms
     * @param intervalTime time between two ticks, in ms
     */
    public CountUpTimer(long duration, long intervalTime) {
        mDuration = duration;
        mInterval = intervalTime <= 0 ? 1000L : intervalTime;
    }

    /**
     * Called every interval with the time elapsed so far, in ms.
     */
    public abstract void onTick(long elapsedMillis);

    /**
     * Called once the duration has elapsed.
     */
    public abstract void onFinish();

    /**
     * Starts counting from zero (again, if it ran before).
     */
    public synchronized void start() {
        mHandler.removeCallbacks(mTick);
        mAccumulated = 0;
        mRunStart = SystemClock.elapsedRealtime();
        intStatusCode = LinearTimerStates.ACTIVE.getStatus();
        mHandler.post(mTick);
    }

    /**
     * Stops counting, keeping the time elapsed so far.
     */
    public synchronized void pause() {
        if (intStatusCode != LinearTimerStates.ACTIVE.getStatus()) {
            return;
        }
        mAccumulated += SystemClock.elapsedRealtime() - mRunStart;
        intStatusCode = LinearTimerStates.PAUSED.getStatus();
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Goes on counting after {@link #pause}.
     */
    public synchronized void resume() {
        if (intStatusCode != LinearTimerStates.PAUSED.getStatus()) {
            return;
        }
        mRunStart = SystemClock.elapsedRealtime();
        intStatusCode = LinearTimerStates.ACTIVE.getStatus();
        mHandler.post(mTick);
    }

    /**
     * Ends counting without {@link #onFinish}.
     */
    public synchronized void stop() {
        mHandler.removeCallbacks(mTick);
        if (intStatusCode == LinearTimerStates.ACTIVE.getStatus()) {
            mAccumulated += SystemClock.elapsedRealtime() - mRunStart;
        }
        intStatusCode = LinearTimerStates.FINISHED.getStatus();
    }

    /**
     * Time counted so far, in ms.
     */
    public synchronized long elapsed() {
        if (intStatusCode == LinearTimerStates.ACTIVE.getStatus()) {
            return mAccumulated + SystemClock.elapsedRealtime() - mRunStart;
        }
        return mAccumulated;
    }
}
