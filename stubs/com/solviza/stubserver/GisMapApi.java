/* Stand-in for the app's back-end (its server can't be had): the GIS map service's layer export (ArcGIS MapServer export) for the soil fertility map's layers. */
package com.solviza.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * The ArcGIS map services on the rgm host (monitoring MapTileUtils.getTileUrl):
 * akat/gismap/arcgis/rest/services/{key}/MapServer/export answers the image of the layer {key} over the asked bbox, of
 * the asked size (size=w,h; ArcGIS's 400,400 when not sent). The layers' data can't be had, so the image is plain, its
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
        if (!"image".equals(call.param("f", "html"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只支持 f=image");
        }
        String format = call.param("format", "png");
        if (!format.startsWith("png")) {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的图片格式: " + format);
        }
        String[] bbox = call.param("bbox", "").split(",");
        if (bbox.length != 4) {
            throw new ApiError(ApiError.BAD_REQUEST, "bbox 须为 xmin,ymin,xmax,ymax");
        }
        for (String v : bbox) {
            Double.parseDouble(v.trim());
        }
        String[] size = call.param("size", "400,400").split(",");
        int width = size.length == 2 ? Integer.parseInt(size[0].trim()) : 0;
        int height = size.length == 2 ? Integer.parseInt(size[1].trim()) : 0;
        if (width < 1 || height < 1 || width > 4096 || height > 4096) {
            throw new ApiError(ApiError.BAD_REQUEST, "图片尺寸无效: " + call.param("size"));
        }
        // The hue from the key, leaving out 60-160 degrees (greens).
        int degrees = Math.floorMod(key.hashCode(), 260);
        if (degrees >= 60) {
            degrees += 100;
        }
        int rgb = Color.HSBtoRGB(degrees / 360f, 0.85f, 0.9f) & 0xffffff;
        int alpha = "true".equals(call.param("transparent")) ? 0x80 : 0xff;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, (alpha << 24) | rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Raw("image/png", out.toByteArray());
    }
}
