/*
 * Builds and tears down the lists of tile layers handed to a MapManager. Each add method creates a
 * placeholder tile, an image tile and a Cia tile in that order, registers each as an observer of
 * the MapManager and returns them in that same order. removeTiles takes such a list back and
 * unregisters every tile in it. addSaliteTile first lets the shared static handler supply the
 * whole list instead.
 */
package com.solviza.argc.weather.tianmap;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.tdtmap.PlacehoderTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgNormalTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile;
import com.solviza.argc.weather.BaseMapTileFunHandlerImpl;
import com.solviza.map.impl.MapManager;

import java.util.ArrayList;
import java.util.List;

public class TdtTileUtils {

    /**
     * Shared, public and mutable handler consulted by addSaliteTile; replacing or nulling it
     * changes what every later call returns.
     */
    public static BaseMapTileFunHandlerImpl mBaseMapTileFunHandler = new BaseMapTileFunHandlerImpl();

    /**
     * The tiles are registered before the list is returned, so the caller must pass this same list
     * to removeTiles to detach them.
     */
    public static List<BaseMapTileFun> addNormalTile(MapManager mapManager) {
        List<BaseMapTileFun> tiles = new ArrayList<>();
        // The placeholder goes first so that it is the first entry in the returned list and the
        // first observer added.
        PlacehoderTile placehoderTile = new PlacehoderTile();
        mapManager.addObserver(placehoderTile);
        tiles.add(placehoderTile);
        TianMapImgNormalTile normalTile = new TianMapImgNormalTile();
        mapManager.addObserver(normalTile);
        tiles.add(normalTile);
        TianMapImgCiaTile ciaTile = new TianMapImgCiaTile();
        mapManager.addObserver(ciaTile);
        tiles.add(ciaTile);
        return tiles;
    }

    /**
     * Same layout as addNormalTile, but uses TianMapImgTile as the middle layer.
     */
    public static List<BaseMapTileFun> addSaliteTile(MapManager mapManager) {
        // When the handler accepts, its list is returned as is and nothing is registered on
        // mapManager here.
        if (mBaseMapTileFunHandler != null && mBaseMapTileFunHandler.accept()) {
            return mBaseMapTileFunHandler.apply();
        }
        List<BaseMapTileFun> tiles = new ArrayList<>();
        PlacehoderTile placehoderTile = new PlacehoderTile();
        mapManager.addObserver(placehoderTile);
        tiles.add(placehoderTile);
        TianMapImgTile normalTile = new TianMapImgTile();
        mapManager.addObserver(normalTile);
        tiles.add(normalTile);
        TianMapImgCiaTile ciaTile = new TianMapImgCiaTile();
        mapManager.addObserver(ciaTile);
        tiles.add(ciaTile);
        return tiles;
    }

    /**
     * A null or empty list is a no-op; a null mapManager makes the loop run without unregistering
     * anything.
     */
    public static void removeTiles(MapManager mapManager, List<BaseMapTileFun> tiles) {
        if (ObjectUtils.isNotEmpty(tiles)) {
            for (BaseMapTileFun tile : tiles) {
                if (mapManager != null) {
                    mapManager.removeObserver(tile);
                }
            }
        }
    }


    /**
     * Private constructor so the class is used only through its static methods.
     */
    private TdtTileUtils() {
    }
}
