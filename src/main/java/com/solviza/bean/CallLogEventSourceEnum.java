/*
 * Sources of a phone-call event. Each constant pairs a numeric code with a description of the
 * screen and button. getEnum maps a code back to its constant.
 */
package com.solviza.bean;

import com.annimon.stream.Stream;

/**
 * 填写打点位置 enum
 */
public enum CallLogEventSourceEnum {

    CUSTOMER_SERVICE(1, "我的页面-客服电话"),
    AGRONOMIST(2, "我的页面-我的专属农艺师-一键咨询"),
    FARMER_SHOW_DETAIL(3, "农友社区详情页-电话咨询"),
    MAPPER_CENTER_CONTACT(4, "技术服务中心详情页-联系我们"),
    MAPPER_CENTER_AGRONOMIST(5, "技术服务中心-农艺师头像-一键咨询"),
    WITHOUT_AGRONOMIST(6, "未关联农艺师-电话咨询"),
    LAND_DETAIL(7, "地块详情页面-电话"),
    INJURY_DETAIL(8, "灾害详情页面-电话"),
    INTENTION_ORDER(9, "意向单-电话"),
    REMOTE_TAB_REMOTE_ADVISORY(10, "遥感tab页-遥感咨询"),
    DRAW_LAND_BACK_DIALOG(11, "画地块页面-返回弹框"),


    WEATHER_DISASTER(12, "气象灾害详情页-咨询专家"),
    FARM_PROGRAM_DETAIL(13, "农事方案详情页-咨询专家"),
    FARM_PROGRAM_NOTICE_DETAIL(14, "农事方案消息详情页-咨询专家"),
    FARM_DISASTER(15, "农业灾害页面-咨询专家"),
    FARM_DISASTER_DETAIL(16, "灾害提醒详情页-咨询专家"),
    PESTS_DISASTER(17, "病虫害页面-咨询专家"),;

    /**
     * code转enum，找不到时返回 null
     */
    public static CallLogEventSourceEnum getEnum(int code) {
        // Scans values() in declared order and takes the first match. The declared codes 1 to 17
        // are unique, so 5 gives MAPPER_CENTER_AGRONOMIST and 0 gives null.
        return Stream.of(values())
                .filter(clese -> clese.code == code)
                .findFirst()
                .orElse(null);
    }

    private int code;
    private String codeInfo;

    CallLogEventSourceEnum(int code, String codeInfo) {
        this.code = code;
        this.codeInfo = codeInfo;
    }

    public int getCode() {
        return code;
    }

    public String getCodeInfo() {
        return codeInfo;
    }

    /**
     * Enum constants are shared for the whole process, so these setters change the constant for
     * every user, and getEnum matches on the current code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeInfo(String codeInfo) {
        this.codeInfo = codeInfo;
    }
}
