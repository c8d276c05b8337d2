/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

/**
 * An indoor building and the floor shown.
 */
public class IndoorBuildingInfo {

    public String activeFloorName = "";
    public int activeFloorIndex;
    public String poiid = "";
    public String[] floor_names;
    public int[] floor_indexs;

    public IndoorBuildingInfo() {
    }

    @Override
    public String toString() {
        return "IndoorBuildingInfo{activeFloorName='" + activeFloorName + "', activeFloorIndex=" + activeFloorIndex
                + ", poiid='" + poiid + "'}";
    }
}
