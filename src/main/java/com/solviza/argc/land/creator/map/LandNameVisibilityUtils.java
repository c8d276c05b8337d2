/*
 * Static land name visibility helpers. checkLandNameVisible asks the service with the polygon's
 * current camera, and isZoomVisible applies the same zoom-level rule but reads the config on each
 * call. The remaining helpers return fixed defaults and ignore their arguments.
 */
package com.solviza.argc.land.creator.map;

import android.annotation.SuppressLint;

import com.amap.api.maps.model.CameraPosition;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.map.polygon.core.IPolygone;

/**
 * 地块名称显示 可见规则
 */
public final class LandNameVisibilityUtils {

    /**
     * Delegates wholly to the service, so a service override of isLandNameVisible changes this
     * result.
     */
    @Deprecated
    public static boolean checkLandNameVisible(ILandNameService landService, IPolygone iPolygone, Land land) {

        CameraPosition cameraPosition = iPolygone.getMapFunctions().getCameraPosition();

        return landService.isLandNameVisible(cameraPosition, iPolygone, land);
    }

    @SuppressLint("WrongConstant")
    public static int getDefaultFlag(ILandNameService iLandNameService) {
        // Always 0, whatever service is passed.
        return 0;
    }

    public static String getDefaultDisplayStyle(ILandNameService iLandNameService) {
        return "";
    }

    public static String getDefaultText(ILandNameService iLandNameService) {
        return "";
    }

    /**
     * Always false; the tagged marker is not checked here.
     */
    public static boolean hasLandName(ILandNameService iLandNameService, IPolygone iPolygone) {
        return false;
    }

    public static boolean isZoomVisible(ILandNameService iLandNameService, CameraPosition cameraPosition, IPolygone iPolygone, Land land) {
        // A null land is never visible; without a config every land is.
        if (null == land) {
            return false;
        }

        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();

        if (config == null) {
            return true;
        }

        // Visible from the configured level upward, e.g. level 16 with zoom 16 returns true.
        if (cameraPosition.zoom >= config.landNameVisibleLevel) {
            return true;
        }
        return false;
    }

    public static boolean isLandNameVisibleDefault(ILandNameService iLandNameService, IPolygone iPolygone, Land land) {
        // Always false, regardless of zoom or land.
        return false;
    }
}
