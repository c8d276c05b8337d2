package com.solviza.argc.videocache;

import java.io.File;

/**
 * Hears how much of a video URL is cached: the cache file and the percentage written so far
 * (100 when the whole video is kept).
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
