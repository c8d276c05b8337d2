/*
 * Holds constants shared by the land creator: a thumbnail size, open-state flags as strings and an
 * int, and a guide video path.
 */
package com.solviza.argc.land.creator.data;

public interface Constant {
    int DEF_THUMBNAIL_WH = 60;

    String VALUE_UN_STOPRS = "0";  // 未打开
    String VALUE_STOPRS = "1";  // 已打开
    String VALUE_OPEN = "1";  //已打开
    int VALUE_OPEN_TO_INT = 1;

    String VIDEO_GUIDE_DRAW_LAND = "sf/beginnersguide/dk.mp4";

}
