/*
 * Lists the upload resource categories. Each pairs a path code with a display name, and
 * ResURLGenerator.genResURL uses the code as the first directory after "sf/". Codes containing
 * slashes, such as those of YX and WEATHER_SHARE, expand into several path levels.
 */
package com.solviza.util.oss;

public enum ResourceType {
    /**
     * 用户头像
     */
    AVATAR("avatar", "用户头像"),
    /**
     * 地块截图
     */
    LAND("land", "地块截图"),
    /**
     * 轨迹截图
     */
    TRACK("track", "轨迹截图"),
    /**
     * 生长日志
     */
    GROWTH_LOG("growth_log", "生长日志"),
    /**
     * 农事记录
     */
    FARMING_RECORD("farming_record", "农事记录"),
    /**
     * 巡田记录
     */
    TOUR_RECORD("tour_record", "巡田记录"),
    /**
     * 田间咨询
     */
    COUNSEL("counsel", "田间咨询"),
    /**
     * 农友社区
     */
    FARMER_SHOW("farmershow", "农友社区"),
    /**
     * 用户反馈
     */
    FEED_BACK("feedback", "问题截图"),
    /**
     * 源比邻
     */
    YX("gardenCrop/yx/images", "源比邻"),
    /**
     * 农机上传图片
     */
    FARM_MACHINE("farm_machine", "农机"),
    /**
     * 实名认证上传图片
     */
    USER_VERIFIED("userVerified", "实名认证"),
    /**
     * 粮王争霸
     */
    LIANG_WANG("liangwangzhengba", "粮王争霸"),
    /**
     * 天气分享
     */
    WEATHER_SHARE("weather/share/images", "天气分享");

    ResourceType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * code is the storage path segment used in generated keys; name is the human-readable label
     * returned by getName.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
