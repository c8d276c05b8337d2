/*
 * Receives the title-bar visibility and status-bar color read from a loaded URL's query
 * parameters, and a title config.
 */
package com.solviza.argc.order.webview;

import androidx.annotation.ColorInt;

import com.solviza.argc.order.js.OrderHtmlTitleConfig;

public interface OnUrlParseListener {

    void onActionBarHide(boolean hide);

    void onStatusBarColor(@ColorInt int color);

    void parsebyConfig(OrderHtmlTitleConfig config);


}
