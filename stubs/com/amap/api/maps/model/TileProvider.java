/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

/**
 * Supplies the tiles of a tile overlay by x, y and zoom (Web Mercator, origin top-left).
 */
public interface TileProvider {

    Tile NO_TILE = new Tile(-1, -1, null, false);

    Tile getTile(int x, int y, int zoom);

    int getTileWidth();

    int getTileHeight();
}
