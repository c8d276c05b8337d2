/*
 * Supplies map tiles to an overlay. getTile serves a placeholder, a cached tile or NO_TILE, and in
 * the last case queues a background download. In-flight downloads are tracked in mLoadingTasks by
 * URL together with their x, y and z. A finished download caches its tile and posts a delayed
 * refresh through the main-thread handler, so the overlay asks again and then finds the tile in
 * the cache. Lifecycle start and stop flip mActive, and stop cancels tasks and HTTP calls.
 * onAttach must run before any camera callback, because it sets map and creates the overlay that
 * destroy later removes.
 */
package com.solviza.argc.map.tile;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.VisibleRegion;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.solviza.argc.http.ApiCenter;

import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapTileService;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * <h2>BaseMapTileFun</h2>
 * 常用的瓦片请求
 */
public abstract class BaseMapTileFun implements IMapCameraChangeObserver,
        TileProvider,
        ArgcFdLeak, ArgcClosedLoop {

    /**
     * Built once per instance from the asset named by ArgcxTileConfig.def, at the same 256x256
     * size getTileWidth and getTileHeight report. If both the asset read and its fallback fail,
     * the bytes passed here are null.
     */
    private final Tile mNoTileHolder = Tile.obtain(256, 256,
            GetBytesTool.readAssetsFile2Bytes(Utils.getApp(), ArgcxTileConfig.def));
    /**
     * mNoTileHolder holds a strong reference for the object's whole life, so get() on this weak
     * reference returns the placeholder while the provider is alive.
     */
    protected final WeakReference<Tile> WEAK_NO_TILE =
            new WeakReference<>(mNoTileHolder);

    /**
     * Gates both getTile and refresh(long). It starts true, stopLoadTile sets it false, and
     * startLoadTile sets it back to true.
     */
    protected final AtomicBoolean mActive = new AtomicBoolean(true);
    protected TileOverlayOptions mOverlayOptionsByJava;
    protected TileOverlay mTileOverlay;
    protected IMapFunctions map;

    /**
     * Boxed so that null means no z-index was requested; onAttach applies it only when it is
     * non-null.
     */
    protected Integer zIndex;

    /**
     * Static, so one counter is shared by every instance and subclass; each new LoadTileTask takes
     * the current value and then increments it.
     */
    protected static int taskPriority = 1;
    protected Priority loadPriority = Priority.NORMAL;
    /**
     * Runs as a field initializer, so the virtual getCacheName() call happens before any subclass
     * constructor body. An override must not read subclass fields.
     */
    protected TileCacheManager tileCacheManager = new MmkvTileCacheManager(getCacheName(), 1296000);

    /**
     * 重试机制处理
     */
    protected Handler mHandler;

    /**
     * 瓦片服务的弱引用
     */
    protected WeakReference<TileProvider> mTileProviderWeakRef;

    /**
     * 加载任务管理
     */
    protected Map<String, Pair<int[], Future<?>>> mLoadingTasks;

    /**
     * 刷新任务
     */
    protected Runnable mRefreshTask;

    /**
     * tile可以是被显示
     */
    protected boolean enabled = true;

    /**
     * 线程池
     */
    protected ExecutorService mExecutor;

    /**
     * 天地图瓦片地图资源服务
     */
    protected TianMapTileService mTianMapTileService;

    /**
     * 瓦片请求客户端
     */
    protected OkHttpClient mClient;

    /**
     * The handler is bound to the main looper, so refreshes posted from IO threads run on the main
     * thread. obtainService and obtainOkHttpClient are overridable yet called here, so overrides
     * also run before subclass fields are set.
     */
    protected BaseMapTileFun() {
        mHandler = new Handler(Looper.getMainLooper());
        mLoadingTasks = new ConcurrentHashMap<>();
        mRefreshTask = this::refresh;
        mExecutor = ThreadUtils.getIoPool();
        mTianMapTileService = obtainService();
        mClient = obtainOkHttpClient();
    }

    @Override
    public String getCacheName() {
        // Every instance of the same class gets the same name, and so the same cache name.
        return getClass().getName();
    }

    /**
     * 获取瓦片地址
     *
     * @param x
     * @param y
     * @param z
     * @return 瓦片地址，为空时不加载
     */
    protected abstract String getTileUrl(int x, int y, int z);

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getTileWidth() {
        return 256;
    }

    @Override
    public int getTileHeight() {
        return 256;
    }

    @Override
    public Tile getTile(int x, int y, int z) {
        // Checks run in order: disabled or inactive gives the placeholder, and so does a null URL.
        // An in-flight URL gives NO_TILE without a second request. A cache hit that passes
        // checkCache is returned as is. Anything else is queued and answered with NO_TILE.
        if (!enabled) {
            return WEAK_NO_TILE.get();
        }
        if (!mActive.get()) {
            return WEAK_NO_TILE.get();
        }
        String tileUrl = getTileUrl(x, y, z);
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] tileUrl[" + tileUrl + "]  {x}=" + x + ", {y}=" + y + ", {z}=" + z);
        }
        if (tileUrl == null) {
            return WEAK_NO_TILE.get();
        }
        // 任务是否已经加载
        if (mLoadingTasks.containsKey(tileUrl)) {
            if (ArgcxTileConfig.DEBUG) {
                ArgcTileLog.print("[BaseMapTileFun] mLoadingTasks.containsKey");
            }
            return NO_TILE;
        }
        // 缓存检测
        if (tileCacheManager != null) {
            Tile tileFmCache = tileCacheManager.get(tileUrl, x, y, z);
            // A cached tile that checkCache rejects falls through to a fresh download.
            if (tileFmCache != null && checkCache(tileUrl, tileFmCache)) return tileFmCache;
        }
        // 加入请求，渲染是高德那边处理的所以这里返回空就可以，的后续有了数据 refresh增加任务处理
        loadTile(tileUrl, x, y, z);
        return NO_TILE;
    }

    /**
     * The x, y, z triple is stored beside the Future so onCameraChangeFinish can cancel tiles
     * outside the view. If the task already finished before put ran, the check on the next line
     * drops the entry again.
     */
    protected void loadTile(String tileUrl, int x, int y, int z) {
        Future<?> submit = mExecutor.submit(new LoadTileTask(tileUrl, x, y, z));
        Pair<int[], Future<?>> pair = new Pair<>(new int[]{x, y, z}, submit);
        mLoadingTasks.put(tileUrl, pair);
        if (submit.isDone()) mLoadingTasks.remove(tileUrl);
    }

    /**
     * 返回自定义的okhttp
     */
    @Override
    public OkHttpClient obtainOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    /**
     * 实例天地图地图服务请求服务
     *
     * @return service 可以是空 如果不需要就不需要实例这个
     */
    @Override
    public TianMapTileService obtainService() {
        boolean processClosedLoop = closedLoopAccept();
        if (processClosedLoop) {
            return ApiCenter.getInstance()
                    .getService(TianMapTileService.class, ArgcxTileConfig.TDT_BASEURL, "title");
        }
        return null;
    }

    /**
     * 瓦片加载任务
     */
    protected class LoadTileTask implements Runnable, Comparable<LoadTileTask> {

        private final String tileUrl;
        private final int x, y, z;
        private final int priority;

        public LoadTileTask(String tileUrl, int x, int y, int z) {
            this.tileUrl = tileUrl;
            this.x = x;
            this.y = y;
            this.z = z;
            // Example: tasks created with values 3 and 5 give A.compareTo(B) = 5 - 3 = 2, so the
            // newer task sorts first.
            this.priority = taskPriority++; // increment priority for each new task
        }

        @Override
        public void run() {
            try {
                // closedLoopAccept picks the path: the Retrofit service when true, otherwise a
                // plain GET through mClient with headers from onHttpRequestSetup.
                boolean isClosedLoopAccept = closedLoopAccept();
                if (isClosedLoopAccept) {
                    Response<ResponseBody> call = mTianMapTileService.download(tileUrl).execute();
                    if (call.isSuccessful() && call.body() != null) {
                        if (ArgcxTileConfig.DEBUG) {
                            ArgcTileLog.print("[BaseMapTileFun] [闭环请求成功] 下载成功: " + tileUrl);
                        }
                        byte[] bytes = GetBytesTool.readStreamAsBytesArray(call.body().byteStream());
                        Tile tile = Tile.obtain(getTileWidth(), getTileHeight(), bytes);
                        // Removing the URL before refresh matters: the next getTile for it must
                        // reach the cache check instead of the in-flight check.
                        mLoadingTasks.remove(tileUrl);
                        if (tileCacheManager != null) {
                            if (ArgcxTileConfig.DEBUG) {
                                ArgcTileLog.print("[BaseMapTileFun][闭环请求成功]添加到缓存[" + getCacheName() + "]");
                            }
                            tileCacheManager.put(tile, tileUrl, x, y, z);
                        }
                        refresh(200);
                        return;
                    }
                    // The HttpException thrown below makes the catch skip a second
                    // onHttpException, so each failure reports once.
                    onHttpException(tileUrl, x, y, z);
                    if (ArgcxTileConfig.DEBUG) {
                        ArgcTileLog.print("[BaseMapTileFun][闭环请求成功][" + tileUrl + "]接口异常[" + call.code() + "]");
                    }
                    throw new HttpException(call.code());
                }
                Request.Builder builder = new Request.Builder();
                onHttpRequestSetup(builder);
                // try-with-resources closes the OkHttp response, and with it its body, on every
                // branch.
                try (okhttp3.Response response = mClient.newCall(builder.get().url(tileUrl).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (ArgcxTileConfig.DEBUG) {
                            ArgcTileLog.print("[BaseMapTileFun] 下载成功: " + tileUrl);
                        }
                        byte[] bytes = GetBytesTool.readStreamAsBytesArray(response.body().byteStream());
                        Tile tile = Tile.obtain(getTileWidth(), getTileHeight(), bytes);
                        mLoadingTasks.remove(tileUrl);
                        if (tileCacheManager != null) {
                            if (ArgcxTileConfig.DEBUG) {
                                ArgcTileLog.print("[BaseMapTileFun] 添加到缓存[" + getCacheName() + "]");
                            }
                            tileCacheManager.put(tile, tileUrl, x, y, z);
                        }
                        refresh(200);
                    } else {
                        if (ArgcxTileConfig.DEBUG) {
                            ArgcTileLog.print("[BaseMapTileFun][" + tileUrl + "]接口异常[" + response.code() + "]");
                        }
                        onHttpException(tileUrl, x, y, z);
                        // A 401 returns without throwing, so onTileLoadFail is not called and no
                        // retry refresh is scheduled; only onSubTokenExpire runs.
                        if (response.code() == TianMapConfig.API_401) {
                            mLoadingTasks.remove(tileUrl);
                            onSubTokenExpire();
                            return;
                        }
                        throw new HttpException(response.code());
                    }
                }
            } catch (Exception e) {
                if (ArgcxTileConfig.DEBUG) {
                    ArgcTileLog.print("[BaseMapTileFun][" + tileUrl + "]异常信息[" + e.getMessage() + "]");
                }
                // Exceptions other than HttpException, such as I/O errors or interruption from
                // cancel, still report through onHttpException once.
                if (!(e instanceof HttpException)) {
                    onHttpException(tileUrl, x, y, z);
                }
                // Clearing the entry lets a later getTile request this URL again. If
                // onTileLoadFail returns false, a refresh after 1000 ms makes the overlay ask
                // again.
                mLoadingTasks.remove(tileUrl);
                if (!onTileLoadFail(tileUrl, x, y, z, e)) {
                    refresh(1000);
                }
            }
        }

        @Override
        public int compareTo(LoadTileTask o) {
            return o.priority - this.priority;
        }
    }

    /**
     * 令牌过期（401）时回调
     */
    public void onSubTokenExpire() {
    }

    /**
     * 通用写法
     *
     * @param tileUrl
     * @param x
     * @param y
     * @param z
     */
    @Override
    public void onHttpException(String tileUrl, int x, int y, int z) {
        // 逻辑处理代理
        TileFdLeakGuard.handleEvent(BaseMapTileFun.this, tileUrl, x, y, z);
        // When accept() holds, TianMapConfig.NO_TILE is stored under the URL. Later getTile calls
        // then find an entry, subject to checkCache, instead of downloading again.
        if (accept() && tileCacheManager != null) {
            if (ArgcxTileConfig.DEBUG) {
                ArgcTileLog.print("[BaseMapTileFun] [onUnSuccessful] 添加空[" + getCacheName() + "]");
            }
            // 加入空坑位
            tileCacheManager.put(TianMapConfig.NO_TILE, tileUrl, x, y, z);
            refresh(200);
        }
    }

    @Override
    public void onHttpRequestSetup(Request.Builder builder) {
        TileFdLeakGuard.addCloseHeader(this, builder);
    }

    @Override
    public boolean accept() {
        return TileFdLeakGuard.isEnabled(this);
    }

    @Override
    public TileOverlayOptions execReflectWindUp(TileOverlayOptions options, String cacheName) {
        return TileFdLeakGuard.resetTileProvider(this, options, cacheName);
    }

    @Override
    public void onWindUp(Handler handler) {
        TileFdLeakGuard.cleanupHandler(this, handler);
    }

    @Override
    public boolean checkCache(String tileUrl, Tile tile) {
        return TileCacheValidator.checkBitmapCache(this, tileUrl, tile);
    }

    @Override
    public boolean closedLoopAccept() {
        return TileCacheValidator.isServiceAccepting(this);
    }

    @Override
    public boolean isPlaceHolder() {
        return TileCacheValidator.isSkipped(this);
    }

    @Override
    public void onClosedLoopWindUp() {
        TileCacheValidator.reset(this);
    }

    /**
     * 请求失败回调（网络错误/解析错误）
     */
    protected boolean onTileLoadFail(@NonNull String tileUrl, int x, int y, int z, @Nullable Exception e) {
        // 失败策略
        return true;
    }

    /**
     * 销毁对象
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] destroy=====================>>>>>>" + getCacheName());
        }
        // Loading stops first, so no task can write to the cache after freeMemory. Then
        // freeMemory(true) clears memory only.
        stopLoadTile();
        // 游离状态重要
        freeMemory(true);
        // This must run while mOverlayOptionsByJava is still set, because the options are passed
        // in and cleared just below.
        execReflectWindUp(mOverlayOptionsByJava, getCacheName());
        // 内存泄露主要问题
        if (mOverlayOptionsByJava != null) {
            // 这里主要是是外部set()，因为有引用，导致的内存泄露的问题所以这里置空
            mOverlayOptionsByJava.tileProvider(null);
            mOverlayOptionsByJava = null;
        }
        if (mTileOverlay != null) {
            // 释放固有对象
            mTileOverlay.remove();
        }
        mTileOverlay = null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any two instances of the same runtime class compare equal, whatever their state.
        if (obj == null) return false;
        return getClass() == obj.getClass();
    }

    protected void cancel() {
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] [cancel]step1......................");
        }
        // 这里取消主要是取消定时的任务，线程池的方法需要手动处理
        mHandler.removeCallbacksAndMessages(null);
        // 有一种情况是比较极端如果此刻你还有任务在处理，我们得把这些任务置为空
        for (String tileUrl : mLoadingTasks.keySet()) {
            // Removing each entry before cancelling it keeps the map from listing a cancelled
            // task. The clear below also drops entries added during the loop.
            Pair<int[], Future<?>> taskPair = mLoadingTasks.remove(tileUrl);
            if (taskPair != null) {
                // 取消具体任务
                taskPair.second.cancel(true);
            }
        }
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] [cancel]step2......................");
        }
        // clean all
        mLoadingTasks.clear();
    }

    @Override
    public void onAttach(@NonNull IMapFunctions iMapFunctions, Context context) {
        // Sets map, which onCameraChangeFinish reads, so this must come first.
        map = iMapFunctions;
        mTileProviderWeakRef = new WeakReference<>(this);
        mOverlayOptionsByJava = new TileOverlayOptions()
                .tileProvider(mTileProviderWeakRef.get())
                .diskCacheEnabled(false);
        if (zIndex != null) {
            mOverlayOptionsByJava.zIndex(zIndex);
        }
        mTileOverlay = map.addTileOverlay(mOverlayOptionsByJava);
    }

    @Override
    public void onDetach() {
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] onDetach=====================>>>>>>" + getCacheName());
        }
        // 完全脱离了地图，因此不再需要地图界面的引用
        destroy();
    }

    /**
     * 当相机状态改变时回调，一般不建议处理太多业务逻辑
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun][CameraPosition][============================>>>>]");
        }
        // 计算具体的块
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        // The zoom is truncated, not rounded: 14.7 becomes 14, and tasks at any other z are
        // cancelled.
        int z = (int) position.zoom;
        boolean intoTaiWan = regionIntoTaiWan(visibleRegion);
        // When nearLeft's latitude and farRight's longitude both fall inside the fixed bounding
        // box, the method returns before cancelling any task.
        if (intoTaiWan) return;
        // p1 comes from the near-left corner and p2 from the far-right one. The test below keeps x
        // within p1.x..p2.x and y within p2.y..p1.y. Example at z=10 with p1=(850,420) and
        // p2=(853,416): task (851,418,10) stays, while (855,418,10) and (851,418,11) are
        // cancelled.
        Point p1 = FenviTraTransformer.lngLat2TilePoint(visibleRegion.nearLeft.longitude, visibleRegion.nearLeft.latitude, z);
        Point p2 = FenviTraTransformer.lngLat2TilePoint(visibleRegion.farRight.longitude, visibleRegion.farRight.latitude, z);
        if (ArgcxTileConfig.DEBUG) {
            Log.i("闭环", "[onCameraChangeFinish]任务===>>[" + mLoadingTasks.size() + "]");
        }
        // A ConcurrentHashMap iterator tolerates the remove inside the loop without throwing.
        for (Map.Entry<String, Pair<int[], Future<?>>> entry : mLoadingTasks.entrySet()) {
            String key = entry.getKey();
            Pair<int[], Future<?>> value = entry.getValue();
            int[] tileXyz = value.first;
            Future<?> task = value.second;
            // 因为屏幕切换所以不在这个层级的任务需要取消不在这个坐标的也需要取消
            if (tileXyz != null && task != null && (z != tileXyz[2] || tileXyz[0] < p1.x || tileXyz[0] > p2.x
                    || tileXyz[1] < p2.y || tileXyz[1] > p1.y)) {
                task.cancel(true);
                mLoadingTasks.remove(key);
                if (ArgcxTileConfig.DEBUG) {
                    Log.i("闭环", "[onCameraChangeFinish]移除任务[" + key + "]");
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        startLoadTile();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        stopLoadTile();
        // Stopping also clears the in-memory cache but keeps the disk copies.
        freeMemory(true);
    }

    /**
     * 刷新瓦片图
     */
    protected void refresh(long delay) {
        if (!mActive.get()) return;
        // A delay of zero or less runs the refresh inline on the caller's thread. Otherwise it is
        // posted to the main handler, and each post queues a separate run.
        if (delay <= 0) {
            mRefreshTask.run();
        } else {
            mHandler.postDelayed(mRefreshTask, delay);
        }
    }

    protected void freeMemory(boolean isSaveDisk) {
        long st = System.currentTimeMillis();
        if (tileCacheManager != null) {
            // true 只清除内存 false 同时清除磁盘
            tileCacheManager.clear(isSaveDisk);
        }
        if (ArgcxTileConfig.DEBUG) {
            long et = System.currentTimeMillis();
            Log.e("闭环", this.getClass().getSimpleName() + "==>freeMemory程序运行时间：" + (et - st) + "毫秒");
        }
    }

    protected boolean regionIntoTaiWan(VisibleRegion visibleRegion) {
        // Only nearLeft's latitude and farRight's longitude are tested against the fixed box; the
        // other corner coordinates are ignored.
        return visibleRegion != null
                && (visibleRegion.nearLeft.latitude >= 21.896939 && visibleRegion.nearLeft.latitude <= 25.938831
                && visibleRegion.farRight.longitude >= 119.314417 && visibleRegion.farRight.longitude <= 123.701571);
    }

    protected boolean regionIntoTaiWan(LatLng latLng) {
        return latLng != null
                && (latLng.latitude >= 21.896939 && latLng.latitude <= 25.938831
                && latLng.longitude >= 119.314417 && latLng.longitude <= 123.701571);
    }

    /**
     * 瓦缓冲等级
     *
     * @param zIndex
     */
    public void setZIndex(int zIndex) {
        // With an overlay present the value goes straight to it and is not stored. A later
        // onAttach would reuse an older stored zIndex, or none.
        if (mTileOverlay != null) {
            mTileOverlay.setZIndex(zIndex);
        } else {
            this.zIndex = zIndex;
        }
    }

    public TileCacheManager getTileCacheManager() {
        return tileCacheManager;
    }

    public Priority getLoadPriority() {
        return loadPriority;
    }

    public void setLoadPriority(Priority loadPriority) {
        this.loadPriority = loadPriority;
    }

    /**
     * 从内存缓存和磁盘缓存中清除所有瓦片。
     */
    public void clearCache() {
        // 清除所有缓存
        freeMemory(false);
    }

    /**
     * 启用或禁用瓦片显示。
     *
     * @param enabled {@code true} 启用瓦片显示;
     *                如果为 {@code false} 则禁用显示。默认状态为启用。
     */
    public void setEnabled(boolean enabled) {
        // 更新启用状态到外层
        this.enabled = enabled;
        // enabled also makes getTile return the placeholder, not just the overlay's visibility.
        if (mTileOverlay != null) {
            mTileOverlay.setVisible(enabled);
        }
    }

    public void setTileCacheManager(TileCacheManager tileCacheManager) {
        this.tileCacheManager = tileCacheManager;
    }

    public void refresh() {
        // 移除待执行的刷新任务
        mHandler.removeCallbacks(mRefreshTask);
        // Visibility is re-applied only when the overlay is already visible, so a hidden overlay
        // stays hidden.
        if (mTileOverlay != null && mTileOverlay.isVisible()) {
            mTileOverlay.setVisible(true);
        }
    }

    public void startLoadTile() {
        // 开启瓦片加载
        if (!mActive.getAndSet(true)) {
            refresh(0);
        }
    }

    public void stopLoadTile() {
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] 停止加载瓦片图命中......................mLoadingTasks处理前[" + mLoadingTasks.size() + "]");
        }
        // cancel runs only on the first stop after activation. The dispatcher cancel and the
        // wind-up hooks below run on every call.
        if (mActive.getAndSet(false)) {
            cancel();
        }
        if (mClient != null) {
            Dispatcher dispatcher = mClient.dispatcher();
            if (dispatcher != null) {
                // Cancels every queued and running call made through mClient.
                dispatcher.cancelAll();
            }
        }
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] 停止加载瓦片图命中......................mLoadingTasks处理后[" + mLoadingTasks.size() + "]");
        }
        onClosedLoopWindUp();
        onWindUp(mHandler);
    }
}
