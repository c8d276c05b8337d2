/*
 * Base for fragments that host an AmapView: it forwards the fragment lifecycle to the map view,
 * configures the map when the view is created and chooses how base tiles are loaded. From
 * construction until onDestroy the fragment is registered with the tile service, which calls
 * tileServiceProviderUpdate to rebuild the tile functions kept in iBaseMapTileFuns. Subclasses
 * supply the map view through getMapView.
 */
package com.solviza.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.UiSettings;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.map.tile.ArgcMapTileCallback;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.helper.tile.AddTilesToMapTools;
import com.solviza.map.DefaultLocationFun;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;

import java.util.List;

public abstract class BaseMapFragment extends Fragment implements ArgcMapTileCallback {
    /**
     * Added to the map manager as an observer in onViewCreated.
     */
    protected DefaultLocationFun mDefaultLocFun = new DefaultLocationFun();
    /** 地图管理器 */
    public MapManager mapManager;
    /**
     * Tile functions returned by onTileAttach and replaced on each provider update; onViewCreated
     * doesn't assign it when tiles are loaded by category.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;
    public BaseMapFragment() {
        // Registered for the whole life of the instance; the matching unregister is in onDestroy.
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // getMapView must return the view whenever these lifecycle callbacks run, including
        // onDestroyView.
        getMapView().onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getMapView().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMapView().onResume();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed before the fragment's own view teardown.
        getMapView().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getMapView().onLowMemory();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AmapView aMapView = getMapView();

        // onCreate with the saved state runs before the map manager is read from the view.
        aMapView.onCreate(savedInstanceState);
        mapManager = aMapView.getMapManager();

        view.getContext();
        mapManager.addObserver(mDefaultLocFun);

        mapManager.setClampMapOnMarkerClick(true);
        UiSettings uiSettings = mapManager.getMapFunctions().getUiSettings();
        // The my-location button and zoom controls are hidden and tilt and rotate gestures are
        // off, so users can't tilt or rotate the map.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();

        // With no config or an empty runEnv, tiles are loaded directly by the "tdt" category;
        // otherwise onTileAttach syncs tile observers onto the map manager and the returned
        // functions are kept for later updates.
        String runEnv = config!=null? config.runEnv:"";
        if (TextUtils.isEmpty(runEnv)) {
            AddTilesToMapTools.loadTianmapByCategory(mapManager, "tdt");
        }else {
            iBaseMapTileFuns = onTileAttach(mapManager);

        }

    }

    protected abstract @NonNull AmapView getMapView();

    @Override
    public void tileServiceProviderUpdate(String tileDisplayScene, String providerDisplay) {
        // Logs the change, then swaps the stored tile functions for ones built by replacing
        // placeholder observers.
        TileCallbackHelper.logUpdate(BaseMapFragment.this, tileDisplayScene, providerDisplay);
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mapManager);
    }

    @Override
    public boolean accept() {
        return TileCallbackHelper.isEnabled(BaseMapFragment.this);
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(BaseMapFragment.this);
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, iBaseMapTileFuns, mapManager);
    }

    @Override
    public String tileDisplayScene() {
        // The tile display scene this fragment reports to the tile helpers.
        return "img";
    }
}
