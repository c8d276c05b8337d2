/*
 * Room access object for cached images keyed by url: insert overwrites any row with the same url,
 * and get returns that url's row or null.
 */
package com.solviza.argc.land.creator.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solviza.argc.land.creator.bean.ImageCache;

@Dao
public abstract class ImageCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ImageCache imageCache);

    @Query("select * from imagecache where url = :url")
    public abstract ImageCache get(String url);
}
