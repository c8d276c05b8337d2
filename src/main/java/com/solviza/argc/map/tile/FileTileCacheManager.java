/*
 * Two-level tile cache: a 32-entry memory LruCache in front of a disk cache, both keyed by the raw
 * tile URL. get checks memory and then disk, promoting disk hits into memory. put always fills
 * memory but writes to disk only when shouldPersist allows it, with cacheTimeSec as the disk
 * entry's lifetime.
 */
package com.solviza.argc.map.tile;

import android.util.LruCache;

import com.amap.api.maps.model.Tile;
import com.blankj.utilcode.util.CacheDiskUtils;

public class FileTileCacheManager implements TileCacheManager,ArgcCacheHelper {

    protected LruCache<String, Tile> mMemoryCache;
    protected CacheDiskUtils mDiskCache;
    protected int cacheTimeSec;

    public FileTileCacheManager(String fileName, int cacheTimeSec) {
        this.cacheTimeSec = cacheTimeSec;
        mDiskCache = CacheDiskUtils.getInstance(fileName);
        // LruCache's default sizeOf counts each entry as 1, so this holds 32 tiles.
        mMemoryCache = new LruCache<>(32);
    }

    /**
     * 清理缓存
     * @param isSaveDisk true 只清除内存 false 同时清除磁盘
     */
    @Override
    public void clear(boolean isSaveDisk) {
        mMemoryCache.evictAll();
        if(!isSaveDisk){
            // 删除硬盘中的地图瓦片
            mDiskCache.clear();
        }
    }

    @Override
    public String getCacheKey(String url, int x, int y, int zoom) {
        return CacheKeyBuilder.buildCacheKey(this, url, x, y, zoom);
    }

    @Override
    public Tile get(String tileUrl, int x, int y, int z) {
        Tile tile = mMemoryCache.get(tileUrl);
        if (tile != null) return tile;
        // Disk entries are read back as Parcelables through Tile.CREATOR; a miss returns null.
        tile = mDiskCache.getParcelable(tileUrl, Tile.CREATOR);
        // 磁盘命中后放入内存缓存
        if (tile != null) {
            mMemoryCache.put(tileUrl, tile);
        }
        return tile;
    }

    @Override
    public void put(Tile tile,String tileUrl, int x, int y, int z) {
        mMemoryCache.put(tileUrl, tile);
        if (shouldPersist(tileUrl, x, y, z)) {
            mDiskCache.put(tileUrl, tile, cacheTimeSec);
        }
    }

    public boolean shouldPersist(String url, int x, int y, int zoom) {
        // Example: a tile at zoom 13 stays in memory only, while one at zoom 14 is also written to
        // disk.
        return zoom >= 14;
    }


}
