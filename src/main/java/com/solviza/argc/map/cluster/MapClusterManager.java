/*
 * Holds the cluster functions registered for one map, passes them map and marker touches, and
 * keeps the enabled cluster types as an int bit mask. The first register call also adds the two
 * touch observers. Functions report enable changes through onEnabledChanged, which updates the
 * mask and, when saving is on, stores it with SPUtils.
 */
package com.solviza.argc.map.cluster;

import android.util.Log;
import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.map.impl.MapManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 点标记点击、显示、隐藏等相关逻辑统计
 */
public class MapClusterManager<T extends ClusterPoint> implements BaseClusterFun.OnEnabledChangedListener {
    private static final String KEY_CLUSTER_ENABLE_PREFIX = "argclib_key_map_cluster_enable_";
    protected MapManager mapManager;
    protected List<BaseClusterFun<T>> clusterFunList = new ArrayList<>();

    /**
     * Set on a marker ACTION_DOWN and cleared at the next map ACTION_UP, which reads it first.
     */
    public boolean iMarkerTouch;
    /**
     * Bit mask of enabled cluster types; 6 enables types 2 and 4, and -1 enables every type.
     */
    protected int enableFlag;
    private boolean saveEnableFlag;
    private String saveKey;

    public MapClusterManager(MapManager mapManager, int enableFlag, boolean saveEnableFlag, String saveKey) {
        this.mapManager = mapManager;
        this.enableFlag = enableFlag;
        this.saveEnableFlag = saveEnableFlag;
        this.saveKey = saveKey;
    }

    private boolean onMarkerTouched(MotionEvent mMotionEvent, Marker marker) {
        if (mMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            iMarkerTouch = true;
        }

        return false;
    }

    private boolean onMapTouched(MotionEvent mMotionEvent) {
        if (mMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            setTouched(false);
        } else if (MotionEvent.ACTION_UP == mMotionEvent.getAction()) {
            if (ApiCenter.debug) {
                Log.i("地图", "[onMapTouch]" + iMarkerTouch);
            }
            // A tap that began on a marker reports false to every function; a tap on empty map
            // reports true.
            setTouched(!iMarkerTouch);
            iMarkerTouch=false;
        }

        return false;
    }

    public void cancelMarkerSelected() {
        cancelMarkerSelected(-1);
    }

    public int findClusterEnabledSize() {
        int size = 0;
        for (BaseClusterFun<T> clusterFun : clusterFunList) {
            if (clusterFun.iLandArchiveCluster && clusterFun.enabled) {
                size++;
            }
        }
        return size;
    }

    public BaseClusterFun<?> getClusterFun(int clusterType) {
        // types 128, 256 and 512 share the cluster registered as 1024
        if (clusterType == 128
                || clusterType == 256
                || clusterType == 512) {
            clusterType = 1024;
        }
        for (BaseClusterFun<T> clusterFun : clusterFunList) {
            if (clusterFun.getClusterType() == clusterType) {
                return clusterFun;
            }
        }
        // Null when no registered function matches.
        return null;
    }

    @Override
    public void onEnabledChanged(BaseClusterFun<?> clusterFun, boolean enabled) {
        onEnabledChanged(clusterFun, clusterFun.getClusterType(), enabled);
    }

    public void register(BaseClusterFun<T> clusterFun) {
        clusterFunList.add(clusterFun);
        mapManager.addObserver(clusterFun);
        // Touch observers are added only once, so each touch reaches the manager once however many
        // functions register.
        if (clusterFunList.size() == 1) {
            mapManager.addObserver(new ClusterMarkerTouchObserver(this));
            mapManager.addObserver(new ClusterMapTouchObserver(this));
        }
        // The new function starts enabled only if its bit is set in the mask.
        clusterFun.setEnabled(isEnabled(clusterFun.getClusterType()));
        clusterFun.setOnEnabledChangedListener(this);
    }

    public void setEnabled(boolean enabled) {
        for (BaseClusterFun<T> clusterFun : clusterFunList) {
            // The mask stays as it is, so with mask 6 a later setEnabled(true) turns types 2 and 4
            // back on and leaves 16 off.
            clusterFun.setEnabled(enabled && isEnabled(clusterFun.getClusterType()), false);
        }
    }

    public void setTouched(boolean touched) {
        for (BaseClusterFun<T> clusterFun : clusterFunList) {
            clusterFun.setTouched(touched);
        }
    }

    public void cancelMarkerSelected(int clusterType) {
        for (BaseClusterFun<T> clusterFun : clusterFunList) {
            // The given type is skipped, and so is any function that is not a land-archive
            // cluster; the -1 passed by the no-argument form matches none of the shown types, so
            // no land-archive cluster is skipped.
            if (clusterFun.getClusterType() != clusterType && clusterFun.iLandArchiveCluster) {
                clusterFun.cancelMarkerSelected();
            }
        }
    }

    @Override
    public void onEnabledChanged(BaseClusterFun<?> clusterFun, int clusterType, boolean enabled) {
        if (enabled) {
            enableFlag |= clusterType;
        } else {
            // Example: mask 6 with type 4 turned off gives 6 & ~4 = 2.
            enableFlag &= ~clusterType;
        }
        if (saveEnableFlag) {
            // getSavedEnableFlag with the same saveKey reads this value back.
            SPUtils.getInstance().put(KEY_CLUSTER_ENABLE_PREFIX + saveKey, enableFlag);
        }
    }

    public void setEnabled(int clusterType, boolean enabled) {
        // The type needs a registered function, because the lookup result is used without a null
        // check.
        getClusterFun(clusterType).setEnabled(enabled);
    }

    @Override
    public boolean isEnabled(int clusterType) {
        // A type with several bits counts as enabled if any one of them is set.
        return (enableFlag & clusterType) != 0;
    }

    public static boolean handleMapTouch(MapClusterManager clusterManager, MotionEvent mapTouchEvent) {
        return clusterManager.onMapTouched(mapTouchEvent);
    }

    public static boolean handleMarkerTouch(MapClusterManager clusterManager, MotionEvent markerTouchEvent, Marker marker) {
        return clusterManager.onMarkerTouched(markerTouchEvent, marker);
    }

    public static int getSavedEnableFlag(String key) {
        // Gives -1 when nothing was saved, which as a mask enables every type.
        return SPUtils.getInstance().getInt(KEY_CLUSTER_ENABLE_PREFIX + key, -1);
    }
}
