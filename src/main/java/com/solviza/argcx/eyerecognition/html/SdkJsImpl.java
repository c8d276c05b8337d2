/*
 * Bridge object for a WebView page: each method carries @JavascriptInterface, so script can call
 * it by name once the object is added to the page. Every callback except token only writes its
 * arguments to the error log under the tag html, and only while ApiCenter.debug is set. token is
 * the one method that returns a value to the page, and it gets that value from
 * HtmlActionHelper.getToken.
 */
package com.solviza.argcx.eyerecognition.html;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.http.ApiCenter;

public class SdkJsImpl implements IHtmlAction {

  /**
   * Log tag shared by every debug line written from this bridge.
   */
  private static final String TAG = "html";

  public SdkJsImpl() {
  }

  @JavascriptInterface
  @Override
  public void onShareClick(
      String title, String describe, String url, String imgPath, String iconPath) {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"title = " + title
          + ", describe = " + describe
          + ", url = " + url
          + ", imgUrl = " + imgPath
          + ", iconUrl = " + iconPath);
    }
  }

  @JavascriptInterface
  @Override
  public void onImageClick(String path) {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"查看大图 = " + path);
    }
  }

  @JavascriptInterface
  @Override
  public void onMapNavigation(String lat, String lon, String address) {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"导航->" + "lat = " + lat + ", lon = " + lon + ", address = " + address);
    }
  }

  @JavascriptInterface
  @Override
  public String token() {
    // The string returned here goes straight back to the calling script as the result of its call.
    return HtmlActionHelper.getToken(this);
  }

  @JavascriptInterface
  @Override
  public void finish() {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"关闭[finish]");
    }
  }

  @JavascriptInterface
  @Override
  public void getCalendar() {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"getCalendar[日历]");
    }
  }

  @JavascriptInterface
  @Override
  public void onCalendarClick(String time) {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"onCalendarClick[日历]" + time);
    }
  }

  @JavascriptInterface
  @Override
  public void hideNavigation() {
    if (ApiCenter.debug){
      LogUtils.e(TAG,"隐藏导航[hideNavigation]");
    }
  }

}
