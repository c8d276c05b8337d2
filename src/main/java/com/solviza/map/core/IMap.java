/*
 * Joins map operations and listener setters into one interface, plus a teardown hook for library
 * use.
 */
package com.solviza.map.core;

import androidx.annotation.RestrictTo;

/**
 * 地图核心接口
 * <p>
 * 用于隐藏不同地图提供商之间的差别
 */
public interface IMap extends IMapFunctions, IMapListeners {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    void onDestroy();
}
