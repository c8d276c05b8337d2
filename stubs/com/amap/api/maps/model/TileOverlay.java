/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.LruCache;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A layer of tiles from a {@link TileProvider}. Tiles in view are fetched on background threads,
 * kept in a memory cache and drawn at the zoom level nearest the camera's.
 */
public final class TileOverlay extends BaseOverlay {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "TileOverlayLoader");
        t.setDaemon(true);
        return t;
    });
    private static final int MAX_TILES_PER_DRAW = 128;

    private final TileProvider provider;
    private final LruCache<String, Bitmap> cache;
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> missing = Collections.synchronizedSet(new HashSet<>());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private volatile int generation;

    public TileOverlay(IGlOverlayLayer layer, TileOverlayOptions options, String id) {
        super(layer, id);
        TileOverlayOptions o = options == null ? new TileOverlayOptions() : options;
        provider = o.getTileProvider();
        zIndex = o.getZIndex();
        // Only the provider, z-index, visibility and memory-cache settings are read. The SDK's
        // disk cache options (diskCacheEnabled, diskCacheDir, diskCacheSize) have no effect here:
        // tiles live only in this in-memory LruCache, and they are fetched again after
        // clearTileCache or a restart.
        visible = o.isVisible();
        // at least the tiles of one draw, as the renderer keeps the textures of the tiles in view
        int bytes = Math.max(MAX_TILES_PER_DRAW * 256 * 256 * 4, o.getMemoryCacheEnabled() ? o.getMemCacheSize() : 1024 * 1024);
        cache = new LruCache<String, Bitmap>(bytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount());
            }
        };
    }

    @Override
    public void remove() {
        clearTileCache();
        super.remove();
    }

    public void clearTileCache() {
        generation++;
        cache.evictAll();
        pending.clear();
        missing.clear();
        update();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        update();
    }

    public float getZIndex() {
        return zIndex;
    }

    /** Shown (how the app's refresh has the map ask again): tiles answered NO_TILE are asked at the next draw; held tiles stay. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) missing.clear();
        update();
    }

    public boolean isVisible() {
        return visible;
    }

    /** Stand-in hook: whether tiles in view are still being fetched. */
    public boolean isLoading() {
        return !pending.isEmpty();
    }

    /** Stand-in hook: the provider the overlay was made with. */
    public TileProvider getTileProvider() {
        return provider;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed || provider == null) {
            return;
        }
        int w = projector.getMapWidth();
        int h = projector.getMapHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int z = Math.max(0, Math.min(VirtualEarthProjection.MAXZOOMLEVEL, Math.round(projector.getZoomLevel())));
        double size = VirtualEarthProjection.mapSize(z);
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        float[][] corners = {{0, 0}, {w, 0}, {0, h}, {w, h}};
        double refX = Double.NaN;
        for (float[] c : corners) {
            LatLng ll = projector.fromScreen(c[0], c[1]);
            double x = VirtualEarthProjection.longitudeToX(ll.longitude, size);
            if (!Double.isNaN(refX)) {
                while (x - refX > size / 2) x -= size;
                while (refX - x > size / 2) x += size;
            } else {
                refX = x;
            }
            double y = VirtualEarthProjection.latitudeToY(ll.latitude, size);
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        int tiles = 1 << z;
        int tx0 = (int) Math.floor(minX / 256), tx1 = (int) Math.floor(maxX / 256);
        int ty0 = Math.max(0, (int) Math.floor(minY / 256)), ty1 = Math.min(tiles - 1, (int) Math.floor(maxY / 256));
        int count = 0;
        for (int ty = ty0; ty <= ty1; ty++) {
            for (int tx = tx0; tx <= tx1; tx++) {
                if (++count > MAX_TILES_PER_DRAW) {
                    return;
                }
                int x = ((tx % tiles) + tiles) % tiles;
                Bitmap bitmap = tile(x, ty, z);
                if (bitmap != null && !bitmap.isRecycled()) {
                    drawTile(canvas, projector, bitmap, tx, ty, size);
                }
            }
        }
    }

    private void drawTile(Canvas canvas, IGlOverlayLayer projector, Bitmap bitmap, int tx, int ty, double size) {
        double x0 = tx * 256.0, y0 = ty * 256.0;
        PointF nw = projector.toScreen(corner(x0, y0, size));
        PointF ne = projector.toScreen(corner(x0 + 256, y0, size));
        PointF sw = projector.toScreen(corner(x0, y0 + 256, size));
        // Keep the tile's corners on the side of the wrap the north-west corner is on.
        float span = (float) (projector.getMapWidth() * 4);
        if (Math.abs(ne.x - nw.x) > span) {
            return;
        }
        Matrix matrix = new Matrix();
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        matrix.setPolyToPoly(new float[]{0, 0, bw, 0, 0, bh}, 0, new float[]{nw.x, nw.y, ne.x, ne.y, sw.x, sw.y}, 0, 3);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    private static LatLng corner(double x, double y, double size) {
        return new LatLng(VirtualEarthProjection.yToLatitude(y, size), VirtualEarthProjection.xToLongitude(x, size), false);
    }

    private Bitmap tile(final int x, final int y, final int z) {
        final String key = z + "/" + x + "/" + y;
        Bitmap bitmap = cache.get(key);
        if (bitmap != null || missing.contains(key) || !pending.add(key)) {
            return bitmap;
        }
        final int gen = generation;
        LOADER.execute(() -> {
            Bitmap loaded = null;
            try {
                Tile t = provider.getTile(x, y, z);
                if (t != null && t != TileProvider.NO_TILE) {
                    BitmapDescriptor d = t.getBitmapDescriptor();
                    // a copy of its own, as the renderer keeps its texture: the provider may recycle the bitmap it handed over
                    loaded = d != null && d.getBitmap() != null ? d.getBitmap().copy(Bitmap.Config.ARGB_8888, false) : null;
                    if (loaded == null && t.data != null && t.data.length > 0) {
                        loaded = BitmapFactory.decodeByteArray(t.data, 0, t.data.length);
                    }
                }
            } catch (Throwable ignored) {
                loaded = null;
            }
            if (gen == generation && !removed) {
                if (loaded != null) {
                    cache.put(key, loaded);
                } else {
                    missing.add(key);
                }
                pending.remove(key);
                update();
            }
        });
        return null;
    }
}
