/*
 * Caches map tiles in two layers: an LRU of weak references keyed by the subtoken-free URL plus
 * coordinates, and MMKV stores sharded into 96-tile blocks per zoom. put always fills the memory
 * layer but persists only tiles at zoom 14 or deeper, stamping each with a write time. get checks
 * memory, then the shard, and treats entries older than the configured lifetime as misses. Every
 * shard ID is recorded in a per-cache ID table so clear can find and empty the shards. A second
 * manager, created only when DEBUG is set and for one cache name, also receives every put and
 * clear.
 */
package com.solviza.argc.map.tile;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.LruCache;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Tile;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.map.tile.cache.ArgcTileCacheManagerFactory;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MmkvTileCacheManager implements TileCacheManager, ArgcCacheHelper {

    protected String cacheName;
    protected long cacheTimeMills;
    /**
     * Holds at most 32 entries. The weak references let the collector reclaim tiles, so a key that
     * is present can still yield no tile.
     */
    protected LruCache<String, WeakReference<Tile>> mMemoryCache;

    /**
     * Keys are the shard IDs written by obtainMmkv and values are empty strings; only the key set
     * is read.
     */
    protected final MMKV mIdTable;
    /**
     * Shard handles opened during this manager's life; access goes through the synchronized
     * obtainMmkv.
     */
    protected final Map<String, MMKV> mMmkvMap = new HashMap<>();

    public TileCacheManager iSqlCacheManager;


    public MmkvTileCacheManager(String cacheName, int cacheTimeSeconds) {
        this.cacheName = cacheName;
        // The long multiply avoids int overflow; for example, 86400 seconds becomes 86,400,000 ms.
        this.cacheTimeMills = cacheTimeSeconds * 1000L;
        mMemoryCache = new LruCache<>(32);
        // MMKV must be initialized before mmkvWithID is called, so it is initialized here if no
        // other code has done it first.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(Utils.getApp());
        }
        mIdTable = MMKV.mmkvWithID(cacheName);
        if (ArgcxTileConfig.DEBUG) {
            // The sqlite mirror exists only when DEBUG is set and only for this cache name. A null
            // factory leaves iSqlCacheManager null, and put and clear then skip it.
            if ("-com.solviza.argc.map.tile.arcgis.ArcGisImgMapTileFun".equals(cacheName)) {
                ArgcTileCacheManagerFactory factory = TileServiceJob.getInstance().obtainITileCacheManagerFactory();
                // 测试 接入sqlite
                if (factory != null) {
                    iSqlCacheManager = factory.create("sqlite", cacheName, cacheTimeSeconds);
                }
            }
        }
    }

    /**
     * Persisted form of a tile: the tile plus the millisecond time that get uses for the expiry
     * check.
     */
    static class TileCache implements Parcelable {
        public Tile tile;
        public long cacheTime;

        public TileCache() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor must read in this same order, tile first and then the time.
            dest.writeParcelable(this.tile, flags);
            dest.writeLong(this.cacheTime);
        }

        protected TileCache(Parcel in) {
            this.tile = in.readParcelable(Tile.class.getClassLoader());
            this.cacheTime = in.readLong();
        }

        public static final Creator<TileCache> CREATOR = new Creator<TileCache>() {
            @Override
            public TileCache createFromParcel(Parcel source) {
                return new TileCache(source);
            }

            @Override
            public TileCache[] newArray(int size) {
                return new TileCache[size];
            }
        };
    }

    /**
     * 打断引用链避免内存泄漏
     */
    public void breakChain(Tile tile, String cacheName) {
        // 内存泄漏测试日志
        if (tile != null) {
            try {
                // Reads the tile's bitmapDescriptor field by reflection. Any failure, such as the
                // field being absent, is caught below and only logged.
                BitmapDescriptor descriptor = (BitmapDescriptor) ReflectUtils.reflect(tile)
                        .field("bitmapDescriptor")
                        .get();
                if (descriptor != null) {
                    Bitmap mBitmap = descriptor.getBitmap();
                    if (mBitmap != null && !mBitmap.isRecycled()) {
                        Log.i(TianMapConfig.TAG, "[内存泄漏][释放图片]");
                        // Recycling frees the bitmap's pixel memory, so any other holder of this
                        // tile can no longer draw it.
                        mBitmap.recycle();
                    }
                    Log.i(TianMapConfig.TAG, "[内存泄漏][" + cacheName + "][反射置空]======>>>>>>" + "o=[" + descriptor + "]");
                    // Nulling the field drops the tile's reference to the descriptor. The
                    // read-back below only logs the result.
                    ReflectUtils.reflect(tile).field("bitmapDescriptor", null);
                    BitmapDescriptor clearedDescriptor = (BitmapDescriptor) ReflectUtils.reflect(tile)
                            .field("bitmapDescriptor")
                            .get();
                    Log.i(TianMapConfig.TAG, "[内存泄漏][" + cacheName + "][反射置空]======>>>>>>" + "o=[" + clearedDescriptor + "]");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TianMapConfig.TAG, "[内存泄漏][" + cacheName + "][反射置空]异常[" + e + "]");
            }
        }
    }

    @Override
    public void clear(boolean keepIndex) {
        // The debug mirror is cleared first, with the same keepIndex.
        if (iSqlCacheManager != null) {
            iSqlCacheManager.clear(keepIndex);
        }
        long start = System.currentTimeMillis();
        // 内存泄漏测试日志
        try {
            // Walks the entries through the LruCache's internal map, read by reflection, so each
            // tile still reachable can be released before eviction. If reflection fails, the
            // eviction below still runs.
            LinkedHashMap map = (LinkedHashMap) ReflectUtils.reflect(mMemoryCache)
                    .field("map")
                    .get();
            if (map != null) {
                for (Object entry : map.entrySet()) {
                    WeakReference<Tile> tileRef = ((Map.Entry<String, WeakReference<Tile>>) entry).getValue();
                    if (tileRef != null) {
                        Tile tile = tileRef.get();
                        breakChain(tile, cacheName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TianMapConfig.TAG, "[内存泄漏][" + cacheName + "][反射置空]异常[" + e + "]");
        }

        // Runs even after a reflection failure, so the memory layer is always emptied.
        mMemoryCache.evictAll();
        // With keepIndex true only memory is cleared. Otherwise every shard listed in the ID table
        // is emptied, while the ID table and mMmkvMap keep their entries, so the same shards are
        // reused later.
        if (!keepIndex) {
            String[] mmkvIds = mIdTable.allKeys();
            if (mmkvIds != null) {
                for (String mmkvId : mmkvIds) {
                    MMKV mmkv = MMKV.mmkvWithID(mmkvId);
                    mmkv.clearAll();
                }
            }
        }
    }

    @Override
    public Tile get(String tileUrl, int x, int y, int z) {
        String cacheKey = getCacheKey(tileUrl, x, y, z);
        WeakReference<Tile> weakReference = mMemoryCache.get(cacheKey);
        // A cleared weak reference falls through to the disk lookup, just as a missing key does.
        if (weakReference != null) {
            Tile tile = weakReference.get();
            if (tile != null) {
                return tile;
            }
        }
        MMKV mmkv = obtainMmkv(tileUrl, x, y, z);
        // Entries inside a shard use the full cache key, so tiles in one 96-by-96 block do not
        // collide.
        TileCache tileCache = mmkv.decodeParcelable(cacheKey, TileCache.class);
        if (tileCache == null) {
            return null;
        }
        long cacheTime = tileCache.cacheTime;
        long deltaTime = System.currentTimeMillis() - cacheTime;
        if (ArgcTileLog.isDebug()) {
            Log.i(TianMapConfig.TAG + "缓存", "消逝的时间[" + deltaTime + "]过期状态[" + (deltaTime > cacheTimeMills) + "]");
        }
        // An expired entry returns null but stays in the shard. For example, with a 60,000 ms
        // lifetime, an entry written 70,000 ms ago has a delta of 70,000 and is a miss.
        if (deltaTime > cacheTimeMills) {
            return null;
        }
        if (ArgcTileLog.isDebug()) {
            Log.i(TianMapConfig.TAG + "缓存", "get[" + cacheName + "][" + cacheKey + "]新增缓存");
        }
        // A disk hit refills the memory layer, so the next get for this key skips decoding.
        mMemoryCache.put(cacheKey, new WeakReference<>(tileCache.tile));
        return tileCache.tile;
    }

    /**
     * Picks the shard by integer-dividing x and y by 96: x=200, y=95, z=15 gives the ID
     * cacheName_2/0/15. The method is synchronized because mMmkvMap is a plain HashMap and each
     * new shard must be opened and recorded only once.
     */
    protected synchronized MMKV obtainMmkv(String tileUrl, int x, int y, int z) {
        int id1 = x / 96;
        int id2 = y / 96;
        String id = cacheName + "_" + id1 + "/" + id2 + "/" + z;
        MMKV mmkv = mMmkvMap.get(id);
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(id);
            mMmkvMap.put(id, mmkv);
            // Recording the ID here is what lets clear find the shard, including in a later
            // process.
            mIdTable.putString(id, "");
        }
        return mmkv;
    }

    @Override
    public void put(Tile tile, String tileUrl, int x, int y, int z) {
        if (iSqlCacheManager != null) {
            iSqlCacheManager.put(tile, tileUrl, x, y, z);
        }
        String cacheKey = getCacheKey(tileUrl, x, y, z);
        if (ArgcTileLog.isDebug()) {
            Log.i(TianMapConfig.TAG + "缓存", "put[" + cacheName + "][" + cacheKey + "]新增缓存");
        }
        // The memory layer is filled at every zoom, even when nothing is persisted.
        mMemoryCache.put(cacheKey, new WeakReference<>(tile));
        if (shouldPersist(tileUrl, x, y, z)) {
            TileCache tileCache = new TileCache();
            tileCache.tile = tile;
            // This is an identity comparison: only the shared transparent-tile array itself
            // matches, not an equal copy.
            if (tile != null && tile.data == ArgcxTileConfig.TRANS_PARENT_BMAP_BYTES) {
                // Backdating makes this entry expire after TRANS_PARENT_BMAP_EXPIRE_TIME instead
                // of after cacheTimeMills. get computes delta = elapsed + cacheTimeMills - that
                // time, which exceeds cacheTimeMills once elapsed exceeds it.
                tileCache.cacheTime = System.currentTimeMillis() - cacheTimeMills + TianMapConfig.TRANS_PARENT_BMAP_EXPIRE_TIME;
            } else {
                tileCache.cacheTime = System.currentTimeMillis();
            }
            MMKV mmkv = obtainMmkv(tileUrl, x, y, z);
            mmkv.encode(cacheKey, tileCache);
        }
    }

    /**
     * 得到缓存的key
     */
    @Override
    public String getCacheKey(String tileUrl, int x, int y, int z) {
        // This manager is passed only for the debug log in buildCacheKey.
        return CacheKeyBuilder.buildCacheKey(MmkvTileCacheManager.this, tileUrl, x, y, z);

    }

    /**
     * Only zoom 14 and deeper are persisted; a tile at z=13 lives in memory only.
     */
    public boolean shouldPersist(String tileUrl, int x, int y, int z) {
        if (z >= 14) {
            return true;
        } else {
            return false;
        }
    }
}
