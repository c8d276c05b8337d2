/*
 * Cluster manager that keeps the base enable handling and then reports a remote-sensing click when
 * one of two cluster types is toggled.
 */
package com.solviza.view;

import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.map.impl.MapManager;
import com.solviza.umeng.UMFuncTracker;

public class CustomClusterManager<T extends ClusterPoint> extends MapClusterManager<T> {

    public CustomClusterManager(MapManager map, int marginDp, boolean needOrganize, String defaultTitle) {
        super(map, marginDp, needOrganize, defaultTitle);
    }

    @Override
    public void onEnabledChanged(BaseClusterFun<?> clusterFun, boolean enabled) {
        super.onEnabledChanged(clusterFun, enabled);
        // Only types 1 and 8 are reported, each with its own label, for both enabling and
        // disabling; other types log nothing.
        switch (clusterFun.getClusterType()) {
            case 1:
                UMFuncTracker.onRemoteSensingClick("\u663e\u793a\u7530\u95f4\u79c0");
                break;
            case 8:
                UMFuncTracker.onRemoteSensingClick("\u663e\u793a\u5de1\u7530\u8bb0\u5f55");
                break;
        }
    }
}
