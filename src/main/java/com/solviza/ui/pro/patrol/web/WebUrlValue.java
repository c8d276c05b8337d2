/*
 * Holds the web page addresses used by the app. Almost all of them are built by appending a path
 * to WEBURL, the znHost value read from the app config. Entries ending in "=" or "?" expect the
 * caller to append a value such as a token or ids.
 */
package com.solviza.ui.pro.patrol.web;

import com.solviza.argc.common.AppConfigHolder;

public interface WebUrlValue {

    /**
     * A literal that does not depend on WEBURL. Callers append the value after "_gt=".
     */
    String PRODUCT = "https://order.example/?_gt=";
    /**
     * Evaluated once, when the interface is initialized, so the config must already be loaded. If
     * znHost is null, Java concatenation makes every derived entry start with "null".
     */
    String WEBURL = AppConfigHolder.getInstance().getConfig().znHost;
    String RECOMMEND_APP = WEBURL + "recommend_map.html?";
    String FARM_DETAILS = WEBURL + "farmDetails/";
    String EDIT_FARMING = WEBURL + "editFarming/";
    String TEMPORARY_RECORD = WEBURL + "temporaryRecord/";
    String ACCUMULATEDTEM = WEBURL + "accumulatedTem/";

    String INSECT_PEST_DIS_DETAIL = WEBURL + "insectPestDisDetail/";

    /**
     * Ends with "proToken=", so callers must append the token. STATISTICS, PUBLISH_GROW_TASK and
     * both growth-survey entries follow the same pattern.
     */
    String ZAI_HAI = WEBURL + "vip/pro/warning/farm?proToken=";
    String LAND_SHARE = WEBURL + "landDetail/";


    String STATISTICS = WEBURL + "vip/pro/growthStatis/index?proToken=";
    String REMOTESEN = WEBURL + "vip/pro/remoteSensingList";

    String EXPANDINFO = WEBURL + "expandInfo/";
    String WEATHER_HISTORY = WEBURL + "historylWeather/";
    String YAOGAN_SELECT_POINT = WEBURL + "remoteSensingList/";

    String SOILCHECK = WEBURL + "soilCheck/";
    String WATER_FERTILIZER = WEBURL + "waterFertilizerRecom/";
    String WATER_FERTILIZER_DETAIL = WEBURL + "recommendedResultsBaseFertilizer/";
    String SOIL_DETAIL = WEBURL + "waterFertilizer/";
    String MOISTURE_METER = WEBURL + "moistureMeter/";
    String WEATHER_STATION = WEBURL + "weatherStation/";
    String PLANT_PROTECTION = WEBURL + "plantProtection/";

    String PUBLISH_GROW_TASK = WEBURL + "vip/pro/growTask/add?proToken=";
    String EDIT_GROW_SURVEY = WEBURL + "vip/pro/growthSurvey/add?proToken=";

    /**
     * Holds the same string as EDIT_GROW_SURVEY, so comparing URLs cannot tell these two apart.
     */
    String GROW_SURVEY_DETAIL = WEBURL + "vip/pro/growthSurvey/add?proToken=";

    String ABOUTUS = WEBURL + "aboutUs";
    String AGREEMENT = WEBURL + "privacyAgreement";
    String USER_AGREEMENT = WEBURL + "userAgreement";

    String SERVICE_INFO = WEBURL + "serviceRecord.html";


    String SOWING_PERIOD = WEBURL + "resultOption/";
    /**
     * Contains "sensingImage", the substring that dealIntent checks for in both web fragments.
     * Callers append the field ids.
     */
    String SENSING_IMAGE = WEBURL + "sensingImage?fieldIds=";
    String PUBLISH_FARM_WORK = WEBURL + "releaseFarming/";
    String FARM_WORK_TASK_DETAIL = WEBURL + "farmTaskDetails/";
    String WEATEHER_WARNING_DEATIL = WEBURL + "weatherWarningInfo/";

    String COCKPIT_MY_ALL = WEBURL + "cockpit/";
    String COCKPIT_MAP_SERVER=WEBURL + "cockpitmap/";

    String SOIL_DETECTION=WEBURL + "turangquyang/";
    String PLANT_DETECTION=WEBURL + "zhizhuquyang/";
    String HOME_RECOMMEND=WEBURL + "neirongxiangqing/";
    String FARM_TASK_DETAIL=WEBURL + "nongshixiangqing/";
    String GROWTH_PERIOD_SUTVEY_DETAIL=WEBURL + "shengyuqidiaocha/";
    /**
     * Equal to PLANT_DETECTION, and SAMPLING_TEST_DETAIL below is equal to SOIL_DETECTION.
     */
    String PETIOLE_DETECTION_DETAIL=WEBURL + "zhizhuquyang/";
    String SAMPLING_TEST_DETAIL=WEBURL + "turangquyang/";
    String MY_MARKER_DETAIL=WEBURL + "wodebiaoji/";

}
