/*
 * Decides whether a land's name label should be shown. The deprecated helper reads the camera
 * position from the polygon's map and hands the decision to the service. checkLandNameVisible
 * applies the zoom rule itself, using the component's config.
 */
package com.solviza.argc.remote.map;

import com.amap.api.maps.model.CameraPosition;
import com.solviza.argc.remote.LandCreatorComponent;
import com.solviza.argc.remote.land.Land;
import com.solviza.argc.remote.land.LandCreatorConfig;
import com.solviza.map.polygon.core.IPolygone;

public final class LandNameVisibility {

    @Deprecated
    public static boolean isLandNameVisibleFor(
            ILandNameService service,
            IPolygone polygone,
            Land land
    ) {
        // Passes the current camera so that the service applies its own zoom rule.
        return service.isLandNameVisible(
                polygone.getMapFunctions()
                        .getCameraPosition(), polygone, land
        );
    }

    public static boolean checkLandNameVisible(
            ILandNameService service,
            CameraPosition cameraPosition,
            IPolygone polygone,
            Land land
    ) {
        // Land 为 null，返回 未显示 的状态
        if (land == null) {
            return false;
        }

        final LandCreatorConfig config = (LandCreatorConfig) LandCreatorComponent.getInstance()
                .getConfig();
        // With no config there is no zoom threshold, so the name counts as visible.
        if (config == null) {
            return true;
        }
        return cameraPosition.zoom >= config.landNameVisibleLevel;
    }
}
