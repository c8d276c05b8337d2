/*
 * Forwards page start and end events to Umeng's MobclickAgent; a page's start and end calls should
 * pass the same name.
 */
package com.solviza.jinnong;

import com.umeng.analytics.MobclickAgent;

/**
 * 界面埋点工具类
 */
public class JinNongYouMengUtil {

    /**
     * 表示界面开始显示的时候调用此方法
     */
    public static void onPageStart(String name) {
        // Concatenating with "" turns a null name into the text "null".
        MobclickAgent.onPageStart(name + "");
    }

    /**
     * 表示界面结束不再显示的时候调用此方法
     */
    public static void onPageEnd(String name) {
        MobclickAgent.onPageEnd(name + "");
    }

}
