/*
 * Pairs each status code with a display label; getTypeName scans constants in declaration order
 * and returns the first matching label, so 80 gives the YET_FINISH label and an unknown code such
 * as 42 gives an empty string.
 */
package com.solviza.argc.archives.entity;

public enum  ServiceConfirmationStatusEnum {
    YET_REFUSE(30, "已拒绝"),
    YET_PUSH(50, "待确认"),
    WAIT_CONFIRM(70, "已确认"),
    YET_FINISH(80, "已完成"),
    YET_CANCELLATION(100, "已作废"),

    YET_FINISHII(999, "已完成");


    public final int type;
    public final String name;

    private ServiceConfirmationStatusEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static String getTypeName(int type) {
        for (ServiceConfirmationStatusEnum constants : values()) {
            if (constants.type == type) {
                return constants.name;
            }
        }
        return "";
    }
}
