package com.solviza.map.polygon.callback;

import com.solviza.map.polygon.core.IPolygonComponent;

/**
 * 地图组件改变监听器
 */
public interface OnChangeListener {

    /**
     * 组件改变监听
     *
     * @param component  可能的地图组件
     * @param changeCode 组件发生变化的标识
     */
    void onChanged(IPolygonComponent component, int changeCode);

    /**
     * 绘制开始监听
     *
     * @param component 可能的地图组件
     */
    default void beginDraw(IPolygonComponent component) {
    }

    /**
     * 绘制结束监听
     *
     * @param component 可能的地图组件
     */
    default void endDraw(IPolygonComponent component) {
    }
}
