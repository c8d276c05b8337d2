/*
 * Holds the map's locate switch, three map gesture and control switches and a locate accuracy.
 * createDefault turns every switch on and sets accuracy to 200, while plain construction leaves
 * them all false and 0.
 */
package com.solviza.argc.land.creator.bean;

public class MapBasicConfig {
    public boolean locateEnabled;
    public boolean mapTileGestureEnabled;
    public boolean mapRotateGestureEnabled;
    public boolean mapZoomControlsEnabled;
    public int locateAccuracy;

    public static MapBasicConfig createDefault(){
        MapBasicConfig config = new MapBasicConfig();
        config.locateEnabled = true;
        config.mapTileGestureEnabled = true;
        config.mapRotateGestureEnabled = true;
        config.mapZoomControlsEnabled = true;
        config.locateAccuracy = 200;
        return config;
    }
}
