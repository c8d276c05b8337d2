/*
 * Creates map views through a replaceable factory: when a proxy is set with setProxy it builds the
 * view, otherwise an AMapTextureViewCore is made. All three methods share the class lock.
 */
package com.solviza.map.impl;

import android.content.Context;

import com.solviza.map.compat.IMapView;

public class MapViewCreator {
    private static IMapViewCreator proxy;

    public synchronized static IMapView create(Context context) {
        if (proxy != null) {
            return proxy.create(context);
        }
        return new AMapTextureViewCore(context);
    }

    public synchronized static void setProxy(IMapViewCreator proxy) {
        MapViewCreator.proxy = proxy;
    }

    public synchronized static IMapViewCreator getProxy() {
        return proxy;
    }
}
