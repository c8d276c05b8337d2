package com.solviza.argcx.eyerecognition.html;

/**
 * Actions a web page asks of the native host. Coordinates and time are passed as strings exactly
 * as the page sent them.
 */
public interface IHtmlAction {

  /**
   * 点击图片
   *
   * @param path 大图Url
   */
  void onImageClick(String path);

  /**
   * 调用分享弹窗
   *
   * @param title 标题
   * @param describe 描述
   * @param url 跳转Url
   * @param imgPath 图片
   * @param iconPath 分享图标
   */
  void onShareClick(String title, String describe, String url, String imgPath, String iconPath);

  /**
   * 地图导航
   *
   * @param lat 纬度
   * @param lng 经度
   * @param district 地区
   */
  void onMapNavigation(String lat, String lng, String district);

  /**
   * 获取token
   *
   * @return token
   */
  String token();

  /**
   * 关闭页面
   */
  void finish();

  /**
   * 调用日历接口
   */
  void getCalendar();

  /**
   * 日历接口回调
   *
   * @param time 时间
   */
  void onCalendarClick(String time);

  /**
   * 隐藏导航栏
   */
  void hideNavigation();
}
