/*
 * setPageCode ignores its arguments, and getPageCode returns the same constant for any input.
 */
package com.solviza.umeng;

public final class UmengPageCodeHelper {

    public static void setPageCode(Umeng umeng, String pageCode) {
    }

    public static String getPageCode(Umeng umeng) {
        return "";
    }
}
