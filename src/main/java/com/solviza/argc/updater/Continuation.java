package com.solviza.argc.updater;

import java.util.concurrent.CountDownLatch;

/**
 * Lets the update thread wait for the user: the thread calls {@link #await()}, and the listener
 * (on the main thread) calls {@link #continueExecute()} once the user agrees. A cancel interrupts
 * the waiting thread instead.
 */
public class Continuation {

    private final CountDownLatch mLatch = new CountDownLatch(1);

    /** Lets the waiting update step go on; later calls change nothing. */
    public void continueExecute() {
        mLatch.countDown();
    }

    /** Blocks until {@link #continueExecute()} is called or the thread is interrupted. */
    public void await() throws InterruptedException {
        mLatch.await();
    }

    public boolean isContinued() {
        return mLatch.getCount() == 0;
    }
}
