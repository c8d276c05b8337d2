/*
 * Caches tiles in a 256-entry LRU of strong references and in a Room table, both keyed by the raw
 * tile URL. put always fills memory and, for zoom 14 and deeper, writes a row with an absolute
 * expiry. get checks memory first, then asks the DAO for an unexpired row for this cache name and
 * rebuilds a tile from its bytes.
 */
package com.solviza.argc.map.tile;

import android.util.LruCache;

import com.amap.api.maps.model.Tile;
import com.solviza.argc.land.creator.LandCreatorComponent;

public class SqliteTileCacheManager implements TileCacheManager {

    private String cacheName;
    private long cacheTimeMills;
    private final TileDao mTileDao;
    protected LruCache<String, Tile> mMemoryCache;
    /**
     * One entity instance, overwritten and reused by every persisting put.
     */
    private SqliteTileCache tileCache = new SqliteTileCache();


    public SqliteTileCacheManager(String cacheName, int cacheTimeSeconds) {
        this.cacheName = cacheName;
        // The long multiply avoids int overflow.
        this.cacheTimeMills = cacheTimeSeconds * 1000L;
        mTileDao = LandCreatorComponent.getInstance().getDatabase().tileDao();
        mMemoryCache = new LruCache<>(256);
    }

    @Override
    public void clear(boolean keepIndex) {
        mMemoryCache.evictAll();
        if (!keepIndex) {
            // With keepIndex true, only memory is cleared.
            mTileDao.deleteAll(cacheName);
        }
    }

    @Override
    public Tile get(String tileUrl, int x, int y, int z) {
        // Keyed by tileUrl exactly as given, so URLs that differ only by sub-token are separate
        // entries.
        Tile tile = mMemoryCache.get(tileUrl);
        if (tile != null) {
            return tile;
        }
        SqliteTileCache cache = mTileDao.get(tileUrl, cacheName, System.currentTimeMillis());
        if (cache != null) {
            // Rebuilt tiles are always declared as 256 by 256 pixels.
            tile = Tile.obtain(256, 256, cache.data);
        }
        if (tile != null) {
            mMemoryCache.put(tileUrl, tile);
        }
        return tile;
    }

    @Override
    public void put(Tile tile, String tileUrl, int x, int y, int z) {
        mMemoryCache.put(tileUrl, tile);
        if (shouldPersist(tileUrl, x, y, z)) {
            tileCache.data = tile.data;
            tileCache.tileUrl = tileUrl;
            tileCache.cacheName = cacheName;
            // For example, a 3600-second lifetime stores now + 3,600,000 ms. The DAO's expireTime
            // > now filter drops the row after that.
            tileCache.expireTime = System.currentTimeMillis() + cacheTimeMills;
            // The insert replaces on conflict with the tileUrl primary key, so writing the same
            // URL again overwrites its row.
            mTileDao.insert(tileCache);
        }
    }

    public boolean shouldPersist(String tileUrl, int x, int y, int z) {
        if (z >= 14) {
            return true;
        } else {
            return false;
        }
    }
}
