/*
 * Loads remote land-plot images as bitmaps and hands each one to a subclass, which places it on
 * the map as a ground overlay on the main thread. A process-wide LRU cache keyed by URL is checked
 * first. On a miss, a per-instance thread pool runs a Glide request, waits up to three seconds,
 * and posts the result to the main thread, where it is drawn and then cached. In-flight Glide
 * targets are tracked so that clearTargets and destroy can cancel them. The ignore flag lets
 * callers drop downloads that finish later.
 */
package com.solviza.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.GroundOverlay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.solviza.ArgcApplicationDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>描述：地块远程图片加载器</p>
 */
public abstract class LandRemoteLoader {

    private Context mContext;
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * 获取CPU核数
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * 线程池起始线程数
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /**
     * 最大线程数
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * 内存缓存
     */
    private static final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * The cache budget is an eighth of the heap limit in KB, matching sizeOf below; for example, a
     * 256 MB heap gives 262144 KB and a 32768 KB cache.
     */
    private static final int cacheSize = maxMemory / 8;
    /**
     * Static, so every loader instance shares one cache keyed by image URL.
     */
    private static LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Measures entries in KB so the unit matches cacheSize.
            return value.getByteCount() / 1024;
        }
    };

    /**
     * 正在加载地块影像预览的任务，用于其他任务加入前如果有正在做的任务，停止前面的任务
     */
    private List<FutureTarget> mapLoadTargets = Collections.synchronizedList(new ArrayList<>());

    /**
     * 是否需要忽略当前加载结果，当需要丢弃当前的图片的时候置为true
     */
    private volatile boolean isIgnor = false;

    private ThreadFactory mThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Threads are numbered from 1 per loader instance, since each instance builds its own
            // factory.
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    /**
     * 任务线程池，每次请求网络加载地块远程影像由该线程池实现
     */
    private ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            mThreadFactory);

    public LandRemoteLoader(@NonNull Context context) {
        mContext = context;
        // Lets idle core threads exit after KEEP_ALIVE_SECONDS (30 s) as well. Core size is max(2,
        // min(cores-1, 4)), so 8 cores give 4 and 2 cores give 2. Because the work queue is
        // unbounded, tasks beyond the core threads wait in it rather than starting threads up to
        // the maximum.
        mExecutor.allowCoreThreadTimeOut(true);
    }

    /**
     * 清空等待中的远程影像请求任务
     */
    public synchronized void clearTargets() {
        while (!mapLoadTargets.isEmpty()) {
            // Cancelling a target makes the worker blocked in get throw; the catch-all there
            // swallows it, so no overlay is added for that request.
            FutureTarget target = mapLoadTargets.remove(0);
            if (target != null) {
                target.cancel(true);
            }
        }

    }

    /**
     * 释放资源
     */
    public void destroy() {
        clearTargets();
        // Clears targets first so waiting workers stop; shutdown accepts no new tasks but still
        // runs ones already queued.
        mExecutor.shutdown();
    }

    /**
     * 远程加载位图
     *
     * @param url url
     */
    public void loadLandRemoteImage(final String url, String fieldId) {
        // 先看缓存中是否有，缓存中是否有，直接显示缓存中数据
        Bitmap bitmap = mLruCache.get(url);
        // Cache hits are drawn even while the ignore flag is set; only fresh downloads check it.
        if (bitmap != null) {
            ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> {
                GroundOverlay groundOverlay = addLandImageRemoteOverlayToMap(bitmap, fieldId);
            });
        } else {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    RequestManager requestManager = Glide.with(mContext);
                    FutureTarget<Bitmap> submit = null;
                    try {
                        submit = requestManager.asBitmap().load(url).submit();
                        mapLoadTargets.add(submit);
                        // Blocks this worker for at most 3 seconds; a timeout, failure or
                        // cancellation falls into the catch blocks and nothing is drawn.
                        Bitmap remoteBitmap = submit.get(3, TimeUnit.SECONDS);
                        if (remoteBitmap != null && !isIgnor) {
                            // Drawing and caching both run on the main thread, so a bitmap enters
                            // the cache only after the subclass has been handed it.
                            ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> {
                                GroundOverlay groundOverlay = addLandImageRemoteOverlayToMap(remoteBitmap, fieldId);
                                mLruCache.put(url, remoteBitmap);
                            });
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        // no-op
                    } catch (TimeoutException e) {

                    } catch (Exception e) {

                    } finally {
                        // Runs on every path, so the list only holds requests still waiting in
                        // get.
                        if (submit != null) {
                            submit.cancel(true);
                            mapLoadTargets.remove(submit);
                        }
                    }
                }
            });
        }
    }

    /**
     * 回调方法受主线程控制
     *
     * @param bitmap bitmap
     */
    public abstract GroundOverlay addLandImageRemoteOverlayToMap(Bitmap bitmap, String fieldId);

    /**
     * While true, downloads that finish are neither drawn nor cached; the field is volatile
     * because worker threads read it.
     */
    public void setIgnor(boolean ignor) {
        isIgnor = ignor;
    }
}
