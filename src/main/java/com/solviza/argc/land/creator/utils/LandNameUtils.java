/*
 * Decides for each plotted polygon whether its land name label is added, updated or removed. The
 * plotter overload reads the visible bounds and camera position once, then hands them to the
 * varargs overload along with every polygon the plotter holds. The varargs overload checks each
 * polygon in turn. A label is kept only when the polygon maps to a land, is not destroyed, passes
 * the name service's visibility test for the camera, and has its center inside the bounds.
 */
package com.solviza.argc.land.creator.utils;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.map.ILandNameService;
import com.solviza.argc.land.creator.map.ILandPolygonMapper;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.impl.PolygonPlotter;

/**
 * Shows or hides the land name labels of plotted polygons. The same rule as
 * argc.remote.utils.LandNameUtils, over the land creator's Land, name service and mapper types.
 */
public class LandNameUtils {
    public static void setLandNameVisible(ILandNameService service, PolygonPlotter ownerPlotter,
                                          ILandPolygonMapper polygonMapper) {
        // With no plotter there is no map to read bounds from, so no label changes.
        if (ownerPlotter == null) {
            return;
        }
        final IMapFunctions mapFunctions = ownerPlotter.getMapFunctions();
        // Read once per call so every polygon is judged against the same region and camera.
        final LatLngBounds bounds = mapFunctions.getProjection().getVisibleRegion().latLngBounds;
        final CameraPosition cameraPosition = mapFunctions.getCameraPosition();
        for (IPolygone polygone : ownerPlotter.getPolygons()) {
            setLandNameVisible(service, bounds, cameraPosition, polygonMapper, polygone);
        }
    }

    public static void setLandNameVisible(ILandNameService service, LatLngBounds bounds,
                                          CameraPosition cameraPosition, ILandPolygonMapper polygonMapper,
                                          IPolygone... polygones) {
        for (IPolygone polygone : polygones) {
            // Null entries in the varargs array are skipped rather than failing the whole pass.
            if (polygone == null) {
                continue;
            }
            final Land land = polygonMapper.getLand(polygone);
            if (land == null) {
                service.removeLandName(polygone);
            } else if (polygone.isDestroyed()) {
                service.removeLandName(polygone);
            } else if (!service.isLandNameVisible(cameraPosition, polygone, land)) {
                service.removeLandName(polygone);
            } else {
                final LatLng center = polygone.getCenter();
                // Null bounds count as everything visible, so only the land, destroyed and camera
                // checks apply.
                boolean inBounds = bounds == null || bounds.contains(center);
                if (!inBounds) {
                    service.removeLandName(polygone);
                } else if (!service.hasLandName(polygone)) {
                    service.addLandName(polygone, land);
                } else {
                    service.updateLandName(polygone, land);
                }
            }
        }
    }
}
