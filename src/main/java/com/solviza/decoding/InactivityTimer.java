package com.solviza.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner when nothing was scanned for a while (by default five minutes), reporting the
 * scan as failed through {@link FinishListener}. Every {@link #onActivity()} starts the wait anew.
 */
public final class InactivityTimer {

    private static final long DEFAULT_DELAY_MS = 5 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;
    private final long mDelayMs;

    /**
     * @param waitTime seconds of inactivity before the scanner closes; zero or less for the default
     */
    public InactivityTimer(Activity activity, int waitTime) {
        mFinish = new FinishListener(activity);
        mDelayMs = waitTime > 0 ? waitTime * 1000L : DEFAULT_DELAY_MS;
        onActivity();
    }

    public void onActivity() {
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, mDelayMs);
    }

    public void shutdown() {
        mHandler.removeCallbacks(mFinish);
    }
}
