package com.solviza.map.core;

import android.widget.FrameLayout;

/**
 * 审图号处理器
 */
public interface ApprovalNumberHandler {
    /**
     * 绘制审图号
     *
     * @param parent 父容器
     * @param appNum 原始审图号
     * @param mapName 地图类型名称
     * @return 如果返回 true，将会隐藏地图内置的审图号
     */
    boolean drawApprovalNumber(FrameLayout parent, String appNum, String mapName);
}
