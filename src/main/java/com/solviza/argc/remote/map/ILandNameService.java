/*
 * Decides whether a land's name is shown beside its polygon, judged from the camera position, the
 * polygon and the land. It also adds, refreshes, queries and removes the shown name for each
 * polygon.
 */
package com.solviza.argc.remote.map;

import com.amap.api.maps.model.CameraPosition;
import com.solviza.argc.remote.land.Land;
import com.solviza.map.polygon.core.IPolygone;

public interface ILandNameService {

    /**
     * 判断地名的可见状态
     */
    boolean isLandNameVisible(CameraPosition cameraPosition, IPolygone polygone, Land land);

    /**
     * 判断地名的可见状态
     *
     * @return 是否可见
     */
    @Deprecated
    boolean isLandNameVisible(IPolygone polygone, Land land);

    /**
     * 更新地名数据
     */
    void updateLandName(IPolygone polygone, Land land);

    /**
     * 地名是否已经展示
     */
    boolean hasLandName(IPolygone polygone);

    /**
     * 添加展示地名
     */
    void addLandName(IPolygone polygone, Land land);

    /**
     * 移除展示地名
     */
    void removeLandName(IPolygone polygone);
}
