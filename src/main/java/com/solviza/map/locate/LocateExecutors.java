/*
 * Provides the two executors that locate jobs use: a main-thread executor that delivers listener
 * callbacks, and a shared, bounded thread pool that runs the job work. Each is created lazily
 * through a holder class, so the pool is built on the first getPoolExecutor call, using the size
 * Locate holds at that moment. That same call also sets the initialized flag that Locate checks.
 */
package com.solviza.map.locate;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LocateExecutors {

    //---------------------------------------> 所有线程池 <---------------------------------------//

    public static class MainExecutor implements Executor {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // When the caller is already on the main thread the command runs inline, so it is not
            // delayed by a post; otherwise it is queued on the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                mHandler.post(command);
            }
        }
    }

    private static class MainExecutorHolder {
        private static final MainExecutor MAIN_EXECUTOR = new MainExecutor();
    }

    private static class PoolExecutorHolder {
        private static final int KEEP_ALIVE_SECONDS = 30;

        /**
         * 线程工厂
         */
        private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "LocateExecutors #" + mCount.getAndIncrement());
            }
        };
        /**
         * 线程池所使用的缓冲队列
         */
        private static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
                new LinkedBlockingQueue<>(128);

        /**
         * With the default count of 4 the pool keeps 4 core threads, grows to 9 threads only once
         * the 128-slot queue is full, and rejects work beyond that.
         */
        private static final ThreadPoolExecutor POOL_EXECUTOR = new ThreadPoolExecutor(
                Locate.getMaxRunningTasksCount(),
                Locate.getMaxRunningTasksCount() * 2 + 1, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY);
    }

    public static ThreadPoolExecutor getPoolExecutor() {
        initialized = true;
        ThreadPoolExecutor executors = PoolExecutorHolder.POOL_EXECUTOR;
        // Core threads also end after 30 idle seconds, so an idle pool shrinks to no threads.
        executors.allowCoreThreadTimeOut(true);
        return executors;
    }

    public static MainExecutor getMainExecutor() {
        return MainExecutorHolder.MAIN_EXECUTOR;
    }

    private static boolean initialized = false;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static boolean isInitialized() {
        return initialized;
    }
}
