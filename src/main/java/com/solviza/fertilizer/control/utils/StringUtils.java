/*
 * Replaces null or empty text with the placeholder "--" for display.
 */
package com.solviza.fertilizer.control.utils;

import android.text.TextUtils;

public class StringUtils {
    //默认
    public static final String EMPTY = "--";

    public static String emptyString(String msg){
        return TextUtils.isEmpty(msg) ? EMPTY : msg;
    }
}
