package com.solviza.argcx.evvilor.sdk.base;

import com.solviza.argcx.evvilor.sdk.bean.EvvilorHtmlTitleConfig;

/**
 * 标题栏 接口
 */
public interface IEvvilorTitle {

        /**
         * 设置 标题栏
         * @param json 标题栏配置的 json
         */
        void setupTitleByJson(String json);

        /**
         * 设置 标题栏
         * @param config 标题栏配置
         */
        void setupTitleByJson(EvvilorHtmlTitleConfig config);


        /**
         * 隐藏 标题栏
         */
    void hideTitle();

    /**
     * 显示 标题栏
     */
    void showTitle();
}
