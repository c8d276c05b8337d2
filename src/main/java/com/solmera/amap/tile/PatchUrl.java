/*
 * Base URLs for both patch tile sources; the second ends in '?', so parameters are appended
 * directly.
 */
package com.solmera.amap.tile;

public interface PatchUrl {
     String PATCH_URL = "https://tiles.example/arcgis/rest/services/ImageUpdate_2000/MapServer/tile";
     String PATCH_URL_GOOGLE = "https://khms0.google.com/kh/v=950?";
}
