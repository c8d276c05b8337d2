package com.solviza.argc.weather;

import com.solviza.argc.map.tile.BaseMapTileFun;

import java.util.List;

/**
 * Pairs a yes/no check, accept, with apply, which returns the list of BaseMapTileFun layers to
 * load.
 */
public interface BaseMapTileFunHandler {

    /**
     * 判断当前 {@link BaseMapTileFun} 是否生效。
     */
    boolean accept();

    /**
     * 返回要加载的图层列表。
     */
    List<BaseMapTileFun> apply();

}
