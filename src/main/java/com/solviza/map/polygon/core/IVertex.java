package com.solviza.map.polygon.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.vo.VertexStyle;

import java.util.List;

/**
 * 地图多边形的点
 */
public interface IVertex extends IPolygonComponent, Cloneable {

    /**
     * Vertex types. Normal vertices define the shape. When a middle vertex is moved,
     * moveNormalVertex adjusts the normal vertices instead.
     */
    int TYPE_NORMAL = 1;
    int TYPE_MIDDLE = 2;

    /**
     * 获取地图顶点图标资源
     *
     * @return 地图顶点图标资源
     */
    BitmapDescriptor getIcon();

    /**
     * 获取 {@link IVertex} 所处的坐标位置
     *
     * @return 坐标位置
     */
    @NonNull
    LatLng getPosition();

    /**
     * 获取地图区域组件的绘制顺序
     *
     * @return 地图区域组件的绘制顺序
     */
    int getDrawOrder();

    /**
     * 获取当前地图区域点是否可触摸
     *
     * @return 若结果为 true，当前地图区域的点是可触摸的，否则是不可点击的
     */
    boolean isTouchable();

    /**
     * 获取当前地图区域点是否可见
     *
     * @return 若结果为 true，当前地图区域的点是可见的，否则是不可见的
     */
    boolean isVisible();

    /**
     * 设置可触摸
     *
     * @param touchable 是否可触摸
     */
    void setTouchable(boolean touchable);

    /**
     * 地图顶点类型
     *
     * @return 地图顶点类型，可能值如下{@link #TYPE_NORMAL} ,{@link #TYPE_MIDDLE}
     */
    int getType();

    /**
     * 设置地图顶点类型
     *
     * @param type 地图顶点类型，可能值如下{@link #TYPE_NORMAL} ,{@link #TYPE_MIDDLE}
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    void setType(int type);

    /**
     * 该点的标识符
     *
     * @return 该点的标识符
     */
    String getId();

    /**
     * 设置可见性，具体查看 {@link #isVisible()}
     */
    void setVisible(boolean visible);

    /**
     * Library-only. Outside callers move vertices through IPolygone#moveNormalVertex, so that
     * middle vertices are handled.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    void setPosition(@NonNull LatLng position);

    void setSelected(boolean selected);

    boolean isSelected();

    void setActivated(boolean activated);

    boolean isActivated();

    /**
     * 地图组件当前状态
     *
     * @return 当前地图组件的状态
     */
    int getStatus();

    boolean isFocused();

    /**
     * 销毁当前地图区域的点
     * 从地图视图上移除并从结构中删除
     * 销毁之后无法重新初始化
     */
    void destroy();

    /**
     * 获取左右顶点的顶点
     *
     * @return left right
     */
    @NonNull
    Pair<IVertex, IVertex> getSiblings();

    /**
     * 当前地图组件是否被销毁
     *
     * @return 若结果为 true 地图组件已被销毁，否则尚存于地图中
     */
    boolean isDestroyed();

    OnClickListener getOnClickListener();

    void setOnClickListener(OnClickListener onClickListener);

    /**
     * Returns IVertex rather than Object, so callers need no cast.
     */
    IVertex clone();

    @NonNull
    VertexStyle getStyle();

    void setStyle(@NonNull VertexStyle vertexStyle);

    void invalidate();

    boolean addOnChangeListener(@NonNull OnChangeListener listener);

    void removeOnChangeListener(@NonNull OnChangeListener listener);

    boolean addOnStatusChangeListener(@NonNull OnStatusChangeListener listener);

    void removeOnStatusChangeListener(@NonNull OnStatusChangeListener listener);

    /**
     * The listeners currently registered through the add methods above.
     */
    List<OnChangeListener> getOnChangeListeners();

    List<OnStatusChangeListener> getOnStatusChangeListeners();

    /**
     * Library-only. Copies state from source onto this vertex.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    void copyFrom(IVertex source);
}
