package com.solviza.argc.land.creator.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.solviza.argc.land.creator.bean.ImageCache;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.tile.SqliteTileCache;
import com.solviza.argc.map.tile.TileDao;

/**
 * Local store of the land creator: drawn lands waiting to sync, the SQLite tile cache and the
 * uploaded-image cache. The implementation (LandDatabase_Impl) is generated; schema version 1.
 */
@Database(entities = {Land.class, SqliteTileCache.class, ImageCache.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class LandDatabase extends RoomDatabase {

    public abstract LandDao landDao();

    public abstract TileDao tileDao();

    public abstract ImageCacheDao imageCacheDao();
}
