/*
 * Show and hide notifications keyed by a page code; X5WebViewCompat implements them.
 */
package com.solviza.umeng;

public interface UmengCallback {

    void onPageHide(String pageCode);

    void onPageShow(String pageCode);

}
