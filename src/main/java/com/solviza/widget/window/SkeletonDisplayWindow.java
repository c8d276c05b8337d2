/*
 * Shows a map view with a base tile layer and ties the map's lifecycle to the host screen and to
 * window attachment. Each constructor registers the view with TileServiceJob's tile observable,
 * then runs initLogic, which configures the map, hooks into the host LifecycleOwner, creates the
 * map and adds tiles. Tile functions come from ArgcMapTileCallback's default methods and are kept
 * in iBaseMapTileFuns, which is replaced when the tile service provider changes. Host resume,
 * pause and destroy are forwarded to the map view. Detaching from the window also destroys the
 * view, and that is where the tile observer is unregistered.
 */
package com.solviza.widget.window;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.map.tile.ArgcMapTileCallback;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.helper.tile.AddTilesToMapTools;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.widget.x5.AmapViewCompat;

import java.util.List;

/**
 * 影视切图, 骨架图
 */
public class SkeletonDisplayWindow extends AmapViewCompat implements ArgcMapTileCallback, DefaultLifecycleObserver {

    public List<BaseMapTileFun> iBaseMapTileFuns;
    public MapManager mMapManager;
    public IMapFunctions iMapFunctions;

    public SkeletonDisplayWindow(Context context) {
        super(context);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        initLogic();
    }

    public SkeletonDisplayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        initLogic();
    }

    public SkeletonDisplayWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        initLogic();
    }

    protected void addTiles() {
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        // A missing config is treated the same as an empty run environment.
        String runEnv = config != null ? config.runEnv : "";

        // With no run environment the fixed tdt category is loaded and iBaseMapTileFuns is left
        // unset. Otherwise the tile callback attaches its functions, which are kept for later
        // provider updates.
        if (TextUtils.isEmpty(runEnv)) {
            // 未配置运行环境时加载天地图
            AddTilesToMapTools.loadTianmapByCategory(mMapManager, "tdt");
        } else {
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }
    }

    @Override
    public boolean accept() {
        return ArgcMapTileCallback.super.accept();
    }

    @Override
    public String tileDisplayScene() {
        // Fixed scene string that this view reports to the tile callback.
        return "img";
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return ArgcMapTileCallback.super.obtainBaseMapTileFuns();
    }

    @Override
    public void tileServiceProviderUpdate(String oldTileServiceScene, String newTileServiceScene) {
        // The returned list replaces the stored one, so the next provider update receives the
        // functions this update produced.
        ArgcMapTileCallback.super.tileServiceProviderUpdate(oldTileServiceScene, newTileServiceScene);
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapManager) {
        return ArgcMapTileCallback.super.onTileServiceProviderUpdate(iBaseMapTileFuns, mapManager);
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return ArgcMapTileCallback.super.onTileAttach(mapManager);
    }

    public void initLogic() {
        mMapManager = getMapManager(); // 须在之前
        // The view's context may be a wrapper, so the owning activity is looked up when the
        // context is not itself a LifecycleOwner. If none is found, the view gets no lifecycle
        // callbacks and only detaching tears it down.
        Context context = getContext();
        if (!(context instanceof LifecycleOwner)) {
            context = ActivityUtils.getActivityByContext(context);
        }
        final LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        iMapFunctions = mMapManager.getMapFunctions();
        UiSettings uiSettings = iMapFunctions.getUiSettings();
        // Rotate gestures and on-screen zoom buttons are turned off, and the logo's bottom margin
        // is set to minus 70 dp in pixels.
        uiSettings.setRotateGesturesEnabled(false);

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(SizeUtils.dp2px(-70));

        // Zoom level 17 is applied only once the map reports it has loaded.
        iMapFunctions.runAfterMapLoad(() -> iMapFunctions.moveCamera(CameraUpdateFactory.zoomTo(17)));

        // The map view is created with an empty Bundle because a view receives no saved state
        // here, and tiles are added only after creation.
        onCreate(new Bundle());
        addTiles();

        // 注册 窗口生命周期回调, 便于取消 tile 监听回调
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                if (ApiCenter.debug) {
                    Log.i("骨架屏", "[onViewAttachedToWindow]");
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                if (ApiCenter.debug) {
                    Log.i("骨架屏", "[onViewDetachedFromWindow]");
                }
                // The lifecycle observer is removed before onDestroy, so later host events no
                // longer reach the destroyed view.
                if (lifecycleOwner != null) {
                    lifecycleOwner.getLifecycle().removeObserver(SkeletonDisplayWindow.this);
                }
                onDestroy();
            }
        });
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Host events go to the map view's own methods. onStart and onStop only call the interface
     * defaults and forward nothing.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        onPause();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Host destruction reaches the same onDestroy that window detachment calls.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in every constructor before the map view itself is
        // destroyed.
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        super.onDestroy();
    }
}
