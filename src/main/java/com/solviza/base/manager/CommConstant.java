/*
 * Shared constants: guide video URLs under one storage prefix, event codes, location cache
 * settings, land colours, a success code and a timeout. It also names the static method the
 * binding base classes call by reflection.
 */
package com.solviza.base.manager;

/**
 * Description  常量
 */

public interface CommConstant {

    String ossPath = "https://storage.example/oss/aliyun/pull/";

    String VIDEO_GUIDE_DRAW_LAND = ossPath + "sf/beginnersguide/dk.mp4";//勾画地块

    String VIDEO_GUIDE_DRAW_LAND_OVER = ossPath + "sf/beginnersguide/screenpopup-1.mp4";

    String VIDEO_GUIDE_REMOTE = ossPath + "sf/beginnersguide/yg.mp4";//遥感步骤

    interface Ref {
        /**
         * The view binding base classes call this method by name through reflection, so changing
         * it stops every binding from being created.
         */
        String KEY = "inflate";
    }

    interface Event {

         int LOGIN_GO = 10001;

         int FARM_ADD = 10002;

    }

    /**
     * 定位时，缓存得时间
     */
    int LOCATION_SAVETIME = 2;
    /**
     * 定位时，缓存得key值
     */
    String LOCATION_LOCATION = "key_location";

    int SUCCESS = 1;
    /**
     * 为选中的地块颜色
     */
    String Default_Land_Color = "#ffffff";
    /**
     * 选中的地块颜色
     */
    String Select_Land_Color = "#00EE00";

    /**
     * 30秒超时
     */
    int TIME_OUT = 30 * 1000;

}
