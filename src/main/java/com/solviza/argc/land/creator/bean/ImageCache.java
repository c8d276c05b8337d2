/*
 * Room row caching image bytes keyed by url, with the time they were cached.
 */
package com.solviza.argc.land.creator.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ImageCache {
    @NonNull
    @PrimaryKey
    public String url = "";
    public long cacheTime;
    public byte[] data;
}
