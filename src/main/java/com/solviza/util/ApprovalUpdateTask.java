/*
 * Finds the map view inside an activity's content view and, when that map has a map manager,
 * registers an observer on it that is given this task. The run method does the lookup through
 * MapperStatistics.findAmapView. applyApprovalNumbers reads the map content and satellite image
 * approval numbers and passes them to MapperStatistics.drawApprovalNumber. The static
 * invokeApprovalUpdate is the only way code outside the class reaches that private method, and the
 * walk-land flag read through mapperStatistics decides the margins.
 */
package com.solviza.util;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;

class ApprovalUpdateTask implements Runnable {
    final MapperStatistics mapperStatistics;
    final ViewGroup content;

    @Override
    public void run() {
        System.currentTimeMillis();

        AmapView amapView = mapperStatistics.findAmapView(content);
        // No observer is registered when the content holds no AmapView or its map manager is null.
        if (amapView != null) {
            MapManager mapManager = amapView.getMapManager();
            if (mapManager != null) {
                mapManager.addObserver(new MapLoadStatisticsObserver(
                        this,
                        mapManager,
                        amapView));
            }
        }
        System.currentTimeMillis();
    }

    ApprovalUpdateTask(MapperStatistics mapperStatistics, ViewGroup content) {
        this.mapperStatistics = mapperStatistics;
        this.content = content;
    }

    public static void invokeApprovalUpdate(ApprovalUpdateTask task,
                                            MapManager mapManager,
                                            AmapView amapView) {
        task.applyApprovalNumbers(mapManager, amapView);
    }

    private void applyApprovalNumbers(MapManager mapManager, AmapView amapView) {
        IMapFunctions mapFunctions = mapManager.getMapFunctions();
        String mapContentApprovalNumber = mapFunctions.getMapContentApprovalNumber();
        String satelliteImageApprovalNumber =
                mapFunctions.getSatelliteImageApprovalNumber();
        // In walk-land screens the map logo is raised by 8 dp, while drawApprovalNumber lifts the
        // text to 16 dp instead of 8 dp.
        if (mapperStatistics.isWalkLand) {
            mapManager.getMapFunctions()
                    .getUiSettings()
                    .setLogoBottomMargin(SizeUtils.dp2px(8));
        }
        mapperStatistics.drawApprovalNumber(
                amapView,
                mapContentApprovalNumber,
                satelliteImageApprovalNumber,
                mapperStatistics.isWalkLand);
    }
}
