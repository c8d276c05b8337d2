/*
 * Wraps the Future of a submitted locate job together with the Option and tag it was submitted
 * with, so that callers can cancel, poll or wait for the job through the Task interface. Every
 * method either delegates directly to the wrapped Future or returns one of the three final fields.
 */
package com.solviza.map.locate;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.Option;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureTask<V> implements Task {
    private final Future<V> future;
    private final Option option;
    private final Object taskTag;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public FutureTask(@NonNull Future<V> future, @NonNull Option option, Object taskTag) {
        this.future = future;
        this.option = option;
        this.taskTag = taskTag;
    }

    @Override
    public boolean cancel() {
        if (Locate.DEBUG) Log.d(Locate.TAG, "cancel: locate cancel called!");
        // Passing true interrupts a worker thread that is already running the job, rather than
        // only dropping a job that has not started.
        return future.cancel(true);
    }

    /**
     * Blocks the calling thread until the job ends, so do not call it on the main thread.
     */
    @WorkerThread
    public V get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @WorkerThread
    public V get(long timeout, @NonNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public Option getOption() {
        return option;
    }

    @Override
    public Object getTaskTag() {
        return taskTag;
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }
}
