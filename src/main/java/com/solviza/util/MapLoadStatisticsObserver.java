/*
 * Map-load observer that keeps three references fixed at construction and hands them to
 * ApprovalUpdateTask.invokeApprovalUpdate when the map reports it has loaded. LandFuncHelper
 * answers priority, attach and detach, with this observer passed in. Only onMapLoaded reads the
 * stored fields.
 */
package com.solviza.util;

import android.content.Context;

import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapLoadObserver;

import com.solviza.map.observer.LandFuncHelper;

/**
 * When the map finishes loading, runs ApprovalUpdateTask.invokeApprovalUpdate with the statistics,
 * manager and view given at construction.
 */
public final class MapLoadStatisticsObserver implements IMapLoadObserver {
    /**
     * Public and final: set once by the constructor and read only in onMapLoaded.
     */
    public final ApprovalUpdateTask statistics;
    public final MapManager mapManager;
    public final AmapView mapView;

    public MapLoadStatisticsObserver(ApprovalUpdateTask mapperStatistics$2, MapManager mapManager, AmapView amapView) {
        this.statistics = mapperStatistics$2;
        this.mapManager = mapManager;
        this.mapView = amapView;
    }

    @Override // com.solviza.map.observer.IMapLoadObserver
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override // com.solviza.map.observer.IMapLoadObserver
    public void onAttach(IMapFunctions iMapFunctions, Context context) {
        LandFuncHelper.onAttach(this, iMapFunctions, context);
    }

    @Override // com.solviza.map.observer.IMapLoadObserver
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    @Override // com.solviza.map.observer.IMapLoadObserver
    public final void onMapLoaded() {
        // The references are forwarded as given, and none is checked for null here.
        ApprovalUpdateTask.invokeApprovalUpdate(this.statistics, this.mapManager, this.mapView);
    }
}
