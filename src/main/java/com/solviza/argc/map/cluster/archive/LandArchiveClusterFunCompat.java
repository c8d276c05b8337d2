/*
 * Draws land-archive points on an AMap map as single pins or counted cluster badges, keeps one
 * point selected, and moves the camera and markers when a point is picked. Loaded data passes
 * through onLoadData, which sets each point's visibility by type in updateClusters, hands the list
 * to the base clustering and fits the camera around it. createAddClusterTask turns each cluster
 * into a marker, using createItemBackground to choose a bitmap and createIconWithClusterCountII to
 * render the layout around it. Selection lives in the points' own select flags, which the icon
 * builders and getOrder read. So every path clears or sets a flag first and only then rebuilds the
 * icon.
 */
package com.solviza.argc.map.cluster.archive;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedConsumer;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.callback.OnClusterItemClickListener;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.databinding.ArgclibMapArchiveItemClusterxBinding;
import com.solviza.argc.map.databinding.ArgclibMapArchiveItemClusteryBinding;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 档案页面使用的marker布局
 */
public class LandArchiveClusterFunCompat<T extends ClusterPoint> extends BaseClusterFun<T> {
    /**
     * Zoom thresholds for the step-wise zoom in updateMarkerByAnim and the levels in
     * onCameraChangeFinish. They must stay ascending, because both methods test them in order with
     * <=.
     */
    public static final float[] ZOOM_STEP = {5, 15.5f, 18f};
    public final MutableLiveData<Resource<List<T>>> iResourceLiveData;

    protected MapViewModel viewModel;
    protected Bitmap mClusterDefIcon;
    protected Bitmap mClusterSelectIcon;
    protected Bitmap mDefIcon;
    protected Bitmap mSelectIcon;
    protected Bitmap mExceptionDefIconIcon;
    protected Bitmap mExceptionSelectIcon;
    /**
     * Scratch builder for the camera fit in onLoadData. It is reset to null after the camera is
     * animated; debugJson also replaces it.
     */
    public LatLngBounds.Builder iScreenBounds;
    public String type = "";
    /**
     * When false, onLoadData still updates the clusters but leaves the camera where it is.
     */
    public boolean iToScreenBounds = true;

    public LandArchiveClusterFunCompat(MapViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Marks the base as running in land-archive mode before any data arrives.
        this.iLandArchiveCluster = true;
        this.viewModel = viewModel;
        this.iResourceLiveData = new MutableLiveData<>();
    }

    public int getClusterType() {
        return 0;
    }

    public void setEnabled(boolean enabled, boolean force) {
        super.setEnabled(enabled, force);
        if (ApiCenter.debug) {
            boolean isEnabe = this.enabled;
            Log.i("档案", "isEnabe:[" + isEnabe + "]" + (getClusterType() == 1024) + (isEnabled(1024)));
        }
    }

    /**
     * Clears the old selection before selecting the new one. Doing it the other way round would
     * leave two points flagged and would redraw the newly selected icon back at its small size.
     */
    @Override
    public void onItemClick(ClusterItem<T> item) {
        super.onItemClick(item);
        //关闭上一个选中点位选中态
        List<ClusterItem<T>> selectOne = Stream.ofNullable(getClusterItems())
                .filter(c -> c.host.isSelect()).toList();
        // Each formerly selected point gets its icon rebuilt, because icon size and colour depend
        // on the select flag that was just cleared.
        for (ClusterItem<T> clusterItem : selectOne) {
            clusterItem.host.setSelect(false);
            if (clusterItem.marker != null) {
                BitmapDescriptor bitmapDescriptor = createIconWithClusterCountII(clusterItem, createItemBackground(clusterItem));
                clusterItem.marker.setIcon(bitmapDescriptor);
            }
        }
        //选中逻辑
        updateMarkerByAnim(item);
        if (ApiCenter.debug) {
            //已选中点位
            List<T> allSelect = Stream.ofNullable(getData()).filter(t -> t.isSelect()).toList();
            for (T t : allSelect) {
                Log.i("滚动", "-->>[当前命中marker点]" + t.obtainId());
            }
        }
    }


    //动画
    @Override
    public void updateMarkerByAnim(ClusterItem<T> item) {
        if (item == null) {
            return;
        }
        // Runs only after the camera has finished moving. If the camera move is cancelled, the
        // point is never flagged as selected.
        AMap.CancelableCallback callback = new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                if (item != null) {
                    if (ApiCenter.debug) {
                        Log.i("地图", "[播放marker动画命中]------->");
                    }
                    // The flag is set before the icon is rebuilt and before getOrder runs, so both
                    // pick up the selected size and the top z-index.
                    item.host.setSelect(true);
                    if (item.marker != null) {
                        BitmapDescriptor bitmapDescriptor = createIconWithClusterCountII(item, createItemBackground(item));
                        // Shrinks from 1.2x width and 1.05x height back to normal size over 400
                        // ms, as a short pop on the newly selected marker.
                        ScaleAnimation icom = new ScaleAnimation(1.2f, 1.0f, 1.05f, 1.0f);
                        icom.setDuration(400);
                        icom.setInterpolator(new LinearInterpolator());
                        item.marker.setZIndex(getOrder(item.host));
                        item.marker.setIcon(bitmapDescriptor);
                        item.marker.setAnimation(icom);
                        // Links the marker back to this item so that onMarkerClick can recover it.
                        item.marker.setObject(item);
                        item.marker.startAnimation();
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        };

        // With no map nothing happens, not even the selection flag, because the flag is only set
        // in the camera callback.
        if (map != null) {
            float iCurrentZoom = map.getCameraPosition().zoom;
            if (ApiCenter.debug) {
                Log.i("炸开", "onItemClick iCurrentZoom==========================[" + iCurrentZoom + "]");
            }
            // Only clusters with real children zoom in step by step; a single point is just panned
            // to. The zoom steps read item.marker's position, so a cluster must already have a
            // marker here.
            if (ObjectUtils.isNotEmpty(item.children)) {
                // Example: at zoom 4 the camera goes to 15.5, at zoom 12 it goes to 18, and at 16
                // it only pans. Each zoom step is followed by a pan to the host point, which
                // triggers the selection callback.
                if (iCurrentZoom <= ZOOM_STEP[0]) {
                    if (ApiCenter.debug) {
                        Log.i("炸开", " animateCamera==========================[" + ZOOM_STEP[1] + "]");
                    }
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(item.marker.getPosition(), ZOOM_STEP[1]), new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            map.animateCamera(CameraUpdateFactory.changeLatLng(item.host.latLng()), callback);
                            if (ApiCenter.debug) {
                                Log.i("炸开", "onItemClick onFinish==========================[" + map.getCameraPosition().zoom + "]");
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (ApiCenter.debug) {
                                Log.i("炸开", "onItemClick onCancel==========================[" + map.getCameraPosition().zoom + "]");
                            }
                        }
                    });
                } else if (iCurrentZoom <= ZOOM_STEP[1]) {
                    if (ApiCenter.debug) {
                        Log.i("炸开", " animateCamera==========================[" + ZOOM_STEP[2] + "]");
                    }
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(item.marker.getPosition(), ZOOM_STEP[2]), new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            map.animateCamera(CameraUpdateFactory.changeLatLng(item.host.latLng()), callback);
                            if (ApiCenter.debug) {
                                Log.i("炸开", "onItemClick onFinish==========================[" + map.getCameraPosition().zoom + "]");
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (ApiCenter.debug) {
                                Log.i("炸开", "onItemClick onCancel==========================[" + map.getCameraPosition().zoom + "]");
                            }
                        }
                    });
                } else {
                    if (ApiCenter.debug) {
                        Log.i("炸开", "onItemClick nothing==========================[" + map.getCameraPosition().zoom + "]");
                    }
                    map.animateCamera(CameraUpdateFactory.changeLatLng(item.host.latLng()), callback);
                }
            } else {
                map.animateCamera(CameraUpdateFactory.changeLatLng(item.host.latLng()), callback);
            }
        }
    }

    @Override
    public void cancelMarkerSelected() {
        // Clears every selected flag and restores the normal icons after the base handling.
        super.cancelMarkerSelected();
        List<ClusterItem<T>> selectOne = Stream.ofNullable(getClusterItems())
                .filter(c -> c.host.isSelect()).toList();
        for (ClusterItem<T> clusterItem : selectOne) {
            clusterItem.host.setSelect(false);
            if (clusterItem.marker != null) {
                BitmapDescriptor bitmapDescriptor = createIconWithClusterCountII(clusterItem, createItemBackground(clusterItem));
                clusterItem.marker.setIcon(bitmapDescriptor);
            }
        }
    }

    @Override
    public void update(ClusterItem<T> item) {
        // Re-renders the icon from the item's current state. Items that have no marker yet are
        // skipped.
        if (item != null && item.marker != null) {
            BitmapDescriptor bitmapDescriptor = createMarkerIcon(item, createItemBackground(item));
            if (item.marker != null) {
                item.marker.setIcon(bitmapDescriptor);
            }
        }
    }

    @Override
    protected void onLoadData(@NonNull Resource<List<T>> input) {
        // On SUCCESS the clusters are rebuilt first and the camera is fitted afterwards. ERROR
        // shows the message as a toast. Any other status is ignored.
        switch (input.status) {
            case SUCCESS:
                updateClusters(input.data);
                if (ObjectUtils.isNotEmpty(input.data) && iToScreenBounds) {
                    iScreenBounds = new LatLngBounds.Builder();
                    // Points without coordinates are left out of the bounds. They are also skipped
                    // by updateClusters.
                    Stream.ofNullable(input.data).filter(t -> t.latLng() != null).forEachIndexed(new IndexedConsumer<T>() {
                        @Override
                        public void accept(int fIndex, T fItem) {
                            LatLng latLng = fItem.latLng();
                            iScreenBounds.include(latLng);
                        }
                    });
                    if (iScreenBounds != null && map != null) {
                        // Keeps a 16 dp margin, so markers at the edge of the bounds are not cut
                        // off.
                        int padding = SizeUtils.dp2px(16);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(iScreenBounds.build(), padding);
                        // The fit may keep the zoom (both at the max zoom); the nudge still redraws the points it brings into view.
                        mZoom -= 0.001;
                        map.animateCamera(cameraUpdate);
                        iScreenBounds = null;
                    }
                }
                break;
            case ERROR:
                ToastUtils.showShort(input.message);
                break;
        }
    }

    @Override
    public boolean onMarkerClick(MotionEvent event, Marker marker) {
        // Only markers whose object is a ClusterItem of cluster type 1024 are handled here.
        // Returning false for all others lets other click handlers act.
        if (marker != null && marker.getObject() instanceof ClusterItem) {
            ClusterItem<T> clusterItem = (ClusterItem<T>) marker.getObject();
            if (clusterItem.clusterType == 1024) {
                // The external listener is told before the internal selection begins.
                OnClusterItemClickListener<T> listener = this.listener;
                if (listener != null) {
                    listener.onItemClick(clusterItem);
                }
                //选中逻辑
                onItemClick(clusterItem);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new, empty holder on each call. For this reason loadData here finds no value and
     * posts nothing.
     */
    @NonNull
    protected MutableLiveData<Resource<List<T>>> getDataSource() {
        return new MutableLiveData<>();
    }

    /**
     * Stores a zoom level: 1 at zoom <= 5, 2 at zoom <= 15.5, and 0 above that. For example, zoom
     * 10 gives 2 and zoom 17 gives 0.
     */
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        super.onCameraChangeFinish(cameraPosition);
        float iCurrentZoom = cameraPosition.zoom;
        if (iCurrentZoom <= ZOOM_STEP[0]) {
            this.iCurrentZoomLevel = 1;
        } else if (iCurrentZoom <= ZOOM_STEP[1]) {
            this.iCurrentZoomLevel = 2;
        } else {
            this.iCurrentZoomLevel = 0;
        }
        if (ApiCenter.debug) {
            Log.i("炸开", "[地图等级]>>>>" + iCurrentZoomLevel);
        }
    }

    public LatLng getLatLng(T clusterPoint) {
        return clusterPoint.latLng();
    }

    /**
     * Z-index for a marker. The selected point gets 4034444, and an unselected point gets
     * obtainIndex() + 1008611, for example index 5 gives 1008616. So the selected marker is drawn
     * on top whenever obtainIndex() is below 3025833.
     */
    public int getOrder(T clusterPointValue) {
        int order;
        if (clusterPointValue.isSelect()) {
            order = 4034444;
        } else {
            order = clusterPointValue.obtainIndex() + 1008611;
        }
        return order;
    }

    @Override
    public BitmapDescriptor createMarkerIcon(ClusterItem<T> item, Bitmap background) {
        return createIconWithClusterCountII(item, background);
    }

    /**
     * Clustering applies up to zoom 17 inclusive. This reads map directly, so it must only be
     * called once the map is set.
     */
    protected boolean isClusterEnabled() {
        return this.map.getCameraPosition().zoom <= 17.0f;
    }

    /**
     * Finds the first selected point among the cluster hosts and their children, then returns the
     * host of the cluster that contains it. For example, a selected child c inside a cluster
     * headed by h yields h.
     */
    @Override
    public T findSelection() {
        super.findSelection();
        List<ClusterItem<T>> clusterItems = getClusterItems();
        T t = Stream.ofNullable(clusterItems).flatMap(new Function<ClusterItem<T>, Stream<T>>() {
            @Override
            public Stream<T> apply(ClusterItem<T> tClusterItem) {
                return Stream.concat(
                        Stream.ofNullable(tClusterItem.host),
                        Stream.ofNullable(tClusterItem.children)
                );
            }
        }).filter(t1 -> t1.isSelect()).findFirst().orElse(null);

        if (t != null) {
            String id = t.obtainId();
            T finalT = t;
            ClusterItem<T> clusterItem = Stream.ofNullable(clusterItems)
                    .filter(cit -> {
                        if (cit.host != null && cit.host.obtainId().equals(id)) {
                            return true;
                        }
                        if (cit.children != null && cit.children.contains(finalT)) {
                            return true;
                        }
                        return false;
                    })
                    .findFirst()
                    .orElse(null);
            if (clusterItem != null) {
                return clusterItem.host;
            }
            t = null;
        }
        // Falls back to the full data list when no current cluster holds a selected point, for
        // example when the point is hidden or not yet clustered.
        if (t == null) {
            t = Stream.ofNullable(getData()).filter(t1 -> t1.isSelect()).findFirst().orElse(null);
        }
        return t;
    }

    /**
     * Selects the point with the given id. If a current cluster holds it, that cluster is animated
     * and its marker returned. Otherwise the camera flies to the point and the method returns
     * null, with the selection only applied once the flight finishes.
     */
    @Override
    public Marker updateSelection(String id) {
        super.updateSelection(id);
        List<ClusterItem<T>> clusterItems = getClusterItems();
        // Clusters without a host are skipped here, because the next lookup calls host.obtainId()
        // with no null check.
        T t = Stream.ofNullable(clusterItems).filter(item -> (item.host != null)).flatMap(new Function<ClusterItem<T>, Stream<T>>() {
            @Override
            public Stream<T> apply(ClusterItem<T> tClusterItem) {
                return Stream.concat(
                        Stream.ofNullable(tClusterItem.host),
                        Stream.ofNullable(tClusterItem.children)
                );
            }
        }).filter(t1 -> t1.obtainId().equals(id)).findFirst().orElse(null);

        if (t != null) {
            ClusterItem<T> clusterItem = Stream.ofNullable(clusterItems)
                    .filter(cit -> {
                        // Matches either the cluster's own host or a cluster whose children
                        // contain the point, so asking for a hidden child selects its cluster
                        // marker.
                        if (cit.host.obtainId().equals(t.obtainId())) {
                            return true;
                        }
                        if (cit.children != null && cit.children.contains(t)) {
                            return true;
                        }
                        return false;
                    })
                    .findFirst()
                    .orElse(null);
            if (clusterItem != null) {
                if (ApiCenter.debug) {
                    Log.i("地图", "[查找marker命中][01]------->");
                }
                updateMarkerByAnim(clusterItem);
                return clusterItem.marker;
            } else {
                T cIT = Stream.ofNullable(getData()).filter(t1 -> t1.obtainId().equals(id)).findFirst().orElse(null);
                if (ApiCenter.debug) {
                    Log.i("地图", "[查找全量数据命中]>" + cIT);
                }
                if (cIT != null && cIT.latLng() != null) {
                    // Keeps the current stored zoom and only recentres, so the view scale does not
                    // jump.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(cIT.latLng(), mZoom);
                    map.animateCamera(cameraUpdate, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            if (ApiCenter.debug) {
                                Log.i("地图", "[查找全量数据命中]>onFinish" + map.getCameraPosition().zoom);
                            }
                            // Applies the same zoom nudge as onLoadData, then sets the flag before
                            // onCameraChangeFinish runs with the settled position, so that
                            // handling already sees the point as selected.
                            mZoom -= 0.001;
                            cIT.setSelect(true);
                            onCameraChangeFinish(map.getCameraPosition());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        } else {
            // Same fallback as above, for when no cluster contains the id at all.
            T cIT = Stream.ofNullable(getData()).filter(t1 -> t1.obtainId().equals(id)).findFirst().orElse(null);
            if (ApiCenter.debug) {
                Log.i("地图", "[查找全量数据命中]>" + cIT);
            }
            if (cIT != null && cIT.latLng() != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(cIT.latLng(), mZoom);
                map.animateCamera(cameraUpdate, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        if (ApiCenter.debug) {
                            Log.i("地图", "[查找全量数据命中]>onFinish" + map.getCameraPosition().zoom);
                        }
                        mZoom -= 0.001;
                        cIT.setSelect(true);
                        onCameraChangeFinish(map.getCameraPosition());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
        return null;
    }

    /**
     * Re-posts the cached value only when it is a SUCCESS, so observers redraw without a new
     * request. A missing value, or one in any other status, is left alone.
     */
    public void loadData() {
        MutableLiveData<Resource<List<T>>> dataSource = getDataSource();
        Resource<List<T>> value = dataSource.getValue();
        if (value != null) {
            if (value.status == Status.SUCCESS) {
                dataSource.postValue(value);
            }
        }
    }

    /**
     * Sets each located point's enabled flag from the group switches 128, 256 and 512, chosen by
     * the point's type, before the base clustering runs. Types outside the three cases keep their
     * current flag. getType() must not be null here, because a String switch on null throws
     * NullPointerException.
     */
    public void updateClusters(List<T> input) {
        boolean TUJC_ENABE = isEnabled(128);
        boolean YBJC_ENABE = isEnabled(256);
        boolean QTSZ_ENABE = isEnabled(512);
        Stream.ofNullable(input).filter(item -> (getLatLng(item) != null)).forEach(item -> {
            String itemType = item.getType();
            switch (itemType) {
                case "QUTUJIANCE":
                    item.setEnabled(TUJC_ENABE);
                    break;
                case "YEBINGJIANCE":
                    item.setEnabled(YBJC_ENABE);
                    break;
                case "SHENGZHANGDIAOCHAZHIBIAO":
                    item.setEnabled(QTSZ_ENABE);
                    break;
            }
        });
        if (ApiCenter.debug) {
            Log.i("地图", "[土壤检测]" + TUJC_ENABE);
            Log.i("地图", "[植株检测]" + YBJC_ENABE);
            Log.i("地图", "[巡田记录]" + QTSZ_ENABE);
        }
        super.updateClusters(input);
    }

    /**
     * Renders a cluster's marker view into a BitmapDescriptor. A lone point gets the small layout
     * with the count hidden. Anything with children, or with hasFakeChildren set, gets the badge
     * layout with a count.
     */
    public BitmapDescriptor createIconWithClusterCountII(ClusterItem<T> clusterItem, Bitmap icon) {
        if (ApiCenter.debug) {
            Log.i("线程", "createIconWithClusterCountII 当前线程-->>:" + Thread.currentThread().getName());
        }
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(Utils.getApp());
        if (ObjectUtils.isEmpty(clusterItem.children) && clusterItem.hasFakeChildren == null) {
            ArgclibMapArchiveItemClusteryBinding binding = ArgclibMapArchiveItemClusteryBinding.inflate(layoutInflater);
            ViewGroup.LayoutParams p = binding.ivCluster.getLayoutParams();
            // A selected lone pin grows from 24 dp to 32 dp square.
            if (clusterItem.host.isSelect()) {
                p.width = SizeUtils.dp2px(32);
                p.height = SizeUtils.dp2px(32);
            } else {
                p.width = SizeUtils.dp2px(24);
                p.height = SizeUtils.dp2px(24);
            }
            binding.ivCluster.setLayoutParams(p);
            binding.ivCluster.setImageBitmap(icon);
            binding.tvNum.setVisibility(View.INVISIBLE);
            view = binding.getRoot();
        } else {
            ArgclibMapArchiveItemClusterxBinding binding = ArgclibMapArchiveItemClusterxBinding.inflate(layoutInflater);
            // The count stays hidden only when there are no children and hasFakeChildren is null.
            // The outer branch excludes that case, so here the count is effectively always shown.
            if (ObjectUtils.isEmpty(clusterItem.children)) {
                if (clusterItem.hasFakeChildren != null) {
                    binding.tvNum.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNum.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.tvNum.setVisibility(View.VISIBLE);
            }
            String clusterPointType = clusterItem.host.getType();

            int bigDigitSize = 12;
            int smallDigitSize = 8;
            ArgclibMapArchiveItemClusterxBinding finalBinding = binding;
            ViewGroup.LayoutParams p = finalBinding.ivCluster.getLayoutParams();
            // Selection enlarges the badge from 50x56 dp to 64x66 dp, and the count from 12/8 to
            // 16/12 for the number and the suffix.
            if (clusterItem.host.isSelect()) {
                bigDigitSize = 16;
                smallDigitSize = 12;
                p.width = SizeUtils.dp2px(64);
                p.height = SizeUtils.dp2px(66);
            } else {
                p.width = SizeUtils.dp2px(50);
                p.height = SizeUtils.dp2px(56);
            }
            binding.ivCluster.setLayoutParams(p);
            binding.ivCluster.setImageBitmap(icon);
            ArgclibMapArchiveItemClusterxBinding finalBinding1 = binding;
            // Top padding and colour place the count inside the badge artwork for each type. Any
            // other type keeps the layout's default padding and colour.
            switch (clusterPointType) {
                case "QUTUJIANCE":
                    if (clusterItem.host.isSelect()) {
                        finalBinding1.tvNum.setPadding(0, SizeUtils.dp2px(19), 0, 0);
                        finalBinding1.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_trjc_select_color));
                    } else {
                        finalBinding1.tvNum.setPadding(0, SizeUtils.dp2px(16), 0, 0);
                        finalBinding1.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_trjc_defx_color));
                    }
                    break;
                case "YEBINGJIANCE":
                    if (clusterItem.host.isSelect()) {
                        finalBinding1.tvNum.setPadding(0, SizeUtils.dp2px(19), 0, 0);
                        finalBinding1.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_zzjc_select_color));
                    } else {
                        finalBinding1.tvNum.setPadding(0, SizeUtils.dp2px(16), 0, 0);
                        finalBinding1.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_zzjc_defx_color));
                    }
                    break;
                case "SHENGZHANGDIAOCHAZHIBIAO":
                    if (clusterItem.host.isSelect()) {
                        finalBinding1.tvNum.setPadding(0, SizeUtils.dp2px(16), 0, 0);
                        finalBinding1.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_xtjl_select_color));
                    } else {
                        finalBinding1.tvNum.setPadding(0, SizeUtils.dp2px(12), 0, 0);
                        finalBinding1.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_xtjl_defx_color));
                    }
                    break;
            }
            // Shows children plus the host, capped at 99. For example, 3 children shows 4 and 150
            // children shows 99. A badge with only fake children shows 1.
            if (ObjectUtils.isEmpty(clusterItem.children)) {
                SpanUtils.with(binding.tvNum).append("" + "1").setFontSize(bigDigitSize, true).append("次").setFontSize(smallDigitSize, true)
                        .create();
            } else {
                SpanUtils.with(binding.tvNum).append("" + Math.min((clusterItem.children.size() + 1), 99)).setFontSize(bigDigitSize, true).append("次").setFontSize(smallDigitSize, true)
                        .create();
            }
            view = binding.getRoot();
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    public String getName() {
        return "";
    }

    public int offsetX() {
        return 0;
    }

    public int offsetY() {
        return 0;
    }

    public String getType() {
        return ObjectUtils.isEmpty(this.type) ? "" : this.type;
    }

    /**
     * Picks the bitmap that goes behind the marker. Lone points use the pin icons and clusters use
     * the cluster icons, each in a selected or default variant. These fields are not assigned in
     * this class and may be null; createAddClusterTask then adds no marker.
     */
    public Bitmap createItemBackground(ClusterItem<T> clusterItem) {
        if (ApiCenter.debug) {
            Log.i("type", this.getClass().getSimpleName() + "|" + clusterItem.host.getType());
        }
        if (ObjectUtils.isEmpty(clusterItem.children) && clusterItem.hasFakeChildren == null) {
            // getClusterType() returns 0 here, so the exception icons are used only when an
            // override returns 512 and the host's isException() is true.
            if (512 == getClusterType()) {
                Boolean exception = clusterItem.host.isException();
                if (exception != null && exception) {
                    if (clusterItem.host.isSelect()) {
                        return mExceptionSelectIcon;
                    } else {
                        return mExceptionDefIconIcon;
                    }
                }
            }
            if (clusterItem.host.isSelect()) {
                return mSelectIcon;
            } else {
                return mDefIcon;
            }
        } else {
            if (clusterItem.host.isSelect()) {
                return mClusterSelectIcon;
            } else {
                return mClusterDefIcon;
            }
        }
    }

    /**
     * Builds test items by adding a 3x3 grid of offsets to every location in locaitons. The steps
     * are x/(200 + offsetX()) degrees east and y/(200 + offsetY()) degrees south; with zero
     * offsets these are 0, 0.005 and 0.01. Each item is named getName()[index], gets the index as
     * its id, and is added to a fresh iScreenBounds.
     */
    public ArrayList<LandArchiveClusterItem> debugJson() {
        List<LatLng> locaitons = new ArrayList<>();
        iScreenBounds = new LatLngBounds.Builder();

        List<LatLng> newLocations = new ArrayList<>();

        for (int x = 0; x < 3; x++) {
            double stepX = x / (200.0 + offsetX());
            for (int y = 0; y < 3; y++) {
                for (LatLng location : locaitons) {
                    double stepY = y / (200.0 + offsetY());
                    LatLng idb = new LatLng(location.latitude - stepY, location.longitude + stepX);
                    iScreenBounds.include(idb);
                    newLocations.add(idb);
                }
            }
        }

        List<LandArchiveClusterItem> landArchiveClusterItems = Stream.ofNullable(newLocations).mapIndexed((index, value) -> {
            LandArchiveClusterItem landArchiveClusterItem = new LandArchiveClusterItem();
            landArchiveClusterItem.latLng = value;
            landArchiveClusterItem.id = index + "";
            landArchiveClusterItem.name = getName() + "[" + index + "]";
            landArchiveClusterItem.type = type;
            return landArchiveClusterItem;
        }).toList();
        return new ArrayList(landArchiveClusterItems);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        super.onCameraChange(cameraPosition);
    }

    @Override
    public BaseAddClusterTask createAddClusterTask(ClusterItem<T> clusterItem) {
        // The background is chosen at the time the task is built, so it reflects the select flag
        // as it is at that moment.
        Bitmap background = createItemBackground(clusterItem);
        return new SimpleAddClusterTask(clusterItem, background) {
            @Override
            protected void onItemBackgroundCreated(Bitmap background) {
                // A marker is added only if there is a background and the layer is still enabled
                // when the task completes.
                if (background != null && LandArchiveClusterFunCompat.this.isEnabled()) {
                    BitmapDescriptor descriptor = createMarkerIcon(clusterItem, background);
                    MarkerOptions options = createMarkerOptions(clusterItem, descriptor);
                    clusterItem.marker = map.addMarker(options);
                    clusterItem.marker.setObject(clusterItem);
                    boolean enabled = clusterItem.host.isEnabled();
                    // Hidden points still get a marker, so updateClusters can show them later.
                    // Only visible markers play the 200 ms grow-in from half size.
                    clusterItem.marker.setVisible(enabled);
                    if (enabled) {
                        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f);
                        animation.setDuration(200);
                        animation.setInterpolator(new LinearInterpolator());
                        clusterItem.marker.setAnimation(animation);
                        clusterItem.marker.startAnimation();
                    }
                } else {
                    // Without a marker the item is dropped, so a later update can add it again.
                    clusterItems.remove(clusterItem);
                }
                // Clears the pending task in both outcomes, so the item is not treated as still
                // being added.
                clusterItem.task = null;
            }
        };
    }

}
