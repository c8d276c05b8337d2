/*
 * Room row for one persisted tile. It holds the tileUrl primary key, a cacheName indexed for bulk
 * deletes, the image bytes, and an absolute expiry time in milliseconds.
 */
package com.solviza.argc.map.tile;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index("cacheName")})
public class SqliteTileCache {

    @NonNull
    @PrimaryKey
    public String tileUrl = "";

    @NonNull
    public String cacheName = "";

    public byte[] data;

    // TileDao.get returns the row only while this value is greater than the current time.
    public long expireTime;
}
