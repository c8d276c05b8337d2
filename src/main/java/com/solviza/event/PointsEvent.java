/*
 * Carries a type code from 1 to 3 plus an action string.
 */
package com.solviza.event;

/**
 * 积分事件
 */
public class PointsEvent {
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LINK_AGRONOMIST = 1 << 1; // 手机绑定农化服务人员
    public static final int TYPE_UPLOAD_AVATAR = 3;// 上传头像

    public int type;
    public String action;
}
