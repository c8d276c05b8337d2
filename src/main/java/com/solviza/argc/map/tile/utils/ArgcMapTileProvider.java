package com.solviza.argc.map.tile.utils;

import androidx.annotation.NonNull;

import com.solviza.argc.map.tile.BaseMapTileFun;

import java.util.List;

public interface ArgcMapTileProvider {

    /**
     * 提供 BaseMapTileFun 瓦片
     * @param content 瓦片 tag
     * @param scene 瓦片 场景
     * @return List<BaseMapTileFun>
     */
    @NonNull
    List<BaseMapTileFun> provide(String content, String scene);

    /**
     * 通过tag 及场景 获取瓦片
     *
     * @param content 根据tag 获取瓦片
     * @param scene   根据场景 渲染瓦片
     * @return list
     */
    List<BaseMapTileFun> obtainTiles(String content, String scene);
}
