/*
 * Groups string constants that name pages, buttons and browse events for tracking. It implements
 * LifecycleObserver but declares no callbacks, so adding it to a lifecycle triggers nothing.
 */
package com.solviza.umeng;

import androidx.lifecycle.LifecycleObserver;

public class PageBrowseObserver implements LifecycleObserver {

//    首页模块
    public  static final String HOME_PAGE="首页";

    /**二级板块名称*/
    public  static final String WHOLE_COUNTRY="“全国”按钮";
    public  static final String NEAR_BUTTON="“附近”按钮";



    public  static final String MAP_CENTER_PAGE="MAP中心介绍页";

    public static final String HOME_FLOAT_BTN="首页悬浮按钮";
    public static final String HOME_MAP_CENTER="首页map中心底部模块";
    public static final String HOME_RED_PACKAGE="首页右上角“红包”按钮";

    public static final String ACTIVE_SHOW="活动弹框";
    public static final String HELP_WIN="助力赢奖";

    /**
     * From here on the constants are lowercase snake_case identifiers for browse events, unlike
     * the display labels above.
     */
    public static final String WIN_PRIZE_VIEW = "winprize_view";
    //    浏览地图中心页
    public static final String MAP_CENTER_VIEW = "mapcenter_view";
    // 页面浏览
    public static final String PAGE_VIEW = "page_view";

    // 广场浏览
    public static final String SY_VIEW = "sy_view";
    // 遥感浏览
    public static final String REMOTESENSING_VIEW = "remotesensing_view";
    // 点位浏览
    public static final String POINT_VIEW = "point_view";
    // 气象浏览
    public static final String WEATHER_VIEW = "weather_view";
    // 资讯文章查看
    public static final String ARTICLE_VIEW = "article_view";
    // 资讯视频播放
    public static final String VIDEO_PLAY = "video_play";
    // 资讯广告位置
    public static final String AD_PLACE = "ad_place";
    // 农事发布
    public static final String FIELD_CREATE = "field_create";

}
