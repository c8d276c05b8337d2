/*
 * Defines to-do item kinds, each with a numeric type, a message type code and a description, and
 * finds the kind for an incoming message type. Every code except one is copied from
 * MessageTypeEnum when this enum initializes. NYK uses its own code "zn_nyk", which
 * MessageTypeEnum does not list, so MessageTypeEnum.getEnum("zn_nyk") gives NONE.
 */
package com.solviza.sdk.enumconstant;

import com.blankj.utilcode.util.ObjectUtils;

public enum ToDoItemsTypeEnum {
    /**
     * 物资配送待签收
     */
    WZPSDQS(10, MessageTypeEnum.MATERIAL_DISTRIBUTION.getType(), "物资配送待签收"),
    /**
     * 种植服务
     */
    ZZFW(20, MessageTypeEnum.STANDARD_SERVICE_SPECIAL.getType(), "种植服务"),
    /**
     * 农机作业
     */
    NJZY(30, MessageTypeEnum.ZN_FARM_MACH_JOB.getType(), "农机作业"),
    /**
     * 检测分析
     */
    JCFX(40, MessageTypeEnum.STANDARD_SERVICE_ANALYSIS.getType(), "检测分析"),
    /**
     * 报告查询
     */
    BGCX(50, MessageTypeEnum.REPORT_SEARCH.getType(), "报告查询"),
    /**
     * 服务档案
     */
    FWDA(60, MessageTypeEnum.STANDARD_SERVICE_ARCHIVE.getType(), "服务档案"),
    /**
     * 合同签署
     */
    HTQS(70, MessageTypeEnum.MY_CONTRACT.getType(), "合同签署"),

    /**
     * 服务确认
     */
    FWQR(80, MessageTypeEnum.ZN_SERVICE_CONFIRM.getType(), "服务确认"),
    /**
     * 农艺卡
     */
    NYK(90, "zn_nyk", "农艺卡");

    /**
     * 代办事项类型
     */
    private final int type;

    /**
     * messageType
     */
    private final String messageType;

    /**
     * 代办事项描述
     */
    private final String desc;

    ToDoItemsTypeEnum(int type, String messageType, String desc) {
        this.type = type;
        this.messageType = messageType;
        this.desc = desc;
    }

    /**
     * Types run 10 to 90 in steps of 10 in declaration order.
     */
    public int getType() {
        return type;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null or empty input returns null without scanning; otherwise the first kind whose code
     * equals the input exactly is returned, e.g. "my_contract" gives HTQS with type 70, and an
     * unlisted code gives null.
     */
    public static ToDoItemsTypeEnum getEnumByMessageType(String messageType) {
        if (ObjectUtils.isEmpty(messageType)) {
            return null;
        }
        for (ToDoItemsTypeEnum toDoItemsTypeEnum : ToDoItemsTypeEnum.values()) {
            // Every constant is given a non-null code, so this equals call cannot throw.
            if (toDoItemsTypeEnum.getMessageType().equals(messageType)) {
                return toDoItemsTypeEnum;
            }
        }

        return null;
    }
}
