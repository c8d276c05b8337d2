/*
 * Draws RemoteDetailImageBean images as ground overlays on the map, requesting pixels only for
 * beans whose bounds intersect the visible region. Lifecycle, camera and LiveData callbacks run on
 * the caller's thread and turn each request into a message for RemoteHandler. That handler's
 * HandlerThread is started in onCreate and stopped in onDestroy, and it is the only thread that
 * touches the overlay, bean and request maps. Pixels come from an MMKV store when cached,
 * otherwise from a Glide request whose listener stores the bitmap and posts it back. mDataToken is
 * stamped on messages and requests and bumped on clear, stop and destroy, so work started under an
 * older value is dropped.
 */
package com.solviza.argc.remote;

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

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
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
import com.solviza.argc.remote.bean.GroundOverlayPool;
import com.solviza.argc.remote.bean.RemoteDetailImageBean;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.tencent.mmkv.MMKV;

import com.solviza.map.observer.LandFuncHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observes both camera movement and the Resource stream of image lists, and its annotated methods
 * expect a lifecycle so that onCreate runs before anything posts to mHandler.
 */
public class LandRemoteFun implements IMapCameraChangeObserver, Observer<Resource<List<RemoteDetailImageBean>>> {

    protected Context context;
    protected IMapFunctions map;
    protected MMKV mMmkv;
    /**
     * One-pixel image built in the constructor and handed to each new GroundOverlayPool.
     */
    protected final BitmapDescriptor mBlankImage;
    /**
     * Null until onCreate, and the *Async methods post through it, so they require onCreate to
     * have run.
     */
    protected RemoteHandler mHandler;
    protected HandlerThread mThread;
    /**
     * Last successful list from onChanged; startLoadImagesAsync does nothing while it is null or
     * empty.
     */
    protected List<RemoteDetailImageBean> mImagesData;

    // 保存任务的标志
    protected final AtomicInteger mDataToken = new AtomicInteger(0);
    /**
     * Incremented by each setVisibleAsync call; a queued visibility message stops as soon as its
     * arg1 no longer matches.
     */
    protected final AtomicInteger mVisibleToken = new AtomicInteger(0);

    // handler线程是否还活着
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);

    /**
     * Set by onStop and cleared by onStart; while true, finished camera moves do not trigger
     * loading.
     */
    protected final AtomicBoolean mStopped = new AtomicBoolean(false);
    /**
     * Written on the caller's thread and read on the handler thread when building options and
     * applying visibility, hence volatile.
     */
    protected volatile boolean visible = true;

    /**
     * arg1 carries the token current at post time, so the handler drops this update if a clear or
     * stop ran in between.
     */
    protected void addOrUpdateImageAsync(
            RemoteDetailImageBean bean, BitmapDescriptor descriptor) {
        Message message = mHandler.obtainMessage();
        //noinspection MagicConstant
        message.what = RemoteHandler.MSG_ADD_OR_UPDATE_IMAGE;
        message.obj = new Pair<>(bean, descriptor);
        message.arg1 = mDataToken.get();
        message.sendToTarget();
    }

    /**
     * Bumping the token first makes in-flight listeners and running batches give up; all pending
     * messages are then discarded before the clear is queued, so no add queued earlier runs after
     * it.
     */
    public void clearImagesAsync() {
        mDataToken.incrementAndGet();
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(RemoteHandler.MSG_CLEAR_IMAGES);
    }

    /**
     * Centered anchor, zIndex 9 and the current visible flag, positioned by the bean's bounds;
     * called only when the pool gives back no overlay to reuse.
     */
    protected GroundOverlayOptions createOptions(
            RemoteDetailImageBean bean, BitmapDescriptor descriptor) {
        GroundOverlayOptions options = new GroundOverlayOptions();
        return options.anchor(0.5f, 0.5f)
                .image(descriptor)
                .zIndex(9f)
                .visible(visible)
                .positionFromBounds(bean.toLatLngBounds());
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Reloads for the new viewport only while shown and not stopped.
        if (visible && !mStopped.get()) {
            startLoadImagesAsync();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // getAndSet turns a repeated ON_CREATE into a no-op, so one HandlerThread is started per
        // alive period.
        if (!mAlive.getAndSet(true)) {
            mThread = new HandlerThread("thread-land-remote");
            mThread.start();
            mHandler = new RemoteHandler(mThread.getLooper());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Only the first destroy after a create tears down. The token bump invalidates outstanding
        // requests, queued messages are discarded, and join waits for the looper thread to exit.
        // With mAlive already false, later posts are refused by sendMessageAtTime rather than
        // queued.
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
    public void onDetach() {
        // stopLoadImagesAsync leaves other queued messages in place, so the overlay removal runs
        // after them.
        stopLoadImagesAsync();
        mHandler.sendEmptyMessage(RemoteHandler.MSG_REMOVE_ALL_OVERLAYS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Resumes loading only if onStop had actually marked the component stopped.
        if (mStopped.getAndSet(false)) {
            startLoadImagesAsync();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Ignores a repeated ON_STOP so the token is bumped only once per stop.
        if (!mStopped.getAndSet(true)) {
            stopLoadImagesAsync();
        }
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    /**
     * The argument is a field key: the field's whole pool is recycled and the downloads of every
     * bean recorded under it are cancelled.
     */
    public void removeImageAsync(String fieldId) {
        Message message = mHandler.obtainMessage();
        //noinspection MagicConstant
        message.what = RemoteHandler.MSG_REMOVE_IMAGE_BY_FIELD_ID;
        message.obj = fieldId;
        message.sendToTarget();
    }

    protected void removeRequestAsync(String imageId) {
        Message message = mHandler.obtainMessage();
        //noinspection MagicConstant
        message.what = RemoteHandler.MSG_REMOVE_TARGET_BY_IMAGE_ID;
        message.obj = imageId;
        message.sendToTarget();
    }

    /**
     * When hiding, loading stops before the flag changes. When showing, the flag and message come
     * first so overlays created by the restarted load get visible = true. Example: calls with
     * false then true move mVisibleToken from n to n+2, so the first message, carrying n+1,
     * applies to no further pools once the second call has run.
     */
    public void setVisibleAsync(boolean visible) {
        if (!visible) {
            stopLoadImagesAsync();
        }
        this.visible = visible;
        Message message = mHandler.obtainMessage();
        //noinspection MagicConstant
        message.what = RemoteHandler.MSG_SET_OVERLAYS_VISIBLE;
        message.arg1 = mVisibleToken.incrementAndGet();
        mHandler.sendMessage(message);
        if (visible) {
            startLoadImagesAsync();
        }
    }

    /**
     * The visible region is read here and sent with the filtered list, so the handler cancels
     * downloads against the same bounds. Example: 100 stored beans with 12 intersecting the screen
     * yield a message carrying those 12.
     */
    public void startLoadImagesAsync() {
        if (ObjectUtils.isNotEmpty(mImagesData)) {
            if (ApiCenter.debug) {
                Log.e("遥感绘制", "数据源长度[" + mImagesData.size() + "]");
            }
            // Needs onAttach to have set map.
            LatLngBounds bounds = map.getProjection()
                    .getVisibleRegion().latLngBounds;

            List<RemoteDetailImageBean> inners = Stream.of(mImagesData)
                    .filter(bean -> bounds.intersects(bean.toLatLngBounds()))
                    .toList();
            Message message = mHandler.obtainMessage();
            //noinspection MagicConstant
            message.what = RemoteHandler.MSG_ADD_IMAGES;
            // Snapshots the token so a later stop or clear makes the handler abandon this batch
            // midway.
            message.arg1 = mDataToken.get();
            if (ApiCenter.debug) {
                Log.e("遥感绘制", "屏幕范围内[" + inners.size() + "]");
            }
            message.obj = new Pair<>(bounds, inners);
            message.sendToTarget();
        }
    }

    public void stopLoadImagesAsync() {
        // Unlike clearImagesAsync, only pending add messages are removed; existing overlays stay
        // and only downloads are cancelled.
        mDataToken.incrementAndGet();
        mHandler.removeMessages(RemoteHandler.MSG_ADD_IMAGES);
        mHandler.removeMessages(RemoteHandler.MSG_ADD_OR_UPDATE_IMAGE);
        mHandler.sendEmptyMessage(RemoteHandler.MSG_CANCEL_ALL_IMAGE_REQUEST);
    }

    @Override
    public void onChanged(Resource<List<RemoteDetailImageBean>> resource) {
        // A LOADING status discards the previous requests and bean records before a SUCCESS
        // replaces mImagesData and loads what is in view.
        Status status = resource.status;
        if (status == Status.LOADING) {
            clearImagesAsync();
        } else if (status == Status.SUCCESS) {
            mImagesData = resource.data;
            startLoadImagesAsync();
        } else if (status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }
    }

    public LandRemoteFun() {
        // MMKV must be initialized before mmkvWithID, so it is done here with the application
        // context when no root directory is set.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(Utils.getApp());
        }
        mMmkv = MMKV.mmkvWithID("land-remote-image");

        // 生成只占一个像素的图片
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        mBlankImage = BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    /**
     * Runs on mThread; its three maps are read and written only from handleMessage and
     * setImageData, so only that thread touches them.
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
        /**
         * fieldId to that field's overlay pool.
         */
        protected Map<String, GroundOverlayPool> mOverlays = new HashMap<>();
        /**
         * fieldId to the beans requested for it, used to cancel downloads by field or by viewport.
         */
        protected Map<String, Set<RemoteDetailImageBean>> mImageBeans = new HashMap<>();
        /**
         * Image id to its pending Glide target; an entry means a download is in flight, and
         * setImageData will not start another.
         */
        protected Map<String, Target<?>> mTargets = new HashMap<>();

        public RemoteHandler(Looper looper) {
            super(looper);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_CLEAR_IMAGES:
                    // Pools are recycled but kept in mOverlays, unlike MSG_REMOVE_ALL_OVERLAYS,
                    // which removes every overlay and empties the map.
                    for (GroundOverlayPool value : mOverlays.values()) {
                        value.recycle();
                    }
                    for (Target<?> target : mTargets.values()) {
                        Glide.with(context).clear(target);
                    }
                    mTargets = new HashMap<>(mTargets.size());
                    mImageBeans = new HashMap<>(mImageBeans.size());
                    break;
                case MSG_ADD_IMAGES:
                    Pair<LatLngBounds, List<RemoteDetailImageBean>> inner =
                            (Pair<LatLngBounds, List<RemoteDetailImageBean>>) msg.obj;

                    LatLngBounds bounds = inner.first;
                    // Cancels downloads for earlier beans that no longer intersect the new
                    // viewport; the beans themselves stay in mImageBeans.
                    for (Set<RemoteDetailImageBean> beanSet : mImageBeans.values()) {
                        for (RemoteDetailImageBean imageBean : beanSet) {
                            if (bounds.intersects(imageBean.toLatLngBounds())) {
                                continue;
                            }
                            Target<?> target = mTargets.remove(imageBean.id);
                            if (target != null) {
                                Glide.with(context).clear(target);
                            }
                        }
                    }

                    int dataToken = msg.arg1;
                    List<RemoteDetailImageBean> images = inner.second;
                    if (ObjectUtils.isEmpty(images)) {
                        return;
                    }
                    for (RemoteDetailImageBean imageBean : images) {
                        // The per-bean check lets a stop or clear issued meanwhile on another
                        // thread cut a large batch short.
                        if (dataToken != mDataToken.get()) {
                            break;
                        }
                        GroundOverlayPool overlays = mOverlays.get(imageBean.fieldId);
                        // Beans that already have an overlay in their field's pool are skipped, so
                        // a camera move only fetches new images.
                        if (overlays == null || overlays.get(imageBean.id) == null) {
                            setImageData(dataToken, imageBean);
                        }
                    }
                    break;
                case MSG_ADD_OR_UPDATE_IMAGE:
                    // Drops results produced under an older token.
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }
                    Pair<RemoteDetailImageBean, BitmapDescriptor> update =
                            (Pair<RemoteDetailImageBean, BitmapDescriptor>) msg.obj;
                    RemoteDetailImageBean imageBean = update.first;
                    // The id's pixels have arrived, so its target entry is dropped without
                    // clearing the request.
                    mTargets.remove(imageBean.id);
                    BitmapDescriptor descriptor = update.second;
                    GroundOverlayPool overlays = mOverlays.get(imageBean.fieldId);
                    if (overlays == null) {
                        overlays = new GroundOverlayPool(mBlankImage);
                        mOverlays.put(imageBean.fieldId, overlays);
                    }
                    // A non-null result from reuse is moved and given the new image in place; null
                    // means a new overlay is created and registered with inuse.
                    GroundOverlay overlay = overlays.reuse(imageBean.id);
                    if (overlay == null) {
                        GroundOverlayOptions options = createOptions(imageBean, descriptor);
                        overlay = map.addGroundOverlay(options);
                        overlays.inuse(imageBean.id, overlay);
                    } else {
                        overlay.setPositionFromBounds(imageBean.toLatLngBounds());
                        overlay.setImage(descriptor);
                    }
                    break;
                case MSG_REMOVE_IMAGE_BY_FIELD_ID:
                    String fieldId = (String) msg.obj;
                    // Reuses the overlays variable declared in the previous case, since all cases
                    // share one switch scope.
                    overlays = mOverlays.get(fieldId);
                    if (overlays != null) {
                        overlays.recycle();
                    }
                    Set<RemoteDetailImageBean> beans = mImageBeans.remove(fieldId);
                    Stream.ofNullable(beans)
                            .withoutNulls()
                            .forEach(data -> {
                                Target<?> target = mTargets.remove(data.id);
                                if (target != null) {
                                    Glide.with(context).clear(target);
                                }
                            });
                    break;
                case MSG_SET_OVERLAYS_VISIBLE:
                    // Rechecked per pool, so a newer setVisibleAsync aborts this pass; the visible
                    // field read here is the latest value, not the one at post time.
                    int visibleToken = msg.arg1;
                    for (GroundOverlayPool value : mOverlays.values()) {
                        if (visibleToken == mVisibleToken.get()) {
                            for (GroundOverlay groundOverlay : value.getAll()) {
                                groundOverlay.setVisible(visible);
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                case MSG_REMOVE_TARGET_BY_IMAGE_ID:
                    String imageId = (String) msg.obj;
                    // Sent after a failed download, so the id no longer blocks a new request on
                    // the next load.
                    Target<?> target = mTargets.remove(imageId);
                    if (target != null) {
                        Glide.with(context).clear(target);
                    }
                    break;

                case MSG_CANCEL_ALL_IMAGE_REQUEST:
                    // Clears every pending download and forgets the targets; overlays and bean
                    // records stay.
                    for (Target<?> value : mTargets.values()) {
                        Glide.with(context).clear(value);
                    }
                    mTargets.clear();
                    break;
                case MSG_REMOVE_ALL_OVERLAYS:
                    // Removes each overlay from the map and forgets the pools; beans and targets
                    // are left as they are.
                    for (GroundOverlayPool value : mOverlays.values()) {
                        for (GroundOverlay groundOverlay : value.getAll()) {
                            groundOverlay.remove();
                        }
                    }
                    mOverlays.clear();
                    break;
            }
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            if (mAlive.get()) {
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
            return false;
        }

        /**
         * Records the bean under its field, then tries the MMKV cache: first as a parcelled
         * Bitmap, then as raw ARGB_8888 pixels followed by width and height shorts. A cache hit
         * posts an add-or-update right away; a miss starts a Glide request with disk and memory
         * caching turned off.
         */
        protected void setImageData(int dataToken, RemoteDetailImageBean imageData) {
            Set<RemoteDetailImageBean> beans = mImageBeans.get(imageData.fieldId);

            if (beans == null) {
                beans = new HashSet<>(4);
                mImageBeans.put(imageData.fieldId, beans);
            }
            beans.add(imageData);

            Bitmap bitmap = mMmkv.decodeParcelable(imageData.id, Bitmap.class);
            if (bitmap == null) {
                // 像素数据后附带宽高各一个short
                byte[] bytes = mMmkv.decodeBytes(imageData.id);
                if (bytes != null) {
                    // The trailer is the last 4 bytes. For a 256x256 image the pixels take 262144
                    // bytes, the array holds 262148, and width and height are read from offset
                    // 262144.
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    ((Buffer) buffer).position(bytes.length - 4);
                    short width = buffer.getShort();
                    short height = buffer.getShort();
                    // Non-positive dimensions leave bitmap null, so the image is downloaded
                    // instead.
                    if (width > 0 && height > 0) {
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        ((Buffer) buffer).rewind();
                        // After the rewind, copyPixelsFromBuffer reads only width*height*4 bytes
                        // from offset 0, so the trailer is not taken as pixels.
                        bitmap.copyPixelsFromBuffer(buffer);
                    }
                }
            }

            BitmapDescriptor descriptor = null;
            if (bitmap != null) {
                descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            }
            if (descriptor != null) {
                addOrUpdateImageAsync(imageData, descriptor);
            } else {
                // A request already in flight for this id is not duplicated.
                if (mTargets.containsKey(imageData.id)) {
                    return;
                }
                Target<Bitmap> target =
                        Glide.with(context)
                                .asBitmap()
                                .load(imageData.imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .listener(new RemoteImageRequestListener(imageData, dataToken))
                                .submit();
                Request request = target.getRequest();
                // Only a request still running is tracked; one that finished or was cleared during
                // submit is not stored, so its id stays free for the next load.
                if (request != null && !request.isComplete() && !request.isCleared()) {
                    mTargets.put(imageData.id, target);
                }
            }
        }
    }

    /**
     * Keeps the token from when its request was started, so results from before a clear, stop or
     * destroy are ignored.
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
            // A failure under the current token frees the id so a later load retries it.
            if (dataToken == mDataToken.get()) {
                removeRequestAsync(bean.id);
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
            // If encoding the Bitmap as a parcel throws, the fallback stores raw pixels plus a
            // 4-byte width and height trailer, the layout setImageData reads back.
            if (dataToken == mDataToken.get()) {
                boolean outMemory = false;
                try {
                    mMmkv.encode(bean.id, resource);
                } catch (Throwable e) {
                    outMemory = true;
                }
                if (outMemory) {
                    int bytes = resource.getByteCount();
                    // Capacity is the pixel bytes plus 4, and the trailer goes right after the
                    // pixels. Example: 100x50 ARGB_8888 gives 20000 bytes, so the shorts land at
                    // offsets 20000 and 20002.
                    ByteBuffer buffer = ByteBuffer.allocate(bytes + 4);
                    resource.copyPixelsToBuffer(buffer);
                    ((Buffer) buffer).position(bytes);
                    buffer.putShort((short) resource.getWidth());
                    buffer.putShort((short) resource.getHeight());
                    mMmkv.encode(bean.id, buffer.array());
                }
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(resource);
                addOrUpdateImageAsync(bean, descriptor);
            }
            // Returning true tells Glide the listener handled the result, so the target does not
            // receive the resource; the bitmap reaches the map only through addOrUpdateImageAsync.
            return true;
        }
    }
}
