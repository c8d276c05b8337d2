package com.solviza.argc.land.creator.bean;

import java.io.Serializable;

/**
 * All values are strings; the corners are top-left and bottom-right.
 */
public class LandIdentifiCationReq implements Serializable {

    /**
     * mapLevel : 地图的级别
     * ltLat : 地图左上角坐标
     * ltLon : 地图左上角坐标
     * rbLat : 地图右下角坐标
     * rbLon : 地图右下角坐标
     */

    public String mapLevel;
    public String ltLat;
    public String ltLon;
    public String rbLat;
    public String rbLon;
}
