/* Stand-in for the app's back-end (its server can't be had): the GIS map service's layer export (ArcGIS MapServer export) for the soil fertility map's layers. */
package com.solviza.stubserver;

import java.awt.Color;

/**
 * The ArcGIS map services on the rgm host (monitoring MapTileUtils.getTileUrl):
 * akat/gismap/arcgis/rest/services/{key}/MapServer/export answers the image of the layer {key} over the asked bbox, of
 * the asked size (size=w,w; ArcGIS's 400 when not sent). The layers' data can't be had, so the image is plain, its
 * colour from the key (one layer, one colour; no green, which the base map is), half see-through when
 * transparent=true.
 */
final class GisMapApi {

    static final String SERVICES = "akat/gismap/arcgis/rest/services/";
    private static final String EXPORT = "/MapServer/export";

    void register(StubServer server) {
        server.routePrefix(SERVICES, this::export);
    }

    private Object export(Call call) throws Exception {
        String path = call.path();
        if (!path.endsWith(EXPORT)) {
            throw new ApiError(ApiError.NOT_FOUND, "没有这个接口: /" + path);
        }
        String key = path.substring(SERVICES.length(), path.length() - EXPORT.length());
        if (key.isEmpty() || key.contains("/")) {
            throw new ApiError(ApiError.NOT_FOUND, "没有这个图层服务: " + key);
        }
        // The app asks square tiles (size=256,256).
        int size = Integer.parseInt(call.param("size", "400,400").split(",")[0].trim());
        // The hue from the key, leaving out 60-160 degrees (greens).
        int degrees = Math.floorMod(key.hashCode(), 260);
        if (degrees >= 60) {
            degrees += 100;
        }
        int rgb = Color.HSBtoRGB(degrees / 360f, 0.85f, 0.9f) & 0xffffff;
        int alpha = "true".equals(call.param("transparent")) ? 0x80 : 0xff;
        return new StubServer.Raw("image/png", GeoApi.png(size, (rgb << 8) | alpha));
    }
}
