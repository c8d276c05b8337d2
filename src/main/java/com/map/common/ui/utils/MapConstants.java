/*
 * Holds the current font scale and the keys used to store and mark it.
 */
package com.map.common.ui.utils;

/**
 * 系统设置常用变量的记录
 */
public class MapConstants {
    //更改字体大小
    public static float Con_FontScale=1;//当前字体大小
    public static final String SP_FontScale="font_size";//标记得大小
    public static final String SP_RESTART="重启打开字体大小页面";//标记跳转到字体大小页面


}
