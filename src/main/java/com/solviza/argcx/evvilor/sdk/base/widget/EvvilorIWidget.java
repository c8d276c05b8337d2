package com.solviza.argcx.evvilor.sdk.base.widget;

/**
 * 小部件接口
 */
public interface EvvilorIWidget {
    /**
     * 布局id
     *
     * @return 布局id
     */
    int resid();

    /**
     * 初始化View
     */
    void initView();
}
