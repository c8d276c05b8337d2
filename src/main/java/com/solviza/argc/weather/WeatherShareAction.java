/*
 * Declares what a weather screen supplies for screenshot sharing: the view to capture with its
 * minimum image height, the current location text, the satellite mode, the map functions and the
 * share triggers.
 */
package com.solviza.argc.weather;

import android.util.Pair;
import android.view.ViewGroup;

import com.solviza.map.core.IMapFunctions;

public interface WeatherShareAction {

  /**
   * 打开截图
   */
  void openShare(ViewGroup fullContainer);

  /**
   * 获取当前位置
   */
  String obtainCurrLocation();

  /**
   * 获取地图当前的卫星模式
   */
  int obtainSatelliteType();

  /**
   * 返回的内容 取第一个为截图需要拉取的 ViewGroup 对象， 第二个为返回的图片最低高度
   */
  Pair<ViewGroup, Integer> obtainTarget();


  IMapFunctions obtainMapFunctions();

  /**
   * 打开分享操作
   */
  void displayShare();

}
