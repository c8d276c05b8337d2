package com.solviza.util;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData whose value is computed by {@link #compute()} on a background thread: first when it
 * becomes active, then again after each {@link #invalidate()} while it is active.
 */
public abstract class ComputableLiveData<T> extends LiveData<T> {

    private final AtomicBoolean mInvalid = new AtomicBoolean(true);
    private final AtomicBoolean mComputing = new AtomicBoolean(false);

    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            boolean computed;
            do {
                computed = false;
                if (mComputing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        while (mInvalid.compareAndSet(true, false)) {
                            computed = true;
                            value = compute();
                        }
                        if (computed) {
                            postValue(value);
                        }
                    } finally {
                        mComputing.set(false);
                    }
                }
                // An invalidate() that came while computing is picked up here.
            } while (computed && mInvalid.get());
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        if (mInvalid.get()) {
            ThreadUtils.getIoPool().execute(mRefreshRunnable);
        }
    }

    /**
     * Marks the value stale; it is computed again now if observed, else when next observed.
     */
    public void invalidate() {
        ThreadUtils.runOnUiThread(() -> {
            boolean active = hasActiveObservers();
            if (mInvalid.compareAndSet(false, true) && active) {
                ThreadUtils.getIoPool().execute(mRefreshRunnable);
            }
        });
    }

    /**
     * The computed value as a LiveData (this object itself).
     */
    public LiveData<T> getLiveData() {
        return this;
    }

    /**
     * Runs on a background thread.
     */
    protected abstract T compute();
}
