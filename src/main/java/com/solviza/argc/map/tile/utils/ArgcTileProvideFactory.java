/*
 * Static entry point for building tile layers from a content tag and a scene. obtainTileProvide
 * uses the provider set through setTileProvider, which starts as ArgcDefaultMapTileProvider. If it
 * has been set to null, a private instance of this class is used, and that instance likewise
 * delegates to TileFactory.createTiles.
 */
package com.solviza.argc.map.tile.utils;

import androidx.annotation.NonNull;

import com.solviza.argc.map.tile.ArgcTileLog;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;

import java.util.List;

import maptile.TileFactory;

/**
 * 默认的实现BaseMapTileFun 的方式
 * <p>
 * BaseMapTileFun：根据tag content  和场景scene 构造的 tile
 */
public class ArgcTileProvideFactory implements ArgcMapTileProvider {

    /**
     * One provider shared by every caller until setTileProvider replaces it.
     */
    private static ArgcMapTileProvider tileProvider = new ArgcDefaultMapTileProvider();

    /**
     * 提供 BaseMapTileFun 瓦片
     *
     * @param content 瓦片 tag
     * @param scene   瓦片 场景
     * @return List<BaseMapTileFun>
     */
    public static List<BaseMapTileFun> obtainTileProvide(String content, String scene) {
        List<BaseMapTileFun> tiles;
        if (tileProvider != null) {
            tiles = tileProvider.provide(content, scene);
        }else {
            tiles = new ArgcTileProvideFactory().provide(content, scene);
        }
        // Logs only when ArgcxTileConfig.DEBUG is set; the list is returned either way.
        if (ArgcxTileConfig.DEBUG){
            ArgcTileLog.print("[BaseMapTileFun][内容提供]" + "[" + content + "]" + "[场景]" + "[" + scene + "]");
        }
        return tiles;
    }

    /**
     * Private, so instances are created only inside obtainTileProvide's null fallback.
     */
    private ArgcTileProvideFactory() {
    }

    /**
     * 设置自定义的 ArgcMapTileProvider
     *
     * @param tileProvider ArgcMapTileProvider
     */
    public static void setTileProvider(ArgcMapTileProvider tileProvider) {
        ArgcTileProvideFactory.tileProvider = tileProvider;
    }

    @NonNull
    @Override
    public List<BaseMapTileFun> provide(String content, String scene) {
        return obtainTiles(content, scene);
    }

    @Override
    public List obtainTiles(String content, String scene) {
        return TileFactory.createTiles(this, content, scene);

    }
}
