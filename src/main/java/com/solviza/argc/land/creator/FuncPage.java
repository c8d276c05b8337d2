package com.solviza.argc.land.creator;

import android.content.Context;

import com.solviza.argc.map.tile.ArgcMapTileCallback;

/**
 * 地图功能页 (farm map, draw, walk, identify, choose location): shown by FunctionIndicatorLayout,
 * which switches between the land-creating functions and opens the map layer picker. The defaults
 * come from FuncPageHelper.
 */
public interface FuncPage extends ArgcMapTileCallback {

    /**
     * Title shown in the function indicator.
     */
    default String funcName() {
        return FuncPageHelper.getPageTitle(this);
    }

    /**
     * 走一圈画地
     */
    default void onLauncWalkLand() {
        FuncPageHelper.onPageCreate(this);
    }

    /**
     * 手动画地
     */
    default void onLaunchDrawLand() {
        FuncPageHelper.onPageResume(this);
    }

    /**
     * 智能识别地块
     */
    default void onLaunchLandIdentification() {
        FuncPageHelper.onPageDestroy(this);
    }

    /**
     * 切换底图图层
     */
    default void switchMapLayer(Context context) {
        FuncPageHelper.showMapLayerDialog(this, context);
    }

    default void showGuideDialog(boolean show) {
        FuncPageHelper.onPageVisibilityChanged(this, show);
    }

    @Override
    default String tileDisplayScene() {
        return FuncPageHelper.getPageIconName(this);
    }
}
