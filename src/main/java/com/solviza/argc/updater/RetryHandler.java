package com.solviza.argc.updater;

import java.util.concurrent.CountDownLatch;

/**
 * Handed to {@link UpdateListener#onFailure} with a failed step. By default the update thread
 * waits in {@link #await()} and {@link #retry()} lets it run the step again; a step that is not
 * waited on overrides retry() to start itself again.
 */
public class RetryHandler {

    private final CountDownLatch mLatch = new CountDownLatch(1);

    /** Runs the failed step again. */
    public void retry() {
        mLatch.countDown();
    }

    /** Blocks the update thread until {@link #retry()} is called or the thread is interrupted. */
    public void await() throws InterruptedException {
        mLatch.await();
    }
}
