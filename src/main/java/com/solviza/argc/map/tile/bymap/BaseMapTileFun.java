/*
 * Serves tiles to an AMap tile overlay, from a cache first and from background downloads
 * otherwise. getTile answers with a cached tile, a placeholder, or NO_TILE after queuing a
 * LoadTileTask on the IO pool. mLoadingTasks tracks in-flight URLs with their x/y/z, so duplicate
 * requests are skipped and off-screen loads are cancelled when the camera settles. A finished
 * download is cached in tileCacheManager, then a delayed refresh goes to the main handler;
 * failures may cache TianMapConfig.NO_TILE instead. mActive gates loading: stopLoadTile and
 * startLoadTile flip it, and lifecycle events from a LifecycleOwner context call them and destroy.
 */
package com.solviza.argc.map.tile.bymap;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.AMap;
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
import com.solviza.argc.map.tile.FenviTraTransformer;
import com.solviza.argc.map.tile.ArgcClosedLoop;
import com.solviza.argc.map.tile.ArgcFdLeak;
import com.solviza.argc.map.tile.ArgcTileLog;
import com.solviza.argc.map.tile.GetBytesTool;
import com.solviza.argc.map.tile.MmkvTileCacheManager;
import com.solviza.argc.map.tile.TileCacheManager;
import com.solviza.argc.map.tile.TileCacheValidator;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.TileFdLeakGuard;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapTileService;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseMapTileFun implements
        TileProvider, LifecycleObserver, ArgcFdLeak, ArgcClosedLoop {

    /**
     * Shared by every provider instance; each LoadTileTask takes the current value and then
     * increments it, so later tasks carry larger numbers.
     */
    protected static int taskPriority = 1;
    /**
     * Set by onAttach; onCameraChangeFinish reads the visible region from it, so camera callbacks
     * need an attached map.
     */
    public AMap map;
    protected TileOverlay mTileOverlay;
    protected TileOverlayOptions mTileOverlayOptions;
    protected Priority loadPriority = Priority.NORMAL;
    /**
     * Placeholder tile, held strongly by mNoTileHolder so WEAK_NO_TILE.get() never returns null.
     */
    private final Tile mNoTileHolder = Tile.obtain(256, 256,
            GetBytesTool.readAssetsFile2Bytes(Utils.getApp(), ArgcxTileConfig.def));
    protected final WeakReference<Tile> WEAK_NO_TILE = new WeakReference<>(mNoTileHolder);
    /**
     * Starts true; while it is false getTile returns the placeholder and refresh(long) does
     * nothing.
     */
    protected final AtomicBoolean mActive = new AtomicBoolean(true);
    /**
     * Runs during construction, so getCacheName is called before any subclass field is
     * initialised, and an override must not rely on subclass state.
     */
    protected TileCacheManager tileCacheManager = new MmkvTileCacheManager(getCacheName(), 360 * 60 * 60);
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Key is the tile URL, value holds the {x, y, z} array and the download Future; a present key
     * makes getTile return NO_TILE instead of queuing again. It is written from worker threads and
     * the main thread.
     */
    protected Map<String, Pair<int[], Future<?>>> mLoadingTasks = new ConcurrentHashMap<>();
    protected final Map<String, Call> mLoadingCalls = new ConcurrentHashMap<>();
    protected ExecutorService mExecutor = ThreadUtils.getIoPool();
    /**
     * A single Runnable instance, so the posts from refresh(long) can all be removed by refresh()
     * and cancel().
     */
    protected Runnable mRefreshTask = this::refresh;
    /**
     * Obtained once at construction and null unless closedLoopAccept held at that moment.
     */
    protected TianMapTileService mTianMapTileService = obtainService();
    protected OkHttpClient mClient = obtainOkHttpClient();

    private boolean enabled = true;
    /**
     * Boxed so that null means no z-index was requested before attach.
     */
    private Integer zIndex;

    /**
     * Drops every pending handler message, including a posted refresh, then interrupts each queued
     * or running download and empties the task map.
     */
    protected void cancel() {
        mHandler.removeCallbacksAndMessages(null);
        String s;
        for (Iterator<String> iterator = mLoadingTasks.keySet().iterator(); iterator.hasNext(); ) {
            s = iterator.next();
            Pair<int[], Future<?>> pair = mLoadingTasks.remove(s);
            // remove can return null if a finishing task removed the same URL first.
            if (pair != null) {
                pair.second.cancel(true);
            }
        }
        mLoadingTasks.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        stopLoadTile();
        freeMemory(true);
        execReflectWindUp(mTileOverlayOptions, getCacheName());
        if (mTileOverlayOptions != null) {
            // Clears the options' reference back to this provider before the options are dropped.
            mTileOverlayOptions.tileProvider(null);
            mTileOverlayOptions = null;
        }

        if (mTileOverlay != null) {
            mTileOverlay.remove();
        }
        mTileOverlay = null;
    }

    /**
     * force is true from onStop and destroy and false from clearCache; the meaning of the flag is
     * left to the cache manager.
     */
    protected void freeMemory(boolean force) {
        long beginTime = System.currentTimeMillis();
        if (tileCacheManager != null) tileCacheManager.clear(force);
        if (ArgcxTileConfig.DEBUG) {
            long endTime = System.currentTimeMillis();
            Log.e("闭环", this.getClass().getSimpleName() + "==>freeMemory程序运行时间："
                    + (endTime - beginTime) + "毫秒");
        }
    }

    @Override
    public Tile getTile(int x, int y, int z) {
        if (!enabled) return WEAK_NO_TILE.get();
        if (!mActive.get()) return WEAK_NO_TILE.get();

        String urlStr = getTileUrl(x, y, z);
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] " + "tileUrl[" + urlStr + "]" +
                    "  {x}=" + x + ", {y}=" + y + ", {z}=" + z);
        }

        if (urlStr == null) return WEAK_NO_TILE.get();

        if (mLoadingTasks.containsKey(urlStr)) {
            if (ArgcxTileConfig.DEBUG) {
                ArgcTileLog.print("[BaseMapTileFun] " + "mLoadingTasks.containsKey");
            }
            return TileProvider.NO_TILE;
        }

        if (tileCacheManager != null) {
            Tile tile = tileCacheManager.get(urlStr, x, y, z);
            // A cached tile that checkCache rejects is treated like a miss and downloaded again.
            if (tile != null && checkCache(urlStr, tile)) return tile;
        }

        loadTile(urlStr, x, y, z);
        return TileProvider.NO_TILE;
    }

    protected void loadTile(String url, int x, int y, int z) {
        Future task = mExecutor.submit(new LoadTileTask(url, x, y, z));
        // The coordinates are kept so onCameraChangeFinish can cancel loads by position and zoom.
        Pair<int[], Future<?>> pairTask = new Pair<>(new int[]{x, y, z}, task);
        // A task that already finished must not stay listed, or its entry would block the URL in
        // getTile. The entry is put first, so a task finishing in between is still caught.
        mLoadingTasks.put(url, pairTask);
        if (task.isDone()) mLoadingTasks.remove(url);
    }

    /**
     * Built once during construction; stopLoadTile cancels all of its calls through the
     * dispatcher.
     */
    @Override public OkHttpClient obtainOkHttpClient() {
        return new OkHttpClient.Builder()
                .build();
    }

    @Override public TianMapTileService obtainService() {
        return closedLoopAccept() ?
                ApiCenter.getInstance().getService(
                        TianMapTileService.class, ArgcxTileConfig.TDT_BASEURL, "title") : null;
    }

    /**
     * Must run before setEnabled and before refresh can affect the overlay. The provider observes
     * the lifecycle only when the context is a LifecycleOwner; otherwise onDetach has to be called
     * to release it.
     */
    public void onAttach(@NonNull AMap aMap, Context context) {
        map = aMap;
        mTileOverlayOptions = new TileOverlayOptions()
                .tileProvider(this)
                .diskCacheEnabled(false);
        // Applies a z-index that setZIndex stored before the overlay existed, as subclass
        // initializers do.
        if (zIndex != null) mTileOverlayOptions.zIndex(zIndex);
        mTileOverlay = aMap.addTileOverlay(mTileOverlayOptions);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }

        // Forwards both camera events to overridable methods so subclasses can react without
        // registering their own listener.
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                BaseMapTileFun.this.onCameraChange(cameraPosition);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                BaseMapTileFun.this.onCameraChangeFinish(cameraPosition);
            }
        });
    }

    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Cancels loads that are no longer useful once the camera stops moving, unless
     * regionIntoTaiWan matches the visible region.
     */
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        VisibleRegion vis = map.getProjection().getVisibleRegion();
        // The zoom is truncated, so 12.7 becomes 12; tasks queued at zoom 13 are then cancelled.
        int zoom = (int) cameraPosition.zoom;
        if (regionIntoTaiWan(vis)) {
            return;
        }
        Point startPoint = FenviTraTransformer.lngLat2TilePoint(vis.nearLeft.longitude,
                vis.nearLeft.latitude, zoom);
        Point endPoint = FenviTraTransformer.lngLat2TilePoint(vis.farRight.longitude,
                vis.farRight.latitude, zoom);

        // Cancel pending loads for tiles outside the visible range or at another zoom level
        Iterator<Map.Entry<String, Pair<int[], Future<?>>>> iterator =
                mLoadingTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Pair<int[], Future<?>>> entry = iterator.next();
            String url = entry.getKey();
            Pair<int[], Future<?>> pair = entry.getValue();
            int[] c = pair.first;
            Future f = pair.second;
            if (c == null || f == null) continue;

            // startPoint.y is taken as the largest and endPoint.y as the smallest row. With start
            // (100, 60) and end (103, 57), a task at (101, 58) stays, while one at (104, 58) or
            // (101, 61) is cancelled.
            if (zoom != c[2] || c[0] < startPoint.x || c[0] > endPoint.x || c[1] < endPoint.y
                    || c[1] > startPoint.y) {
                f.cancel(true);
                iterator.remove();
            }
        }
    }

    /**
     * Called for failed responses and from the task's catch block. When accept() allows it,
     * TianMapConfig.NO_TILE is cached under the URL, so later getTile calls can answer from the
     * cache instead of downloading again.
     */
    @Override
    public void onHttpException(String tileUrl, int x, int y, int z) {
        TileFdLeakGuard.handleEvent(this, tileUrl, x, y, z);

        if (accept() && tileCacheManager != null) {
            if (ArgcxTileConfig.DEBUG) {
                ArgcTileLog.print("[BaseMapTileFun] " + "[onUnSuccessful] 添加空[" + getCacheName() + "]");
            }
            tileCacheManager.put(TianMapConfig.NO_TILE, tileUrl, x, y, z);
            refresh(200);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        stopLoadTile();
        freeMemory(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        startLoadTile();
    }

    /**
     * A delay of zero or less runs the refresh on the calling thread; a positive delay posts it to
     * the main looper, which is how worker threads in LoadTileTask reach the overlay.
     */
    protected void refresh(long delay) {
        if (!mActive.get()) return;
        if (delay <= 0) {
            mRefreshTask.run();
        } else {
            mHandler.postDelayed(mRefreshTask, delay);
        }
    }

    /**
     * Tests only the near-left latitude and the far-right longitude against fixed bounds; for
     * example, 23.0 and 121.0 give true.
     */
    protected boolean regionIntoTaiWan(VisibleRegion vis) {
        if (vis != null) {
            return (vis.nearLeft.latitude >= 21.896939 && vis.nearLeft.latitude <= 25.938831)
                    && (vis.farRight.longitude >= 119.314417 && vis.farRight.longitude <= 123.701571);
        }
        return false;
    }

    /**
     * Needs a prior onAttach, because mTileOverlay is used without a null check; getTile also
     * checks the flag.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        mTileOverlay.setVisible(enabled);
    }

    /**
     * After attach the value goes straight to the overlay; before attach it is kept for onAttach.
     */
    public void setZIndex(int zIndex) {
        if (mTileOverlay != null) {
            mTileOverlay.setZIndex(zIndex);
        } else {
            this.zIndex = zIndex;
        }
    }

    public void startLoadTile() {
        // Only a transition from stopped to active triggers the immediate refresh, so repeated
        // calls are harmless.
        if (!mActive.getAndSet(true)) refresh(0);
    }

    public void stopLoadTile() {
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] " + "停止加载瓦片图命中......................"
                    + "mLoadingTasks处理前[" + mLoadingTasks.size() + "]");
        }
        // getAndSet lets only the first stop after an active period cancel the task map.
        if (mActive.getAndSet(false)) cancel();

        // Unlike cancel, this runs on every call and aborts all in-flight HTTP calls on mClient.
        if (mClient != null) {
            Dispatcher dispatcher = mClient.dispatcher();
            if (dispatcher != null) dispatcher.cancelAll();
        }
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun] " + "停止加载瓦片图命中......................"
                    + "mLoadingTasks处理后[" + mLoadingTasks.size() + "]");
        }

        onClosedLoopWindUp();
        onWindUp(mHandler);
    }

    /**
     * Returning null makes getTile serve the placeholder without downloading.
     */
    protected abstract String getTileUrl(int x, int y, int z);

    /**
     * The default true means no retry; an override returning false schedules refresh(1000).
     */
    protected boolean onTileLoadFail(String tileUrl, int x, int y, int z, @Nullable Exception e) {
        return true;
    }

    protected class LoadTileTask implements Runnable, Comparable<LoadTileTask> {
        /**
         * Fixed at construction from the shared counter, so a task's order reflects when it was
         * created.
         */
        private final int priority = taskPriority++;

        private final String tileUrl;
        private final int x;
        private final int y;
        private final int z;

        public LoadTileTask(String tileUrl, int x, int y, int z) {
            this.tileUrl = tileUrl;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public void run() {
            try {
                // The download route is chosen on each run: the Retrofit service when
                // closedLoopAccept holds, plain OkHttp otherwise.
                if (closedLoopAccept()) {
                    Call<ResponseBody> call = mTianMapTileService.download(tileUrl);
                    Response<ResponseBody> response = call.execute();
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            if (ArgcxTileConfig.DEBUG) {
                                ArgcTileLog.print("[BaseMapTileFun] " + "[闭环请求成功] 下载成功: " + tileUrl);
                            }

                            byte[] bytes = GetBytesTool.readStreamAsBytesArray(body.byteStream());
                            // The tile is built at getTileWidth by getTileHeight, which is 256 by
                            // 256 unless overridden.
                            final Tile tile = Tile.obtain(getTileWidth(), getTileHeight(), bytes);

                            // The URL leaves mLoadingTasks before the tile is cached, so getTile
                            // stops answering NO_TILE for it.
                            mLoadingTasks.remove(tileUrl);
                            if (tileCacheManager != null) {
                                if (ArgcxTileConfig.DEBUG) {
                                    ArgcTileLog.print("[BaseMapTileFun]" + "[闭环请求成功]添加到缓存[" + getCacheName() + "]");
                                }
                                tileCacheManager.put(tile, tileUrl, x, y, z);
                            }
                            // Delayed so several tiles finishing close together can show up
                            // through one refresh.
                            refresh(200);
                            return;
                        }
                    }
                    // A successful response with a null body also ends here and is thrown with its
                    // success code.
                    onHttpException(tileUrl, x, y, z);
                    if (ArgcxTileConfig.DEBUG) {
                        ArgcTileLog.print("[BaseMapTileFun]" + "[闭环请求成功]" + "[" + tileUrl + "]接口异常[" + response.code() + "]");
                    }
                    // Thrown so the catch block below removes the URL and consults onTileLoadFail.
                    throw new HttpException(response.code());
                } else {
                    okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                    // Lets TileFdLeakGuard add a header before the URL is set.
                    onHttpRequestSetup(builder);
                    okhttp3.Call call = mClient.newCall(builder.get().url(tileUrl).build());
                    // try-with-resources closes the response and its body on every path.
                    try (okhttp3.Response response = call.execute()) {

                        if (response.isSuccessful() && (response.body() != null)) {
                            if (ArgcxTileConfig.DEBUG) {
                                ArgcTileLog.print("[BaseMapTileFun] " + "下载成功: " + tileUrl);
                            }

                            byte[] bytes = GetBytesTool.readStreamAsBytesArray(response.body().byteStream());
                            final Tile tile = Tile.obtain(getTileWidth(), getTileHeight(), bytes);

                            mLoadingTasks.remove(tileUrl);
                            if (tileCacheManager != null) {
                                if (ArgcxTileConfig.DEBUG) {
                                    ArgcTileLog.print("[BaseMapTileFun] " + "添加到缓存[" + getCacheName() + "]");
                                }
                                tileCacheManager.put(tile, tileUrl, x, y, z);
                            }
                            refresh(200);
                        } else {
                            if (ArgcxTileConfig.DEBUG) {
                                ArgcTileLog.print("[BaseMapTileFun]" + "[" + tileUrl + "]接口异常[" + response.code() + "]");
                            }

                            onHttpException(tileUrl, x, y, z);
                            // A 401 is not thrown: the entry is removed and onSubTokenExpire is
                            // called, so onTileLoadFail and its retry do not run.
                            if (response.code() != TianMapConfig.API_401) {
                                throw new HttpException(response.code());
                            } else {
                                mLoadingTasks.remove(tileUrl);
                                onSubTokenExpire();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (ArgcxTileConfig.DEBUG) {
                    ArgcTileLog.print("[BaseMapTileFun]" + "[" + tileUrl + "]异常信息[" + e.getMessage() + "]");
                }
                // An HttpException was thrown after onHttpException had already run.
                if (!(e instanceof HttpException)) {
                    onHttpException(tileUrl, x, y, z);
                }
                // Removes the entry on every failure so the same URL can be queued again.
                mLoadingTasks.remove(tileUrl);
                if (!onTileLoadFail(tileUrl, x, y, z, e)) refresh(1000);
            }
        }

        @Override
        public int compareTo(LoadTileTask o) {
            return o.priority - this.priority;
        }
    }

    public int getPriority() {
        return 0;
    }

    public void getSubToken() {
    }

    public TileCacheManager getTileCacheManager() {
        return this.tileCacheManager;
    }

    @Override
    public int getTileHeight() {
        return 256;
    }

    @Override
    public int getTileWidth() {
        return 256;
    }

    public void onSubTokenExpire() {
    }

    public void setLoadPriority(Priority priority) {
        this.loadPriority = priority;
    }

    public void setTileCacheManager(TileCacheManager manager) {
        this.tileCacheManager = manager;
    }

    public void clearCache() {
        // Non-forced clear, unlike the forced clears in onStop and destroy.
        freeMemory(false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        return this.getClass() == obj.getClass();
    }

    @Override
    public boolean isPlaceHolder() {
        return TileCacheValidator.isSkipped(this);
    }

    @Override public boolean closedLoopAccept() {
        return TileCacheValidator.isServiceAccepting(this);
    }

    @Override public void onClosedLoopWindUp() {
        TileCacheValidator.reset(this);
    }

    public void onDetach() {
        destroy();
    }

    // 内存泄露检测
    @Override public boolean accept() {
        return TileFdLeakGuard.isEnabled(this);
    }

    @Override public String getCacheName() {
        // Uses the class name, so every instance of one subclass shares the same cache name.
        return getClass().getName();
    }

    @Override @Nullable public TileOverlayOptions execReflectWindUp(@Nullable TileOverlayOptions options
            , String tag4ndRefHolder) {
        return TileFdLeakGuard.resetTileProvider(this, options, tag4ndRefHolder);
    }

    @Override public boolean checkCache(String tileUrl, Tile cache) {
        // getTile serves a cached tile only when this returns true.
        return TileCacheValidator.checkBitmapCache(this, tileUrl, cache);
    }

    @Override public void onHttpRequestSetup(okhttp3.Request.Builder requestBuilder) {
        TileFdLeakGuard.addCloseHeader(this, requestBuilder);
    }

    @Override public void onWindUp(@Nullable Handler handler) {
        TileFdLeakGuard.cleanupHandler(this, handler);
    }

    public Priority getLoadPriority() {
        return loadPriority;
    }

    /**
     * mRefreshTask points here, so every refresh(long) ends in this method. It drops further
     * queued refreshes and sets visibility again only on an overlay that is already visible.
     */
    public void refresh() {
        mHandler.removeCallbacks(mRefreshTask);
        if (mTileOverlay != null && mTileOverlay.isVisible()) {
            mTileOverlay.setVisible(true);
        }
    }

    /**
     * Applies the same latitude and longitude bounds as the VisibleRegion overload to one point;
     * null gives false.
     */
    protected boolean regionIntoTaiWan(LatLng latlng) {
        if (latlng != null) {
            return (latlng.latitude >= 21.896939 && latlng.latitude <= 25.938831)
                    && (latlng.longitude >= 119.314417 && latlng.longitude <= 123.701571);
        }
        return false;
    }

}
