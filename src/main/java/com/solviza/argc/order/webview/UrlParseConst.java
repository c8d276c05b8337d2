/*
 * Names of the query parameters that OrderWebViewClient reads from loaded URLs. Each name is the
 * shared prefix followed by its own suffix.
 */
package com.solviza.argc.order.webview;

class UrlParseConst {
    private static final String KEY_PREFIX = "argc_native_";

    /**
     * 隐藏ActionBar
     */
    public static final String HIDE_TITLE_BAR = KEY_PREFIX + "hide_title_bar";

    /**
     * 状态栏颜色值，eg: #D0D0D0 or #008CEE
     */
    public static final String STATUS_BAR_COLOR = KEY_PREFIX + "status_bar_color";

}
