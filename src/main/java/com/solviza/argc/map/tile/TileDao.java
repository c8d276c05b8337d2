/*
 * Room data access for SqliteTileCache rows: an insert that replaces on conflict, a lookup of one
 * unexpired row by URL and cache name, and deletion of every row of a cache name.
 */
package com.solviza.argc.map.tile;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public abstract class TileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(final SqliteTileCache tileCache);

    /**
     * The comparison is strictly greater, so a row whose expireTime equals currentTime counts as
     * expired.
     */
    @Query("select * from sqlitetilecache where tileUrl = :tileUrl and cacheName = :cacheName and expireTime > :currentTime")
    abstract SqliteTileCache get(final String tileUrl, final String cacheName, final long currentTime);

    @Query("delete from sqlitetilecache where cacheName = :cacheName")
    abstract void deleteAll(final String cacheName);
}
