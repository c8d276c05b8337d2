/*
 * Each constant is a String value compared against a message type. Changing a value breaks
 * matching with anything that sends or posts the old string, while renaming the Java constant
 * leaves matching unchanged. All values here are distinct, so no two tags collide. The values mix
 * camelCase and snake_case spellings, so each must be copied exactly rather than derived from its
 * constant name.
 */
package com.solviza.bean;

/**
 * 消息类型 网络请求返回 messageType 作为 eventBus tag
 */

public class ConstantMessageType {
    /**
     * 零星下雨消息提示
     */
    public static final String SHORT_RAIN = "shortRain";
    /**
     * 实时预警消息提示
     */
    public static final String REALTIME_WARNING = "realTimeWarning";
    /**
     * 气象预警通知消息提示
     */
    public static final String METEOROLOGICAL_EARLY_WARNING_NOTICE = "meteorologicalEarlyWarningNotice";
    /**
     * 系统通知    --   /my - fragment 刷新
     */
    public static final String SYSTEM_NOTICE = "systemNotice";
    /**
     * A separate tag from SYSTEM_NOTICE, with a value of its own.
     */
    public static final String SYSTEM_NOTICE_SWITCH = "systemNoticeSwitch";
    /**
     * 服务通知  -- MapperServiceActivity 消息提示(年报、物流信息通知)
     * 打开通知中心
     */
    public static final String SERVICE_NOTICE = "serviceNotice";

    /**
     * 服务记录消息
     * MapperServiceActivity 刷新 三大类数据
     */
    public static final String SERVICE_RECORD_MESSAGE = "serviceRecord";
    /**
     * 农事方案消息
     * MapperServicePlantActivity 刷新 服务方案列表 bindFarmProgramList
     */
    public static final String FARM_PROGRAM = "farmProgram";
    /**
     * 作物播种信息
     * 进到我的地块定位，且符合条件时，弹起
     * 我的地块 - 灾害通知 数据变更
     */
    public static final String PLANT_NOTICE = "plantNotice";
    /**
     * 我的地块 定位成功并且地块列表刷新。
     * 清理计算
     */
    public static final String WATCH_LAND = "watchLand";

    public static final String ARTICLE = "article";
    /**
     * Value is "farmerGrain", without the "Message" suffix of the constant name.
     */
    public static final String FARMER_GRAIN_MESSAGE = "farmerGrain";

    /**
     * These four tags share a prefix but are distinct values; nothing here groups them.
     */
    public static final String FARMER_SHOW_TAB = "farmerShowTab";
    public static final String FARMER_SHOW_NEW = "farmerShowNew";
    /**
     * The value keeps the mixed-case "UP" ending exactly as written.
     */
    public static final String FARMER_SHOW_THUMBSUP = "farmerShowThumbsUP";
    public static final String FARMER_SHOW_COMMENT = "farmerShowComment";

    public static final String BROADCAST = "broadcast";
    /**
     * 版本更新推送
     */
    public static final String VERSION_UPDATE = "version_update";
    /**
     * 天气详情
     */
    public static final String WEATHER_DETAIL = "weatherDetail";

    /**
     * 点赞 评论 xx 通知
     */
    public static final String THUMBSUP_COMMENT_NOTICE = "thumbsupCommentNotice";


    /**
     * 标准化服务
     */
    public static final String STANDARD_SERVICE = "standard_service";
    /**
     * The archive, analysis, special and plan tags extend the value of STANDARD_SERVICE with a
     * suffix. Each one is still a separate tag.
     */
    public static final String STANDARD_SERVICE_ARCHIVE = "standard_service_archive";
    public static final String STANDARD_SERVICE_ANALYSIS = "standard_service_analysis";
    public static final String STANDARD_SERVICE_SPECIAL = "standard_service_special";
    public static final String STANDARD_SERVICE_PLAN = "standard_service_plan";

    /**
     * Differs from REMOTE_EXCEPTION, whose value starts with "remote_".
     */
    public static final String REMOTE = "remote";
    /**
     * 服务确认 专题
     */
    public static final String ZN_SERVICE_CONFIRM = "zn_service_confirm";
    /**
     * 农机作业
     */
    public static final String ZN_FARM_MACH_JOB = "zn_farm_mach_job";
    /**
     * 合同
     */
    public static final String MY_CONTRACT = "my_contract";
    /**
     * 物资发放
     */
    public static final String MATERIAL_DISTRIBUTION = "material_distribution";
    /**
     * 遥感异常
     */
    public static final String REMOTE_EXCEPTION = "remote_exception";
    /**
     * 植保档案
     */
    public static final String PLANT_SERVICE_REPORT = "plant_service_report";
    /**
     * 停止服务
     */
    public static final String ZN_STOP_SERVICE = "zn_stop_service";
    /**
     * 全生命周期预警
     */
    public static final String ALL_LIFE_CYCLE_WARNING = "all_life_cycle_warning";
}
