/*
 * Its three callbacks mirror Android's ComponentCallbacks2: configuration change, low memory, and
 * memory trim with a level.
 */
package com.solviza.map.observer;

import android.content.res.Configuration;

/**
 * 内存与配置变化观察者: MapManager forwards its ComponentCallbacks2 calls.
 */
public interface IMapMemoryObserver extends IMapObserver {

    void onConfigurationChanged(Configuration configuration);

    void onLowMemory();

    void onTrimMemory(int level);
}
