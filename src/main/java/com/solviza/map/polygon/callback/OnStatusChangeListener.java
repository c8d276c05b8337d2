package com.solviza.map.polygon.callback;

import com.solviza.map.polygon.core.IPolygonComponent;

/**
 * 状态变化监听器
 */
public interface OnStatusChangeListener {

    /**
     * 组件状态变化监听
     *
     * @param component 可能的地图组件
     * @param status    组件的新状态值
     */
    void onStatusChanged(IPolygonComponent component, int status);
}
