/*
 * Draws one map layer of clustered markers for points of type T. A LiveData source delivers lists,
 * and updateClusters keeps the visible subset and posts it to a MarkerHandler. That handler sorts
 * the list, groups nearby points into ClusterItem objects by screen distance, and diffs them
 * against the items already in clusterItems. New or replaced items get an add task from the
 * subclass, and the task's bitmap callback creates the marker; dropped items have their task
 * cancelled and their marker removed. Zoom changes rerun the same path with the stored data, taps
 * are routed back by cluster type, onAttach must precede map-dependent calls, and clear(true) on
 * detach drops pending messages and quits any worker thread.
 */
package com.solviza.argc.map.cluster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.callback.OnClusterItemClickListener;
import com.solviza.argc.map.utils.ClusterUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.IMapLoadObserver;
import com.solviza.map.observer.IMapMarkerClickObserver;

import io.reactivex.functions.Cancellable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply the data source, cluster type, point position and order, the add task that
 * builds each icon, loadData and update; the rest of the class drives the redraw cycle.
 */
public abstract class BaseClusterFun<T extends ClusterPoint> implements IMapLoadObserver, IMapCameraChangeObserver,
        IMapMarkerClickObserver {

    /**
     * Shared by every instance and read from SharedPreferences only once, by the first constructor
     * that finds it null. A stored 1, which is also the default, puts marker work on the main
     * looper; any other value gives each instance its own HandlerThread.
     */
    public static Boolean RUN_ON_UI_THREAD = null;

    protected OnEnabledChangedListener onEnabledChangedListener;

    public int iCurrentZoomLevel;
    /**
     * In this class it is only written to the log after a redraw.
     */
    public boolean iLandArchiveCluster;

    protected IMapFunctions map;
    protected boolean enabled = true;
    /**
     * Cluster radius in screen pixels, compared with projected distances in assign. The default is
     * 50 dp converted for the device density, for example 150 px on a 3x screen.
     */
    protected float clusterThresholdDistance = SizeUtils.dp2px(50);
    /**
     * Zoom level of the last redraw; onCameraChangeFinish redraws only when the camera's zoom
     * differs from it.
     */
    protected float mZoom;
    protected OnClusterItemClickListener<T> listener;
    /**
     * Full list last given to updateClusters, kept so camera changes and updateEnabled can redraw
     * without reloading.
     */
    protected List<T> data;
    /**
     * Items on the map or still waiting for their icon. It is copy-on-write so loops over it stay
     * valid while the handler adds or removes entries, and the list itself is the lock that
     * handleMessage and clear share.
     */
    protected final List<ClusterItem<T>> clusterItems = new CopyOnWriteArrayList<>();

    /**
     * Sorts each batch before assign; hosts are picked in list order, so this order decides which
     * points head clusters.
     */
    protected final Comparator<T> mClusterComparator = new ClusterOrderComparator(this);
    protected Handler mMarkerhandler;
    protected HandlerThread mMarkerHandlerThread;
    public BaseClusterFun(LifecycleOwner owner) {
        // Posted to the main looper because LiveData.observe must be called on the main thread;
        // onLoadData then runs for each new Resource while the owner is active.
        new Handler(Looper.getMainLooper()).post(() -> getDataSource().observe(owner, this::onLoadData));
        if (RUN_ON_UI_THREAD == null) {
            RUN_ON_UI_THREAD = SPUtils.getInstance().getInt("key_argclib_map_runonuithread", 1) == 1;
        }
        if (RUN_ON_UI_THREAD) {
            mMarkerhandler = new MarkerHandler(Looper.getMainLooper());
        } else {
            // The thread is named after the concrete subclass, and clear(true) quits it.
            mMarkerHandlerThread = new HandlerThread(getClass().getSimpleName() + ".marker");
            mMarkerHandlerThread.start();
            mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        }
    }

    @DrawableRes
    public int getIcon() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public T findSelection() {
        return null;
    }

    public Marker updateSelection(String title) {
        return null;
    }

    public void cancelMarkerSelected() {

    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public void onMapLoaded() {
        if (isEnabled()) {
            loadData();
        }
    }

    @Override
    public boolean onMarkerClick(MotionEvent touch, Marker marker) {
        if (marker != null && marker.getObject() instanceof ClusterItem) {
            ClusterItem t = (ClusterItem) marker.getObject();
            if (t.clusterType == getClusterType()) {
                onItemClick(t);
                if (listener != null) listener.onItemClick(t);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    protected boolean isClusterEnabled() {
        // At zoom 18 or below nearby points merge; above it, assign gives every point its own
        // marker.
        return map.getCameraPosition().zoom <= 18f;
    }

    @NonNull
    protected abstract LiveData<Resource<List<T>>> getDataSource();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        setEnabled(enabled, true);
    }

    /**
     * Lowering mZoom by 0.001 makes the next onCameraChangeFinish see a different zoom even when
     * the camera's zoom is unchanged, which forces a redraw with the stored data. Passing false
     * does nothing.
     */
    public void setTouched(boolean value) {
        if (value) {
            mZoom = (float) (mZoom - 0.001);
            if(ApiCenter.debug) Log.i("地图","[打破缩放等级不一致,不绘制]");
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        mZoom = this.map.getCameraPosition().zoom;
    }

    public abstract int getClusterType();

    public void setClusterDistance(@Px int distance) {
        clusterThresholdDistance = distance;
    }

    public abstract LatLng getLatLng(T t);

    public abstract int getOrder(T t);

    /**
     * Anchors the icon's bottom centre on the host point and uses getOrder as the z-index, so
     * higher-order hosts draw above lower ones.
     */
    protected MarkerOptions createMarkerOptions(ClusterItem<T> clusterItem, BitmapDescriptor bitmapDescriptor) {
        LatLng position = getLatLng(clusterItem.host);
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 1.0f)
                .icon(bitmapDescriptor)
                .zIndex(getOrder(clusterItem.host))
                .position(position);
        return options;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Pans that keep the same zoom do not redraw.
        if (mZoom != cameraPosition.zoom) {
            mZoom = cameraPosition.zoom;
            updateClusters(data);
        }
    }

    @Override
    public void onDetach() {
        // Releases the handler as well as the markers. After this a worker thread, if one was
        // started, has quit, so posted redraws are no longer processed.
        clear(true);
    }


    public void onItemClick(ClusterItem<T> t) {
    }

    public void setOnItemClickListener(OnClusterItemClickListener<T> listener) {
        this.listener = listener;
    }

    @MainThread
    public void updateClusters(List<T> list) {
        // A disabled layer ignores the call and keeps its previous data.
        if (!enabled) {
            return;
        }
        // Null becomes an empty list, which makes the handler remove every existing marker.
        data = list == null ? new ArrayList<>() : list;
        // 过滤视图范围外的元素
        LatLngBounds curBounds = map.getProjection().getVisibleRegion().latLngBounds;

        // Drops points with no bounds or outside the visible region; for example, of 200 loaded
        // points with 30 on screen, only those 30 reach the handler.
        List<T> dataFillter = Stream.of(data)
                .filter(it -> it != null)
                .filter(it -> it.toLatLngBounds() != null)
                .filter(it -> curBounds.intersects(it.toLatLngBounds()))
                .toList();

        if (ApiCenter.debug) Log.i("地图", "[绘制命中]->" + data.size() + "[可视范围内]" + dataFillter.size());

        // When nothing is on screen the whole data set is drawn instead, copied so that the sort
        // in the handler leaves data untouched.
        if (ObjectUtils.isEmpty(dataFillter)) dataFillter = new ArrayList<>(data);

        // Clustering and marker changes run on mMarkerhandler's looper, which is either the main
        // thread or the worker thread.
        Message msg = Message.obtain();
        msg.what = MarkerHandler.ADD_CLUSTER_LIST;
        msg.obj = dataFillter;
        mMarkerhandler.sendMessage(msg);
    }

    /**
     * A running task is cancelled, and any exception from that is only printed. The task reference
     * is cleared even when the task was not running.
     */
    private void cancel(ClusterItem<T> item) {
        if (item.task != null && item.task.isRunning()) {
            try {

                item.task.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        item.task = null;
    }

    public BitmapDescriptor createMarkerIcon(ClusterItem<T> item, Bitmap bitmap) {
        return ClusterUtils.createIconWithClusterCount(item, bitmap);
    }

    public List<ClusterItem<T>> getClusterItems() {
        return clusterItems;
    }

    /**
     * Stops pending icon work for every current item without removing any markers.
     */
    public void cancel() {
        for (ClusterItem<T> clusterItem : clusterItems) {
            cancel(clusterItem);
        }
    }

    /**
     * With release, pending redraw messages are dropped and any worker thread is quit first.
     * Either way, tasks are cancelled, markers removed and the list emptied under the same lock
     * handleMessage holds, so a redraw cannot interleave with the clearing.
     */
    public void clear(boolean release) {

        if (release) {
            if (mMarkerhandler != null) mMarkerhandler.removeCallbacksAndMessages(null);
            if (mMarkerHandlerThread != null) {
                mMarkerHandlerThread.quit();
            }
        }
        synchronized (clusterItems) {
            cancel();
            clearCluster();
        }
    }

    public void clear() {
        clear(false);
    }

    /**
     * Does not cancel tasks; clear cancels them before calling this.
     */
    protected void clearCluster() {
        for (ClusterItem<T> clusterItem : clusterItems) {
            if (clusterItem.marker != null) {
                clusterItem.marker.remove();
            }
        }
        clusterItems.clear();
    }

    /**
     * Greedy screen-space clustering of an already sorted list. The first point of a group opens a
     * cluster; each later point joins the nearest existing cluster whose host lies closer than
     * clusterThresholdDistance, or else opens its own. Distances are measured only to hosts, never
     * to children, and the method returns a new list without touching clusterItems.
     */
    protected List<ClusterItem<T>> assign(List<T> list) {
        List<ClusterItem<T>> clusterItems = new ArrayList<>();


        if (list != null && !list.isEmpty()) {

            // 按图标分组之后，组内再处理合并
            T first = Stream.ofNullable(list)
                    .filter(it -> ObjectUtils.isNotEmpty(it.getType()))
                    .findFirst().orElse(null);

            // When no point has a non-empty type, the whole list is clustered as one group.
            // Otherwise points are grouped by type and only points of the same type can merge;
            // null and empty types share one group.
            if (first == null) {

                // Above zoom 18 each point becomes a single-point item with no children.
                if (!isClusterEnabled()) {
                    for (T item : list) {
                        ClusterItem<T> clusterItem = new ClusterItem<>(item, null, getClusterType());
                        clusterItems.add(clusterItem);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        T insertItem = list.get(i);
                        if (i == 0) {
                            ClusterItem<T> oleItem = new ClusterItem<>(insertItem, null, getClusterType());
                            clusterItems.add(oleItem);
                        } else {
                            LatLng location = getLatLng(insertItem);
                            Projection projection = map.getProjection();
                            Point oldItemScreenLocation = projection.toScreenLocation(location);
                            ClusterItem<T> bestClusterItem = null;
                            // Starts above any real pixel distance, so the first host within the
                            // threshold always wins its comparison.
                            double minDistance = Long.MAX_VALUE;
                            for (ClusterItem<T> clusterItem : clusterItems) {
                                Point itemScreenLocation = projection.toScreenLocation(getLatLng(clusterItem.host));
                                int dx = oldItemScreenLocation.x - itemScreenLocation.x;
                                int dy = oldItemScreenLocation.y - itemScreenLocation.y;
                                // Example: with a 150 px threshold, a point at dx 30, dy 40 from a
                                // host is 50 px away and joins it unless another host is nearer.
                                // At dx 120, dy 160 it is 200 px away and opens its own cluster.
                                double distance = Math.sqrt((dx * dx) + (dy * dy));
                                if (distance < clusterThresholdDistance && distance < minDistance) {
                                    minDistance = distance;
                                    bestClusterItem = clusterItem;
                                }
                            }
                            if (bestClusterItem != null) {
                                if (bestClusterItem.children == null) {
                                    bestClusterItem.children = new HashSet<>();
                                }
                                // Children are kept in a HashSet, so a point equal to one already
                                // added collapses into the same entry and does not raise the
                                // count.
                                bestClusterItem.children.add(insertItem);
                            } else {
                                ClusterItem<T> oleItem = new ClusterItem<>(insertItem, null, getClusterType());
                                clusterItems.add(oleItem);
                            }
                        }
                    }
                }

            } else {

                // Within each group the points keep their sorted order, so each group's first
                // point is its highest-ranked host.
                List<List<T>> datas = Stream.ofNullable(list)
                        .groupBy(it -> it.getType() == null ? "" : it.getType())
                        .map(new Function<Map.Entry<String, List<T>>, List<T>>() {

                            @Override
                            public List<T> apply(Map.Entry<String, List<T>> entry) {
                                return entry.getValue();
                            }
                        })
                        .toList();

                if (!isClusterEnabled()) {

                    for (List<T> data : datas) {
                        for (T item : data) {
                            ClusterItem<T> clusterItem = new ClusterItem<>(item, null, getClusterType());
                            clusterItems.add(clusterItem);
                        }
                    }

                } else {

                    for (List<T> list2 : datas) {

                        // Clusters are searched only within part, which holds the current type's
                        // items; this is what keeps different types apart.
                        List<ClusterItem<T>> part = new ArrayList<>();

                        for (int i = 0; i < list2.size(); i++) {
                            T insertItem = list2.get(i);
                            if (i == 0) {
                                ClusterItem<T> oleItem = new ClusterItem<>(insertItem, null, getClusterType());
                                part.add(oleItem);
                            } else {
                                LatLng location = getLatLng(insertItem);
                                Projection projection = map.getProjection();
                                Point oldItemScreenLocation = projection.toScreenLocation(location);
                                ClusterItem<T> bestClusterItem = null;
                                double minDistance = Long.MAX_VALUE;
                                for (ClusterItem<T> clusterItem : part) {
                                    Point itemScreenLocation = projection.toScreenLocation(getLatLng(clusterItem.host));
                                    int dx = oldItemScreenLocation.x - itemScreenLocation.x;
                                    int dy = oldItemScreenLocation.y - itemScreenLocation.y;
                                    double distance = Math.sqrt((dx * dx) + (dy * dy));
                                    if (distance < clusterThresholdDistance && distance < minDistance) {
                                        minDistance = distance;
                                        bestClusterItem = clusterItem;
                                    }
                                }
                                if (bestClusterItem != null) {
                                    if (bestClusterItem.children == null) {
                                        bestClusterItem.children = new HashSet<>();
                                    }
                                    bestClusterItem.children.add(insertItem);
                                } else {
                                    ClusterItem<T> oleItem = new ClusterItem<>(insertItem, null, getClusterType());
                                    part.add(oleItem);
                                }
                            }
                        }

                        clusterItems.addAll(part);
                    }
                }
            }
        }
        return clusterItems;
    }

    private int getSizeOrNull0(Collection collecton) {
        return collecton == null ? 0 : collecton.size();
    }

    /**
     * Identity is the host point alone, so a cluster keeps its marker for as long as the same
     * point stays host.
     */
    public boolean areItemsTheSame(ClusterItem<T> oldItem, ClusterItem<T> newItem) {
        if (oldItem == newItem) return true;
        if (oldItem == null || newItem == null) return false;
        return Objects.equals(oldItem.host, newItem.host);
    }

    /**
     * Compares only the number of children. For example, a host whose three children are swapped
     * for three others counts as unchanged, and its marker is not updated.
     */
    public boolean areContentsTheSame(ClusterItem<T> oldItem, ClusterItem<T> newItem) {
        if (oldItem == newItem) return true;
        if (oldItem == null || newItem == null) return false;
        if (getSizeOrNull0(oldItem.children) != getSizeOrNull0(newItem.children)) return false;
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        return getClass() == o.getClass();
    }

    /**
     * Called for each new or replaced item during a redraw. Markers are added only through
     * onItemBackgroundCreated, so the task's start must lead there.
     */
    public abstract BaseAddClusterTask createAddClusterTask(ClusterItem<T> item);

    @SuppressLint("HandlerLeak")
    public class MarkerHandler extends Handler {
        protected static final int ADD_CLUSTER_LIST = 0;

        public MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            synchronized (clusterItems) {
            switch (msg.what) {
                case ADD_CLUSTER_LIST:
                    List<T> data = (List<T>) msg.obj;
                    // 按 order 倒序排序
                    Collections.sort(data, mClusterComparator);

                    // 可能重叠
                    List<ClusterItem<T>> datas = assign(data);

                    // 添加或更新有变化的聚合点
                    Stream.of(datas)
                            .filterNot(it -> Stream.of(clusterItems)
                                    .anyMatch(it2 -> areItemsTheSame(it2, it) && areContentsTheSame(it2, it)))
                            .forEach(it -> {
                                // Reached only for new items with no existing match on both host
                                // and child count. If an existing item has the same host and a
                                // marker, it takes the new children, is refreshed through update,
                                // and this item ends there. If it has the same host but no marker
                                // yet, it is replaced: its task is cancelled, it is removed, and
                                // the new item is added with a fresh task. A new host is simply
                                // added.
                                ClusterItem<T> same = null;
                                for (ClusterItem<T> exist : clusterItems) {
                                    if (areItemsTheSame(exist, it)) {
                                        if (!areContentsTheSame(exist, it)) {
                                            if (exist.marker != null) {

                                                // 覆盖childs数据
                                                exist.children = it.children;
                                                update(exist);

                                            } else {
                                                same = exist;
                                            }
                                        }
                                        if (same == null) {
                                            // Returns from this lambda only and moves on to the
                                            // next new item.
                                            return;
                                        }
                                    }
                                }

                                if (same != null) {
                                    cancel(same);
                                    clusterItems.remove(same);
                                }

                                // Added before start so that a synchronous task such as
                                // SimpleAddClusterTask can remove it again from
                                // onItemBackgroundCreated when no bitmap arrives.
                                clusterItems.add(it);

                                it.task = createAddClusterTask(it);
                                it.task.start();
                            });


                    // 关闭没有数据的老页面。因为分组的原因，可能会减少
                    List<ClusterItem<T>> news = Stream.of(clusterItems)
                            .filterNot(it -> Stream.of(datas)
                                    .anyMatch(it2 -> areItemsTheSame(it, it2))
                            )
                            .peek(it -> {
                                // For example, a host that became another point's child after
                                // zooming out no longer heads any new cluster, so its task and
                                // marker go here.
                                cancel(it);
                                if (it.marker != null) {
                                    it.marker.remove();
                                }
                            })
                            .toList();

                    clusterItems.removeAll(news);


                    // 管控显示隐藏
                    Stream.ofNullable(clusterItems).forEach(it -> {
                        if (it.marker != null) {
                            // Visibility follows each host's own enabled flag, so disabled points
                            // keep their marker and are only hidden.
                            it.marker.setVisible(it.host.isEnabled());
                        }
                    });

                    // Hook for subclasses, called at the end of every redraw; it is empty here.
                    syncMarkerShow(getClusterType());

                    if(ApiCenter.debug) Log.i("地图", "[档案][绘制完成][" + iLandArchiveCluster + "]");
                    break;
            }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public abstract class BaseAddClusterTask implements Cancellable {

        private final ClusterItem<T> item;

        public BaseAddClusterTask(ClusterItem<T> item) {
            this.item = item;
        }

        public abstract boolean isRunning();

        public abstract void start();

        protected void onItemBackgroundCreated(Bitmap bitmap) {
            // No marker is added if no bitmap arrived or the layer was disabled in the meantime;
            // the item is then dropped from clusterItems so a later update can add it again.
            // The task is cleared either way, so cancel() skips this item.
            if (bitmap != null && isEnabled()) {
                BitmapDescriptor icon = createMarkerIcon(item, bitmap);
                MarkerOptions options = createMarkerOptions(item, icon);
                item.marker = map.addMarker(options);
                // Attaching the item lets onMarkerClick recognise this marker and route the tap to
                // this layer.
                item.marker.setObject(item);
            } else {
                clusterItems.remove(item);
            }
            item.task = null;
        }
    }

    public abstract void loadData();

    public abstract void update(ClusterItem<T> item);

    protected void onLoadData(Resource<List<T>> listResource) {
        // SUCCESS drops points without a LatLng before redrawing, and null data redraws as empty,
        // which removes all markers. ERROR only shows the message, and any other status is
        // ignored.
        switch (listResource.status) {
            case SUCCESS:
                updateClusters(Stream.ofNullable(listResource.data).filter(it -> getLatLng(it) != null).toList());
                break;
            case ERROR:
                ToastUtils.showShort(listResource.message);
                break;
        }
    }

    public void updateMarkerByAnim(ClusterItem<T> item) {

    }

    public void syncMarkerShow(int clssType) {

    }


    public LatLngBounds getLatLngBounds(ClusterItem<T> item) {
        // Returns null for a single-point item. Otherwise it returns a box spanning every child
        // and the host; for example, a host with two children yields the bounds of three points.
        if (ObjectUtils.isEmpty(item.children)) {
            return null;
        }
        LatLngBounds.Builder builder =
                Stream.ofNullable(item.children)
                        .map(it -> getLatLng(it))
                        .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include);
        builder.include(getLatLng(item.host));
        return builder.build();
    }

    public List<T> getData() {
        // Never null; when data is set, the stored list itself is returned, not a copy.
        return data == null ? new ArrayList<T>() : data;
    }

    public void setOnEnabledChangedListener(OnEnabledChangedListener listener) {
        this.onEnabledChangedListener = listener;
    }

    /**
     * Only a non-null filter has any effect. With notify and a listener, three fixed filter
     * strings report the type codes 128, 256 and 512, and other strings report nothing. A redraw
     * with the stored data then runs if the map is loaded. The enabled argument is only passed on
     * and does not change this layer's own enabled flag.
     */
    public void updateEnabled(String filter, boolean enabled, boolean notify) {
        if (filter != null) {
            if (onEnabledChangedListener != null && notify) {
                switch (filter) {
                    case "QUTUJIANCE":
                        onEnabledChangedListener.onEnabledChanged(this, 128, enabled);
                        break;
                    case "YEBINGJIANCE":
                        onEnabledChangedListener.onEnabledChanged(this, 256, enabled);
                        break;
                    case "SHENGZHANGDIAOCHAZHIBIAO":
                        onEnabledChangedListener.onEnabledChanged(this, 512, enabled);
                        break;
                }
            }
            if (map != null && map.isLoaded()) {
                updateClusters(data);
            }
        }
    }

    public boolean isEnabled(int clusterType) {
        // With no listener, every type counts as enabled.
        if (onEnabledChangedListener != null) {
            return onEnabledChangedListener.isEnabled(clusterType);
        }
        return true;
    }

    /**
     * Acts only on a real change. Disabling removes markers and tasks but keeps the handler;
     * enabling reloads if the map is ready; and the listener is told when notify is set. The field
     * is written last, so clear and loadData still see the previous value.
     */
    public void setEnabled(boolean enabled, boolean notify) {
        if (this.enabled != enabled) {
            if (!enabled) {
                clear();
            } else {
                if (map != null && map.isLoaded()) {
                    loadData();
                }
            }
            if (onEnabledChangedListener != null && notify) {
                onEnabledChangedListener.onEnabledChanged(this, enabled);
            }
        }
        this.enabled = enabled;
    }

    /**
     * Wraps a bitmap that is ready at construction. start hands it over at once, so the marker is
     * added during the redraw. isRunning is always false, so cancel(item) never calls its empty
     * cancel.
     */
    public class SimpleAddClusterTask extends BaseAddClusterTask {

        private final Bitmap bitmap;

        public SimpleAddClusterTask(ClusterItem<T> item, Bitmap bitmap) {
            super(item);
            this.bitmap = bitmap;
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public void cancel() {

        }

        @Override
        public void start() {
            onItemBackgroundCreated(bitmap);
        }
    }

    public static int compareByOrder(BaseClusterFun me, ClusterPoint lhs, ClusterPoint rhs) {
        // Sorts higher order first: lhs order 5 and rhs order 2 give 2 - 5 = -3, which places lhs
        // before rhs.
        return me.getOrder(rhs) - me.getOrder(lhs);
    }

    /**
     * Lets an owner coordinate several layers: it answers per-type visibility and receives both
     * whole-layer toggles from setEnabled and per-type changes from updateEnabled.
     */
    public interface OnEnabledChangedListener {

        boolean isEnabled(int type);

        void onEnabledChanged(BaseClusterFun<?> fun, boolean enabled);

        void onEnabledChanged(BaseClusterFun<?> clusterFun, int type, boolean enabled);
    }

}
