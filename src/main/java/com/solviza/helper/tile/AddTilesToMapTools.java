/*
 * Builds a fixed list of three tile layer configs (tdtnormal, argc and tdt), all disabled. It
 * enables the one whose category matches the requested name, then hands the list to
 * MapTileUtils.addTilesToMap for the given map.
 */
package com.solviza.helper.tile;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.TileConfig;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.map.impl.MapManager;

import java.util.ArrayList;
import java.util.List;

public class AddTilesToMapTools {
    /**
     * 指定底图加载
     *
     * @param imap                        地图组件
     * @param useDefaultTrangeTileCategry
     */
    public static void loadTianmapByCategory(MapManager imap, String useDefaultTrangeTileCategry) {
        List<TileConfig> list = new ArrayList<>();

        TileConfig config1 = new TileConfig();
        config1.category = "tdtnormal";
        config1.enabled = false;

        TileConfig config2 = new TileConfig();
        config2.category = "argc";
        config2.enabled = false;

        TileConfig config3 = new TileConfig();
        config3.category = "tdt";
        config3.enabled = false;

        list.add(config1);
        list.add(config2);
        list.add(config3);

        // With a null or empty category, all three configs reach addTilesToMap disabled.
        List<TileConfig> tiles = list;
        //指定加载一个图层
        if (ObjectUtils.isNotEmpty(useDefaultTrangeTileCategry)) {
            // peek changes the same TileConfig objects, and toList is the terminal step that makes
            // it run. For example, "argc" gives [tdtnormal off, argc on, tdt off]. An unknown name
            // leaves all three off, and the match is case-sensitive.
            tiles = Stream.ofNullable(list).peek(value -> {
                boolean isEquals = useDefaultTrangeTileCategry.equals(value.category);
                if (isEquals) {
                    value.enabled = true;
                }
            }).toList();
        }
        MapTileUtils.addTilesToMap(tiles, imap);
    }
}
