package com.solviza.map.polygon.core;

import android.graphics.Point;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.callback.IPolygonHook;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.impl.PolygonHookManager;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.vo.HandleStyle;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.solviza.map.polygon.vo.VertexStyle;

import java.util.HashMap;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

/**
 * 地图区域
 */
public interface IPolygone extends IPolygonComponent {

    /**
     * 此几何物体(多边形)是否相交
     *
     * @param other 比较的几何类型
     * @return 若结果为 true 则两几何物体位置相交，否则不相交
     */
    boolean intersects(IPolygone other);

    /**
     * 记录各内在元素的标识，并使用它来决定那些元素需要重绘，那些不需要
     * 此方法在不同元素进行调用
     *
     * @param dirtyFlag 内在元素在地图上的发生变化的部分
     */
    void setDirty(int dirtyFlag);

    /**
     * 获取地图区域组件的绘制顺序
     *
     * @return 地图区域组件的绘制顺序
     */
    int getDrawOrder();

    /**
     * 获取地图区域组件顶点对象
     *
     * @return 地图区域组件顶点对象列表
     */
    @NonNull
    List<IVertex> getVertices();

    /**
     * 根据地图区域组地图区域组件顶点对象
     *
     * @param index  地图区域组件位置
     * @param vertex 地图区域组件点对象
     */
    void addNormalVertex(int index, @NonNull IVertex vertex);

    /**
     * 根据参考坐标系移动某一顶点的位置
     * 如果目标顶点为中点，则自动调整普通点的坐标
     *
     * @param vertex      需要移动的顶点
     * @param newPosition 要移到的位置 (经纬度)
     */
    void moveNormalVertex(@NonNull IVertex vertex, @NonNull LatLng newPosition);

    /**
     * 根据地图区域和地图区域组件顶点对象
     *
     * @param vertex 单个地图区域组件顶点对象
     */
    void removeNormalVertex(@NonNull IVertex vertex);

    /**
     * 上层 handle
     *
     * @return handle
     */
    @NonNull
    IHandle getHandle();

    /**
     * 父级多边形绘制者
     * 即 {@link PolygonPlotter} 对象本身
     *
     * @return 此多边形的逻辑绘制器
     */
    @NonNull
    PolygonPlotter getParent();

    /**
     * 获取顶点位移的 JTS 格式
     *
     * @return 顶点位移的 JTS 格式
     */
    @Nullable
    Geometry getJtsGeometry();

    /**
     * get area of polygone
     *
     * @return area of polygone or 0 when no area
     */
    @FloatRange(from = 0)
    double getArea();

    /**
     * get perimeter of polygone
     *
     * @return perimeter of polygone
     */
    @FloatRange(from = 0)
    double getPerimeter();

    /**
     * get area center position of {@link LatLng}
     *
     * @return area center of {@link LatLng} or null when no point
     */
    @Nullable
    LatLng getCenter();

    /**
     * 地图区域拟合角度
     *
     * @return 拟合角度
     */
    float getLinearFitAngle();

    /**
     * 设置可见性，具体查看 {@link #isVisible()}
     *
     * @param visible 是否可见
     */
    void setVisible(boolean visible);

    /**
     * 查看可见性
     *
     * @return 若结果为 true，当前地图区域是可见的，否则不可见
     */
    boolean isVisible();

    /**
     * 封闭状态
     * 直线段则为 false，多边形则为 true
     *
     * @return 当前状态
     */
    boolean isClosed();

    /**
     * 切换封闭状态
     *
     * @param close 是否封闭
     */
    void switchClose(boolean close);

    /**
     * 相交状态，闭环交叉
     *
     * @return true 相交，否则为 false
     */
    boolean isCrossed();

    /**
     * 记录当前地图区域组件是否被选中过
     *
     * @param selected 若参数为 ture 则为选中状态，否则为未选中
     */
    void setSelected(boolean selected);

    /**
     * 获取地图区域当前状态
     *
     * @return 当前状态
     */
    int getStatus();

    /**
     * 设置地图区域当前状态
     *
     * @param status 状态值
     */
    void setStatus(int status);

    /**
     * 记录当前地图区域组件是否被选中过
     * @return ture 则为选中状态，否则为未选中
     */
    boolean isSelected();

    /**
     * 地图区域组件是否可事件穿透
     *
     * @return 若结果为 true，当前地图区域是可触摸的，否则是不可点击的
     */
    boolean isTouchable();

    /**
     * 地图组件当前交点节点
     *
     * @return 当前交点节点
     */
    @Nullable
    IVertex getFocusedVertex();

    /**
     * 切换地图组件顶点类型
     *
     * @param vertex 目标顶点
     * @param type   期望切换到的顶点类型，可能值 {@link IVertex#TYPE_MIDDLE} and {@link IVertex#TYPE_NORMAL}
     */
    void switchVertexType(@NonNull IVertex vertex, int type);

    /**
     * 绘制地图
     * 如果存在未够处理渲染，则进行缓存处理
     */
    void invalidate();

    /**
     * 批量更新
     */
    void beginBatchUpdate();

    /**
     * 结束批量更新
     * 如果标识刷新，则调度刷新
     */
    void endBatchUpdate();

    /**
     * 根据多边形切换焦点顶点
     *
     * @param nextFocusVertex 需要切换到的顶点
     */
    void switchFocusVertex(@Nullable IVertex nextFocusVertex);

    /**
     * Single listener slots for handle, vertex and click events. They are separate from the
     * add/remove listener lists further down.
     */
    OnChangeListener getOnHandleChangeListener();

    void setOnHandleChangeListener(OnChangeListener onChangeListener);

    OnStatusChangeListener getOnHandleStatusChangeListener();

    void setOnHandleStatusChangeListener(OnStatusChangeListener onHandleStatusChangeListener);

    OnChangeListener getOnVertexChangeListener();

    void setOnVertexChangeListener(OnChangeListener onVertexChangeListener);

    OnStatusChangeListener getOnVertexStatusChangeListener();

    void setOnVertexStatusChangeListener(OnStatusChangeListener onVertexStatusChangeListener);

    OnClickListener getOnVertexClickListener();

    void setOnVertexClickListener(OnClickListener onVertexClickListener);

    OnClickListener getOnClickListener();

    void setOnClickListener(OnClickListener onClickListener);

    /**
     * Listener lists for the polygon itself. The boolean reports the registration result. Remove
     * with the same instance that was added.
     */
    boolean addOnChangeListener(@NonNull OnChangeListener listener);

    void removeOnChangeListener(@NonNull OnChangeListener listener);

    boolean addOnStatusChangeListener(OnStatusChangeListener listener);

    void removeOnStatusChangeListener(OnStatusChangeListener listener);

    /**
     * 编辑状态
     *
     * @param editable 若值为 true 当前状态为可编辑的，否则为不可编辑的
     */
    void setEditable(boolean editable);

    /**
     * frame of screen 的数组与 position 的大小一致
     */
    List<Point> getPoints();

    /**
     * Vertex coordinates in latitude/longitude. getPoints returns the matching screen points, and
     * its list has the same size as this one.
     */
    @NonNull
    List<LatLng> getPositions();

    boolean isEditable();

    /**
     * Replaces the polygon's coordinates with the given list. The list must not be null.
     */
    void setPositions(@NonNull List<LatLng> positions, boolean needLarge);

    IHistoryManager getHistoryManager();

    /**
     * Map access for projection, camera and markers. The distance label code converts between
     * screen points and coordinates through it, and it still checks the result for null.
     */
    @NonNull
    IMapFunctions getMapFunctions();

    /**
     * 判断点是否在多边形内
     */
    boolean contains(LatLng position);

    void destroy();

    /**
     * 简化
     */
    void simplify(double dValue);

    /**
     * 是否仅仅编辑激活
     *
     * @param value 缺省
     */
    void setActivated(boolean value);

    /**
     * 是否仅仅是激活
     *
     * @return 是否激活
     */
    boolean isActivated();

    /**
     * Tags live under two key types, int and String. Values set must be non-null. getTag is
     * nullable, so a key with no tag yields null.
     */
    @Nullable
    Object getTag(int key);

    @Nullable
    Object getTag(String key);

    void setTag(int key, @NonNull Object tag);

    /**
     * MapViewDistanceTextHandler stores each distance marker here under its key plus the
     * inner/outer flag. For example "ab" with true gives "abtrue".
     */
    void setTag(String key, @NonNull Object tag);

    void removeTag(int key);

    void removeTag(String key);

    /**
     * 参考点是否可见
     */
    void setHandleVisible(boolean visible);

    /**
     * 参考点创建状态
     *
     * @return 参考点创建状态
     */
    boolean isHandleCreated();

    /**
     * 可缺省 记录参考点可见状态
     */
    boolean isHandleVisible();

    /**
     * 以字符串 key 存放的 tag 集合
     * 它支持当前业务 key 定制复杂扩展需求
     */
    HashMap<String, Object> obtainTagsCompat();

    /**
     * Called from MapViewDistanceTextHandler's status listener when the status maps to code 65536.
     */
    void tryClearTagsCompat();

    /**
     * 是否可点击
     *
     * @param touchable 是否可点击
     */
    void setTouchable(boolean touchable);

    boolean isDestroyed();

    /**
     * 是否被焦点状态
     *
     * @return 是否被焦点
     */
    boolean isFocused();

    /**
     * 更新中点
     */
    void updateMiddleVertices();

    /**
     * Default styles for vertices and handles. Both setter and getter are non-null.
     */
    void setDefaultVertexStyle(@NonNull VertexStyle vertexStyle);

    @NonNull
    VertexStyle getDefaultVertexStyle();

    void setDefaultHandleStyle(@NonNull HandleStyle handleStyle);

    @NonNull
    HandleStyle getDefaultHandleStyle();

    @NonNull
    PolygonStyle getStyle();

    void setStyle(@NonNull PolygonStyle polygonStyle);

    /**
     * 设置绘制顺序
     * @param drawOrder 绘制顺序
     */
    void setDrawOrder(int drawOrder);

    /**
     * Pass the same hook instance to unregisterHook to detach it.
     */
    void registerHook(@NonNull IPolygonHook hook);

    void unregisterHook(@NonNull IPolygonHook hook);

    PolygonHookManager getHookManager();
}
