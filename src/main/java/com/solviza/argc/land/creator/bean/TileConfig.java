/*
 * Holds one tile source's settings. The constructor switches it on and fills in cache type and
 * time, but category stays null until assigned.
 */
package com.solviza.argc.land.creator.bean;

public class TileConfig {
    public static final String TDT = "tdt";
    public static final String GOOGLE = "google";
    public static final String TDTNORMAL = "tdtnormal";
    public static final String ARGC = "argc";

    public String category;
    public boolean enabled;
    public String cacheType;

    public int cacheTime;

    public TileConfig() {
        enabled = true;
        cacheType = "mmkv";
        // Multiplies out to 1,296,000.
        cacheTime = 15 * 24 * 60 * 60;
    }
}
