/*
 * Creates a tile cache manager from a type name, root path and expiry days.
 */
package com.solviza.argc.map.tile.cache;

import com.solviza.argc.map.tile.TileCacheManager;

public interface ArgcTileCacheManagerFactory {

	TileCacheManager create(String type, String rootPath, int folderExpireDays);
}
