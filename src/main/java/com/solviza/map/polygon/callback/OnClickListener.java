/*
 * Tap callback; PolygonPlotter holds one for polygons and one for vertices.
 */
package com.solviza.map.polygon.callback;

import com.solviza.map.polygon.core.IPolygonComponent;

/**
 * 地图组件点击监听器 (polygon body, vertex).
 */
public interface OnClickListener {

    void onClick(IPolygonComponent component);
}
