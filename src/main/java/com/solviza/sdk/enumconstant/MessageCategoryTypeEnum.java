/*
 * Lists the message categories, each with a wire code and a display name, and finds a category by
 * its code.
 */
package com.solviza.sdk.enumconstant;

import com.annimon.stream.Stream;

public enum MessageCategoryTypeEnum {

    //消息分类
    SERVICE_NOTICE("serviceNotice", "服务通知"), METEOROLOGICAL_EARLY_WARNING_NOTICE("meteorologicalEarlyWarningNotice", "气象提醒"),
    PLANT_NOTICE("plantNotice", "种植消息"), THUMBSUP_COMMENT_NOTICE("thumbsupCommentNotice", "赞评消息"),
    SYSTEM_NOTICE("systemNotice", "系统消息");

    private String type;
    private String name;

    MessageCategoryTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public static MessageCategoryTypeEnum getEnum(String type) {
        // Returns the first constant whose code equals the argument exactly, or null when none
        // matches, including for a null argument.
        return Stream.ofNullable(MessageCategoryTypeEnum.values()).filter(value -> value.type.equals(type)).findFirst().orElse(null);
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

    /**
     * Changes the code on the shared constant, so later getEnum calls match the new code instead.
     */
    public void setType(String type) {
        this.type = type;
    }
}
