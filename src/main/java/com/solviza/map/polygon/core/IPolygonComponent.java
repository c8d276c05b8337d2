package com.solviza.map.polygon.core;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.amap.api.maps.model.LatLng;
import com.solviza.map.polygon.TouchType;

/**
 * Common base of polygons, vertices and handles. Status values are abstract, so compare a status
 * only against the constants of the concrete component type.
 */
public interface IPolygonComponent {
  // 坐标原点值
  LatLng NO_POSITION = new LatLng(0.0, 0.0);

  /**
   * 当前地图组件状态
   * 抽象状态，不同类型的地图组件的状态值意义不同
   *
   * @return 当前组件状态
   */
  int getStatus();

  /**
   * 地图绘制
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  void draw();

  /**
   * 事件处理
   *
   * @param event     {@link MotionEvent}
   * @param touchType 点击类型
   * @return 若接受到事件处理返回 true, 否则为 false
   */
  boolean onTouchEvent(MotionEvent event, TouchType touchType);

  /**
   * 获取组件所属的地图区域
   *
   * @return 组件所属的地图区域
   */
  @NonNull
  IPolygone getPolygon();
}
