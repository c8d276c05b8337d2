package com.solviza.map.polygon.core;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.vo.HandleStyle;

/**
 * 逻辑关联参考点
 */
public interface IHandle extends IPolygonComponent {

    /**
     * 是否处于可触摸状态
     *
     * @return 若结果为 true，当前参考点是可触摸的，否则是不可点击的
     */
    boolean isTouchable();

    /**
     * 是否处于可见状态
     *
     * @return 若结果为 true，当前参考点是可见的，否则是不可见的
     */
    boolean isVisible();

    /**
     * 获取地图区域组件的绘制顺序
     *
     * @return 地图区域组件的绘制顺序
     */
    int getDrawOrder();

    /**
     * 使用 icon 来区分状态
     *
     * @return 当前参考点所使用的 icon
     */
    BitmapDescriptor getIcon();

    /**
     * Handle 坐标点获取
     *
     * @return 展示这个 annotation 的坐标点
     */
    LatLng getPosition();

    /**
     * 获取图标旋转角度
     *
     * @return 图标旋转角度
     */
    int getRotation();

    /**
     * 地图组件当前状态
     *
     * @return 当前地图组件的状态
     */
    int getStatus();

    /**
     * 最后展示的节点
     * 若 Handle 隐藏，则无所谓
     *
     * @return Handle 最后展示的节点
     */
    IVertex getIndicatedVertex();

    /**
     * 展示这个 handle 的坐标点
     * 点击 handle 隐藏但需要展示在某个节点上，则必须使用此 api 指定
     *
     * @param indicatedVertex 展示这个 handle 的坐标点
     */
    void indicate(IVertex indicatedVertex);

    /**
     * 设置是否可见
     *
     * @param visible true 可见，false 不可见
     */
    void setVisible(boolean visible);

    /**
     * 当前地图组件是否被销毁
     *
     * @return 若结果为 true 地图组件已被销毁，否则尚存于地图中
     */
    boolean isDestroyed();

    /**
     * 设置是否可点击
     *
     * @param isTouch 是否可点击
     */
    void setTouchable(boolean isTouch);

    /**
     * 销毁地图组件
     */
    void destroy();

    /**
     * 获取地图区域参考点的样式
     *
     * @return 地图区域参考点的样式
     */
    HandleStyle getStyle();

    /**
     * 设置地图区域参考点的样式
     *
     * @param style 地图区域参考点的样式
     */
    void setStyle(@NonNull HandleStyle style);

    /**
     * Registers a listener for changes of this handle. The boolean reports the registration
     * result. Pass the same instance to removeOnChangeListener to detach it.
     */
    boolean addOnChangeListener(@NonNull OnChangeListener listener);

    void removeOnChangeListener(@NonNull OnChangeListener listener);

    /**
     * Status listeners receive the new status value. Its meaning is specific to handles, as
     * described at IPolygonComponent#getStatus.
     */
    boolean addOnStatusChangeListener(@NonNull OnStatusChangeListener listener);

    void removeOnStatusChangeListener(@NonNull OnStatusChangeListener listener);

    /**
     * Requests a redraw of this handle on the map.
     */
    void invalidate();
}
