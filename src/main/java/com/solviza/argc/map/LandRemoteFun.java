/*
 * Draws per-field image overlays on an AMap map for each data bean whose bounds intersect the
 * visible region. Each bitmap comes from an MMKV store keyed by image id or, failing that, from a
 * Glide download that is then written back to that store. Public methods post messages to a
 * RemoteHandler on its own HandlerThread, which alone touches the overlay pools, the per-field
 * bean sets and the pending Glide targets. A shared data token, bumped on clear, stop and destroy,
 * lets that thread and the Glide listeners drop work queued under older data. onCreate must run
 * before any async method, since it creates mHandler, and onChanged supplies the data: LOADING
 * clears it, and SUCCESS stores it and starts loading.
 */
package com.solviza.argc.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.bean.GroundOverlayPool;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.LandFuncHelper;
import com.tencent.mmkv.MMKV;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 地块遥感图
 */
public class LandRemoteFun implements IMapCameraChangeObserver, Observer<Resource<List<RemoteDetailImageBean>>> {

    /**
     * Set in onAttach and used from both threads: the caller's thread reads the projection, and
     * the handler thread adds overlays.
     */
    protected IMapFunctions map;
    protected Context context;
    /**
     * Snapshot into messages and listeners, so mismatches are discarded. Example: start posts
     * arg1=3, then stop bumps this to 4, and the MSG_ADD_IMAGES loop breaks before the first bean.
     */
    protected final AtomicInteger mDataToken = new AtomicInteger(0);
    /**
     * Each setVisibleAsync increments this, so an older visibility pass still running on the
     * handler stops once a newer one is queued.
     */
    protected final AtomicInteger mVisibleToken = new AtomicInteger(0);
    /**
     * True only between onCreate and onDestroy; sendMessageAtTime rejects every message while it
     * is false.
     */
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);
    /**
     * Set by onStop and cleared by onStart, so onStart reloads only after a real stop, and camera
     * moves load nothing while stopped.
     */
    protected final AtomicBoolean mStopped = new AtomicBoolean(false);
    /**
     * Volatile because the handler thread reads it in createOptions and in
     * MSG_SET_OVERLAYS_VISIBLE.
     */
    protected volatile boolean visible = true;
    protected MMKV mMmkv = null;

    {
        // The instance initializer runs before the constructor body, so the store is ready before
        // any message can decode from it.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(Utils.getApp());
        }
        // Values are keyed by bean id and hold either a Parcelable Bitmap or raw pixel bytes with
        // a size trailer.
        mMmkv = MMKV.mmkvWithID("land-remote-image");
    }

    /**
     * A 1×1 bitmap passed to every new GroundOverlayPool.
     */
    protected final BitmapDescriptor mBlankImage = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

    /**
     * Replaced on each SUCCESS and read on the caller's thread by startLoadImagesAsync.
     */
    protected List<RemoteDetailImageBean> mImagesData;

    protected HandlerThread mThread;
    protected RemoteHandler mHandler;

    public LandRemoteFun() {
    }

    public void show(BitmapDescriptor bdesc, RemoteDetailImageBean bean, List<LatLng> landPoints) {
    }

    protected void addOrUpdateImageAsync(RemoteDetailImageBean bean, BitmapDescriptor image) {
        addOrUpdateImageAsync(bean, image, mDataToken.get());
    }

    /**
     * The token rides in arg1, so MSG_ADD_OR_UPDATE_IMAGE ignores images produced under older
     * data.
     */
    private void addOrUpdateImageAsync(RemoteDetailImageBean bean, BitmapDescriptor image, int dataToken) {
        Message msg = mHandler.obtainMessage();
        msg.what = RemoteHandler.MSG_ADD_OR_UPDATE_IMAGE;
        msg.obj = new Pair<>(bean, image);
        msg.arg1 = dataToken;
        msg.sendToTarget();
    }

    /**
     * Called from the Glide failure callback so that mTargets is only changed on the handler
     * thread.
     */
    protected void removeRequestAsync(String imageId) {
        Message msg = mHandler.obtainMessage();
        msg.what = RemoteHandler.MSG_REMOVE_TARGET_BY_IMAGE_ID;
        msg.obj = imageId;
        msg.sendToTarget();
    }

    /**
     * Recycles the field's overlay pool and cancels that field's pending downloads.
     */
    public void removeImageAsync(String fieldId) {
        Message msg = mHandler.obtainMessage();
        msg.what = RemoteHandler.MSG_REMOVE_IMAGE_BY_FIELD_ID;
        msg.obj = fieldId;
        msg.sendToTarget();
    }

    public void clearImagesAsync() {
        // The token is bumped first so that in-flight listeners and loops see a mismatch. Then
        // every queued message is dropped before the clear is posted.
        mDataToken.incrementAndGet();
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(RemoteHandler.MSG_CLEAR_IMAGES);
    }

    /**
     * The bean's bounds are centre-anchored at z-index 9. Visibility comes from the current flag,
     * so overlays created while hidden stay hidden.
     */
    protected GroundOverlayOptions createOptions(RemoteDetailImageBean bean, BitmapDescriptor image) {
        return new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .image(image)
                .zIndex(9)
                .visible(visible)
                .positionFromBounds(bean.toLatLngBounds());
    }

    /**
     * 启动加载图层
     */
    public void startLoadImagesAsync() {
        // Returns on null or empty data.
        if (!ObjectUtils.isNotEmpty(mImagesData)) {
            return;
        }
        if (ApiCenter.debug) {
            Log.e("遥感绘制", "数据源长度[" + mImagesData.size() + "]");
        }
        // The projection is read on the calling thread, and only beans whose bounds intersect the
        // visible region are sent.
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        List<RemoteDetailImageBean> beans = Stream.of(mImagesData)
                .filter(bean -> bean != null)
                .filter(bean -> bounds.intersects(bean.toLatLngBounds()))
                .toList();

        Message msg = mHandler.obtainMessage();
        msg.what = RemoteHandler.MSG_ADD_IMAGES;
        msg.arg1 = mDataToken.get();
        if (ApiCenter.debug) {
            Log.e("遥感绘制", "屏幕范围内[" + beans.size() + "]" + "message.arg1[" + msg.arg1 + "]");
        }
        // The bounds travel with the list so the handler can cancel requests for beans that are
        // now off-screen.
        msg.obj = new Pair<>(bounds, beans);
        msg.sendToTarget();
    }

    /**
     * Queued add messages are dropped and pending downloads cancelled, while overlays already on
     * the map remain.
     */
    public void stopLoadImagesAsync() {
        mDataToken.incrementAndGet();
        mHandler.removeMessages(RemoteHandler.MSG_ADD_IMAGES);
        mHandler.removeMessages(RemoteHandler.MSG_ADD_OR_UPDATE_IMAGE);
        mHandler.sendEmptyMessage(RemoteHandler.MSG_CANCEL_ALL_IMAGE_REQUEST);
    }

    public void setVisibleAsync(boolean visible) {
        // When hiding, loading stops before the flag changes; when showing, the flag is set before
        // startLoadImagesAsync so new overlays are created visible.
        if (!visible)
            stopLoadImagesAsync();
        this.visible = visible;
        Message msg = mHandler.obtainMessage();
        msg.what = RemoteHandler.MSG_SET_OVERLAYS_VISIBLE;
        msg.arg1 = mVisibleToken.incrementAndGet();
        mHandler.sendMessage(msg);
        if (visible)
            startLoadImagesAsync();
    }

    /**
     * Holds the bean and the token that was current when the download began; both callbacks run
     * Glide-side and act only if that token is still current.
     */
    protected class RemoteImageRequestListener implements RequestListener<Bitmap> {

        private final RemoteDetailImageBean bean;
        private final int dataToken;

        public RemoteImageRequestListener(RemoteDetailImageBean bean, int dataToken) {
            this.bean = bean;
            this.dataToken = dataToken;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            if (dataToken == mDataToken.get()) {
                removeRequestAsync(bean.id);
            }
            if (ApiCenter.debug) {
                Log.i("遥感绘制", "[加载图层失败]" + "e = " + e + ", model = " + model + ", target = " + target + ", isFirstResource = " + isFirstResource);
            }
            // Returning false lets Glide go on to notify the target of the failure.
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            if (dataToken == mDataToken.get()) {
                //缓存
                try {
                    mMmkv.encode(bean.id, resource);
                } catch (Throwable e) {
                    // fall back to raw pixels followed by width and height as shorts
                    int length = resource.getByteCount();
                    // Layout: getByteCount pixel bytes, then width and height as two shorts.
                    // Example: 256×256 ARGB_8888 gives 262144 + 4 = 262148 bytes. Sizes above
                    // 32767 do not fit a short.
                    ByteBuffer buffer = ByteBuffer.allocate(length + 4);
                    resource.copyPixelsToBuffer(buffer);
                    buffer.position(length);
                    buffer.putShort((short) resource.getWidth());
                    buffer.putShort((short) resource.getHeight());
                    mMmkv.encode(bean.id, buffer.array());
                }

                BitmapDescriptor image = BitmapDescriptorFactory.fromBitmap(resource);
                addOrUpdateImageAsync(bean, image, dataToken);
            }
            // Returning true marks the resource as handled, so Glide does not deliver it to the
            // target.
            return true;
        }
    }

    /**
     * Runs on mThread's looper; mOverlays maps fieldId to its pool, mImageBeans maps fieldId to
     * its requested beans, and mTargets maps image id to its pending Glide target.
     */
    protected class RemoteHandler extends Handler {

        public static final int MSG_CLEAR_IMAGES = 1;
        public static final int MSG_ADD_IMAGES = 2;
        public static final int MSG_ADD_OR_UPDATE_IMAGE = 3;
        public static final int MSG_REMOVE_IMAGE_BY_FIELD_ID = 4;
        public static final int MSG_SET_OVERLAYS_VISIBLE = 5;
        public static final int MSG_REMOVE_TARGET_BY_IMAGE_ID = 6;
        public static final int MSG_CANCEL_ALL_IMAGE_REQUEST = 7;
        public static final int MSG_REMOVE_ALL_OVERLAYS = 8;

        protected Map<String, GroundOverlayPool> mOverlays = new HashMap<>();
        protected Map<String, Set<RemoteDetailImageBean>> mImageBeans = new HashMap<>();

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            if (!mAlive.get())
                return false;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        protected Map<String, Target<?>> mTargets = new HashMap<>();

        public RemoteHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR_IMAGES: {
                    // The pools are recycled but stay in mOverlays for reuse, and the target and
                    // bean maps are replaced with empty ones.
                    for (GroundOverlayPool pool : mOverlays.values()) {
                        pool.recycle();
                    }
                    for (Target<?> target : mTargets.values()) {
                        Glide.with(context).clear(target);
                    }
                    mTargets = new HashMap<>(mTargets.size());
                    mImageBeans = new HashMap<>(mImageBeans.size());
                    break;
                }
                case MSG_ADD_IMAGES: {
                    Pair<LatLngBounds, List<RemoteDetailImageBean>> pair = (Pair<LatLngBounds, List<RemoteDetailImageBean>>) msg.obj;
                    LatLngBounds bounds = pair.first;
                    // The first pass cancels pending downloads for recorded beans that fall
                    // outside the new bounds. Overlays already drawn are left in place.
                    Iterator<Set<RemoteDetailImageBean>> iter = mImageBeans.values().iterator();
                    while (iter.hasNext()) {
                        Set<RemoteDetailImageBean> beans = iter.next();
                        for (RemoteDetailImageBean bean : beans) {
                            if (bounds.intersects(bean.toLatLngBounds())) {
                                continue;
                            }
                            Target<?> target = mTargets.remove(bean.id);
                            if (target != null) {
                                Glide.with(context).clear(target);
                            }
                        }
                    }

                    int token = msg.arg1;
                    List<RemoteDetailImageBean> beans = pair.second;
                    // With nothing visible, only the cancellation pass applies.
                    if (ObjectUtils.isEmpty(beans)) {
                        break;
                    }
                    for (RemoteDetailImageBean bean : beans) {
                        // Checked per bean so that a stop or clear arriving mid-loop ends the
                        // batch early.
                        if (token != mDataToken.get()) {
                            break;
                        }
                        GroundOverlayPool pool = mOverlays.get(bean.fieldId);
                        // A bean whose image id is already in its field's pool is skipped, so
                        // repeated camera moves do not redraw it.
                        boolean listed = (pool != null && pool.get(bean.id) != null);
                        if (listed) {
                            continue;//防重复显示
                        }

                        setImageData(token, bean);
                    }
                    break;
                }
                case MSG_ADD_OR_UPDATE_IMAGE: {
                    // Results produced under an older token are ignored.
                    if (msg.arg1 == mDataToken.get()) {
                        Pair<RemoteDetailImageBean, BitmapDescriptor> pair = (Pair<RemoteDetailImageBean, BitmapDescriptor>) msg.obj;
                        RemoteDetailImageBean bean = pair.first;
                        BitmapDescriptor image = pair.second;
                        // The download has finished, so its target is no longer pending.
                        mTargets.remove(bean.id);
                        GroundOverlayPool pool = mOverlays.get(bean.fieldId);
                        if (pool == null) {
                            pool = new GroundOverlayPool(mBlankImage);
                            mOverlays.put(bean.fieldId, pool);
                        }

                        // When the pool returns an overlay for this id, it is moved and re-imaged
                        // in place; otherwise a new overlay is added to the map and registered.
                        GroundOverlay overlay = pool.reuse(bean.id);
                        if (overlay == null) {
                            GroundOverlayOptions options = createOptions(bean, image);
                            GroundOverlay overlay1 = map.addGroundOverlay(options);
                            pool.inuse(bean.id, overlay1);
                        } else {
                            overlay.setPositionFromBounds(bean.toLatLngBounds());
                            overlay.setImage(image);
                        }
                    }
                    break;
                }
                case MSG_REMOVE_IMAGE_BY_FIELD_ID: {
                    String fieldId = (String) msg.obj;
                    // Removing the bean set also keeps later MSG_ADD_IMAGES passes from scanning
                    // this field.
                    Set<RemoteDetailImageBean> beans = mImageBeans.remove(fieldId);
                    GroundOverlayPool pool = mOverlays.get(fieldId);
                    if (pool != null) {
                        pool.recycle();
                    }
                    Stream.ofNullable(beans)
                            .withoutNulls()
                            .forEach(d -> {
                                Target<?> target = mTargets.remove(d.id);
                                if (target != null) {
                                    Glide.with(context).clear(target);
                                }
                            });
                    break;
                }
                case MSG_SET_OVERLAYS_VISIBLE: {
                    int token = msg.arg1;
                    for (GroundOverlayPool pool : mOverlays.values()) {
                        // Checked per pool, so a newer setVisibleAsync cuts this pass short; the
                        // current flag is applied, not the one from posting time.
                        if (token != mVisibleToken.get()) {
                            break;
                        }
                        for (GroundOverlay overlay : pool.getAll()) {
                            overlay.setVisible(visible);
                        }
                    }
                    break;
                }
                case MSG_REMOVE_TARGET_BY_IMAGE_ID: {
                    String imageId = (String) msg.obj;
                    Target<?> target = mTargets.remove(imageId);
                    if (target != null) {
                        Glide.with(context).clear(target);
                    }
                    break;
                }
                case MSG_CANCEL_ALL_IMAGE_REQUEST: {
                    // Overlays stay on the map; only unfinished downloads are cleared.
                    for (Target<?> target : mTargets.values()) {
                        Glide.with(context).clear(target);
                    }
                    mTargets.clear();
                    break;
                }
                case MSG_REMOVE_ALL_OVERLAYS: {
                    // Removes every overlay from the map and forgets the pools; onDetach posts
                    // this.
                    for (GroundOverlayPool pool : mOverlays.values()) {
                        for (GroundOverlay overlay : pool.getAll()) {
                            overlay.remove();
                        }
                    }
                    mOverlays.clear();
                    break;
                }
            }
        }

        /**
         * Records the bean under its field, then looks in the store: first a Parcelable Bitmap,
         * then raw bytes. A hit is posted as MSG_ADD_OR_UPDATE_IMAGE so the token is checked
         * again; a miss starts a download unless one is already pending.
         */
        protected void setImageData(int token, RemoteDetailImageBean bean) {
            Set<RemoteDetailImageBean> beans = mImageBeans.get(bean.fieldId);
            if (beans == null) {
                beans = new HashSet<>(2);
                mImageBeans.put(bean.fieldId, beans);
            }
            beans.add(bean);
            Bitmap image = mMmkv.decodeParcelable(bean.id, Bitmap.class);
            if (image == null) {
                // raw pixel cache: last 4 bytes hold width and height as shorts
                byte[] bytes = mMmkv.decodeBytes(bean.id);
                if (bytes != null) {
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    // The last four bytes give the size. Example: a 262148-byte entry reads w=256
                    // and h=256 from offset 262144, then rewinds so the pixel copy starts at byte
                    // 0.
                    buffer.position(bytes.length - 4);
                    int w = buffer.getShort();
                    int h = buffer.getShort();
                    if (w > 0 && h > 0) {
                        image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        buffer.rewind();
                        image.copyPixelsFromBuffer(buffer);
                    }
                }
            }

            BitmapDescriptor bg = null;
            if (image != null) {
                bg = BitmapDescriptorFactory.fromBitmap(image);
            }
            if (bg != null) {
                addOrUpdateImageAsync(bean, bg, token);
            } else {
                // Skips a second download for the same image id.
                if (mTargets.containsKey(bean.id)) {
                    return;
                }

                // Glide's own disk and memory caches are off, so the MMKV store is the only cache;
                // submit starts the request and returns its target.
                Target<?> target = Glide.with(context)
                        .asBitmap()
                        .load(bean.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .listener(new RemoteImageRequestListener(bean, token))
                        .submit();
                Request request = target.getRequest();
                // A target is kept only while its request is still running, so it can be cancelled
                // later.
                if (request != null && !request.isComplete() && !request.isCleared()) {
                    mTargets.put(bean.id, target);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // getAndSet guards against a repeated ON_CREATE starting a second thread.
        if (!mAlive.getAndSet(true)) {
            mThread = new HandlerThread("thread-land-remote");
            mThread.start();

            mHandler = new RemoteHandler(mThread.getLooper());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Resumes loading only if a stop was recorded.
        if (mStopped.getAndSet(false)) {
            startLoadImagesAsync();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (!mStopped.getAndSet(true)) {
            stopLoadImagesAsync();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // mAlive turns false first, so later sends are refused. Then the token is bumped, queued
        // messages are dropped, and the looper quits; join waits for the thread to end.
        if (mAlive.getAndSet(false)) {
            mDataToken.incrementAndGet();
            mHandler.removeCallbacksAndMessages(null);
            mThread.quit();
            try {
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Downloads are cancelled before the overlays are removed.
        stopLoadImagesAsync();
        mHandler.sendEmptyMessage(RemoteHandler.MSG_REMOVE_ALL_OVERLAYS);
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Reloads after the camera settles, but only while visible and started.
        if (visible && !mStopped.get()) {
            startLoadImagesAsync();//地图移动立即加载
        }
    }

    @Override
    public void onChanged(Resource<List<RemoteDetailImageBean>> resource) {
        if (ApiCenter.debug) {
            Log.i("遥感绘制", "onChanged[" + JSON.toJSONString(resource.status) + "]");
        }
        Status status = resource.status;
        if (status == Status.LOADING) {
            // LOADING clears the current overlays before the new data arrives.
            clearImagesAsync();
        } else if (status == Status.SUCCESS) {
            mImagesData = resource.data;
            startLoadImagesAsync();
        } else if (status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }
    }
}
