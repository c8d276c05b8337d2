/*
 * Static dp, sp and px conversions, each a direct call to blankj's SizeUtils with the same
 * argument, returned as ints.
 */
package com.map.common.ui.utils;

/** Unit conversions for the kit (blankj's SizeUtils underneath). */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

    public static int px2dp(float pxValue) {
        return com.blankj.utilcode.util.SizeUtils.px2dp(pxValue);
    }

    public static int sp2px(float spValue) {
        return com.blankj.utilcode.util.SizeUtils.sp2px(spValue);
    }

    public static int px2sp(float pxValue) {
        return com.blankj.utilcode.util.SizeUtils.px2sp(pxValue);
    }
}
