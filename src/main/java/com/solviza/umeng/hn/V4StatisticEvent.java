/*
 * Extends StatisticEvent with more page and button codes. Every value in the nested interfaces,
 * whose names end in From, repeats a string already declared at top level here, in StatisticEvent
 * or in its StatisticKey. Those interfaces regroup codes rather than add new ones. Because
 * compile-time constants with equal text compare equal, the grouped names and the original names
 * are interchangeable in reports.
 */
package com.solviza.umeng.hn;

public interface V4StatisticEvent extends StatisticEvent {
    //气象详情
    String btn_all_weather = "btn_all_weather";
    //气象详情-病虫害
    String page_disasterwarning = "page_disasterwarning";
    //农业情报-气象页-气象灾害
    String page_extreme = "page_extreme";
    //农业情报
    String page_agriculturalgas = "page_agriculturalgas";
    //全部
    String page_all = "page_all";
    //专家讲解
    String page_expertsaydetail = "page_expertsaydetail";

    /**
     * These fields hide the same-named top-level ones inside CircleFrom. They hold identical text,
     * so either reference reports the same code.
     */
    interface CircleFrom {
        //专家说点击更多
        String btn_expertsay_more = "btn_expertsay_more";
        //专家圈列表
        String btn_gongge_circle = "btn_gongge_circle";
        //全部－我的专家圈
        String btn_all_circle = "btn_all_circle";
    }

    /**
     * The grid-style btn_gongge_ and btn_all_ buttons mostly pair on the same suffix, for example
     * btn_gongge_weather and btn_all_weather. btn_gongge_more has no btn_all_ partner, and
     * btn_all_news, btn_all_agriculturalgas, btn_all_lives and btn_all_extreme have no btn_gongge_
     * partner.
     */
    String btn_gongge_learnagriculturaltechnology = "btn_gongge_learnagriculturaltechnology";
    String btn_gongge_farmwork = "btn_gongge_farmwork";
    String btn_gongge_temperature = "btn_gongge_temperature";
    String btn_gongge_land = "btn_gongge_land";
    String btn_gongge_service = "btn_gongge_service";
    String btn_gongge_warning = "btn_gongge_warning";
    String btn_all_service = "btn_all_service";
    String btn_all_learnagriculturaltechnology = "btn_all_learnagriculturaltechnology";
    String btn_all_farmwork = "btn_all_farmwork";
    String btn_all_warning = "btn_all_warning";
    String btn_all_temperature = "btn_all_temperature";
    String btn_all_news = "btn_all_news";
    String btn_all_agriculturalgas = "btn_all_agriculturalgas";
    String btn_all_gardenmanage = "btn_all_gardenmanage";
    String btn_all_land = "btn_all_land";
    String btn_all_lives = "btn_all_lives";
    String btn_gongge_weather = "btn_gongge_weather";
    String btn_gongge_gardenmanage = "btn_gongge_gardenmanage";
    String btn_gongge_circle = "btn_gongge_circle";
    String btn_gongge_more = "btn_gongge_more";
    String btn_all_circle = "btn_all_circle";
    String btn_warningtemperature = "btn_warningtemperature";
    String btn_all_extreme = "btn_all_extreme";
    String btn_home_guide = "btn_home_guide";
    String btn_home_new = "btn_home_new";
    String btn_home_search = "btn_home_search";
    String btn_lookmore = "btn_lookmore";
    String btn_lookmorejion = "btn_lookmorejion";
    String btn_lookmorecancel = "btn_lookmorecancel";
    String btn_itemcircle = "btn_itemcircle";
    String btn_itemcirclecancel = "btn_itemcirclecancel";
    String btn_itemcirclejion = "btn_itemcirclejion";

    /**
     * COURSE_DETAIL equals the value UMEventUtil.Check guards, so a map using it as page_code must
     * also carry a non-empty source.
     */
    interface ZanFrom {
        //课程详情
        String COURSE_DETAIL = "page_coursedetails";
        //动态详情
        String DYNAMIC_DETAIL = "page_dynamicdetails";
    }

    interface DynamicFrom {
        //首页动态列表
        String item_home_dynamiclist = "item_home_dynamiclist";
        //开屏页
        String page_openscreen = "page_openscreen";
        //启动页
        String page_startup_jump = "page_startup_jump";
        //页面轮播图广告(圈子列表和课程列表)
        String btn_banner = "btn_banner";
    }

    /**
     * Shares page_openscreen, page_startup_jump and btn_banner with DynamicFrom. Its other entries
     * are page codes also declared at top level or in StatisticEvent.
     */
    interface CircleDetailFrom {
        //专家讲解
        String page_expertsaydetail = "page_expertsaydetail";
        //课程详情
        String page_coursedetails = "page_coursedetails";
        //开屏页
        String page_openscreen = "page_openscreen";
        //启动页
        String page_startup_jump = "page_startup_jump";
        //专家风采
        String page_teacherdetails = "page_teacherdetails";
        //动态圈分享
        String page_expertcircle_share = "page_expertcircle_share";
        //页面轮播图广告(圈子列表和课程列表)
        String btn_banner = "btn_banner";
    }

    //气象详情相关来源
    interface WeatherInfoFrom {
        //宫格天气
        String btn_gongge_weather = "btn_gongge_weather";
        //全部气象
        String btn_all_weather = "btn_all_weather";
    }

    //气象预警温馨提示
    interface TempRainFrom {
        //宫格预警温馨提示
        String btn_gongge_temperature = "btn_gongge_temperature";
        //全部预警温馨提示
        String btn_all_temperature = "btn_all_temperature";
        //气象详情页温馨提示
        String btn_warningtemperature = "btn_warningtemperature";

    }
}
