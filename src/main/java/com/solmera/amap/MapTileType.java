/*
 * Supplies the URL of a map tile source.
 */
package com.solmera.amap;

public interface MapTileType {
    String getUrl();
}
