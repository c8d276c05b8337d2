package com.solviza.sdk.enumconstant;

import com.annimon.stream.Stream;

public enum MessageTypeEnum {

    /*消息 type*/
    //广播消息
    BROADCAST("broadcast", "广播通知", MessageCategoryTypeEnum.SYSTEM_NOTICE),
    REALTIME_WARNING("realTimeWarning", "天气预警通知", MessageCategoryTypeEnum.METEOROLOGICAL_EARLY_WARNING_NOTICE),
    WATCH_LAND("watchLand", "巡田通知", MessageCategoryTypeEnum.SERVICE_NOTICE),
    FARMER_SHOW_NEW("farmerShowNew", "田间秀新消息通知", MessageCategoryTypeEnum.THUMBSUP_COMMENT_NOTICE),
    FARMER_SHOW_THUMBSUP("farmerShowThumbsUP", "田间秀点赞通知", MessageCategoryTypeEnum.THUMBSUP_COMMENT_NOTICE),
    FARMER_SHOW_COMMENT("farmerShowComment", "田间秀评论通知", MessageCategoryTypeEnum.THUMBSUP_COMMENT_NOTICE),
    ARTICLE("article", "文章通知", MessageCategoryTypeEnum.THUMBSUP_COMMENT_NOTICE),
    REMOTE("remote", "遥感通知", MessageCategoryTypeEnum.PLANT_NOTICE),
    REMOTE_EXCEPTION("remote_exception", "遥感异常提醒通知", MessageCategoryTypeEnum.PLANT_NOTICE),
    SHORT_RAIN("shortRain", "短临降雨通知", MessageCategoryTypeEnum.METEOROLOGICAL_EARLY_WARNING_NOTICE),
    FARM_PROGRAM("farmProgram", "农事方案通知", MessageCategoryTypeEnum.PLANT_NOTICE),
    WEATHER_DETAIL("weatherDetail", "气象详情", MessageCategoryTypeEnum.METEOROLOGICAL_EARLY_WARNING_NOTICE),
    FARMER_SHOW_TAB("farmerShowTab", "田间秀Tab页", MessageCategoryTypeEnum.THUMBSUP_COMMENT_NOTICE),
    //服务单信息提醒
    SERVICE_RECORD_MESSAGE("serviceRecord", "服务单提醒", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //卖粮单信息提醒
    FARMER_GRAIN_MESSAGE("farmerGrain", "卖粮单提醒", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //种植服务报告
    PLANT_SERVICE_REPORT("plant_service_report", "种植服务报告", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //标准服务
    STANDARD_SERVICE("standard_service","标准服务",MessageCategoryTypeEnum.SERVICE_NOTICE),
    //种植服务
    STANDARD_SERVICE_SPECIAL("standard_service_special","种植服务", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //检测分析
    STANDARD_SERVICE_ANALYSIS("standard_service_analysis","检测分析", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //种植方案
    STANDARD_SERVICE_PLAN("standard_service_plan","种植方案", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //服务档案
    STANDARD_SERVICE_ARCHIVE("standard_service_archive","服务档案", MessageCategoryTypeEnum.SERVICE_NOTICE),

    //物资配送（特）
    MATERIAL_DISTRIBUTION("material_distribution","物资配送（特）", MessageCategoryTypeEnum.SERVICE_NOTICE),
    //我的合同
    MY_CONTRACT("my_contract","我的合同", MessageCategoryTypeEnum.SERVICE_NOTICE),

    //全生命周期监测信息提醒
    ALL_LIFE_CYCLE_WARNING("all_life_cycle_warning", "全生命周期监测预警提醒", MessageCategoryTypeEnum.METEOROLOGICAL_EARLY_WARNING_NOTICE),

    VERSION_UPDATE("version_update","版本更新通知",MessageCategoryTypeEnum.SYSTEM_NOTICE),
    ZN_STOP_SERVICE("zn_stop_service", "智农停服通知", MessageCategoryTypeEnum.SYSTEM_NOTICE),
    //农机作业
    ZN_FARM_MACH_JOB("zn_farm_mach_job","农机作业",null),
    //服务确认
    ZN_SERVICE_CONFIRM("zn_service_confirm","服务确认",null),
    //报告查询
    REPORT_SEARCH("report_search","报告查询",null),
    //未知消息
    NONE("", "空", null);

    /**
     * The code matched by both lookups; all codes are distinct, and lookups take the first match
     * in declaration order.
     */
    private String type;
    private String name;
    /**
     * Null for ZN_FARM_MACH_JOB, ZN_SERVICE_CONFIRM, REPORT_SEARCH and NONE.
     */
    private MessageCategoryTypeEnum category;

    MessageTypeEnum(String type, String name, MessageCategoryTypeEnum category) {
        this.type = type;
        this.name = name;
        this.category = category;
    }

    public MessageCategoryTypeEnum getCategory() {
        return category;
    }

    /**
     * Setters change the shared constants for the whole process, so every later lookup sees the
     * new values.
     */
    public void setCategory(MessageCategoryTypeEnum category) {
        this.category = category;
    }

    public static MessageTypeEnum getEnum(String type) {
        // Matching is exact and case-sensitive: "Broadcast" or null gives NONE, and "" gives NONE
        // through its own code.
        return Stream.ofNullable(MessageTypeEnum.values()).filter(value -> value.type.equals(type)).findFirst().orElse(NONE);
    }

    public static String getCategory(String type) {
        // Returns null when no type matches, or when the match has no category
        // (ZN_FARM_MACH_JOB, ZN_SERVICE_CONFIRM, REPORT_SEARCH, NONE).
        return Stream.ofNullable(values()).filter(value -> value.type.equals(type)).findFirst()
                .map(value -> value.getCategory()).map(category -> category.getType()).orElse(null);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
