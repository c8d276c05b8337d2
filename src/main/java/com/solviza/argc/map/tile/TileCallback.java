/*
 * Callback an integrating app implements to say whether tiles are accepted, which tile layers to
 * build and the display scene, and to receive provider and sub-token updates.
 */
package com.solviza.argc.map.tile;

import java.util.List;

/**
 * 接入方初始化步骤:
 *
 *  1. FenviTraCallback
 *
 *  2. TileFunAttacher.??() 有三种方式
 *
 */
public interface TileCallback<T extends ArgcClosedLoop> {


    public abstract boolean accept();

    public abstract List<T> obtainBaseMapTileFuns();

    public abstract String tileDisplayScene();

    /**
     * 更新服务提供商(子token)
     */
    public abstract void tileServiceProviderUpdate(final String provider,final String subToken);
}
