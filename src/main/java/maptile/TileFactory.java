/*
 * Turns a map type and a map source into an ordered tile list whose first entry is always a
 * PlacehoderTile. Known pairs append a base layer and then, except for vector with zkxt, a
 * TianMapImgCiaTile annotation layer.
 */
package maptile;

import com.solviza.argc.map.tile.ArgcTileLog;
import com.solviza.argc.map.tile.arcgis.ArcGisImgMapTileFun;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.tdtmap.PlacehoderTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgNormalTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile;
import com.solviza.argc.map.tile.utils.ArgcMapTileProvider;
import com.solviza.argc.map.tile.zkxt.ZkxtImgMapTileFun;
import com.solviza.argc.map.tile.zkxt.ZkxtVecMapTileFun;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据图源和地图类型创建瓦片列表
 */
public final class TileFactory {
    /**
     * Example: mapType "vector" with mapSource "zkxt" gives [PlacehoderTile, ZkxtVecMapTileFun],
     * the only two-tile result.
     */
    public static List createTiles(ArgcMapTileProvider tileProvider, String mapSource, String mapType) {
        List tiles = new ArrayList<>();



        //0，占位
        tiles.add(new PlacehoderTile());

        // A null mapType becomes "null" through the "" prefix and, like any unlisted type, matches
        // no case, so only the placeholder is returned.
        switch ("" + mapType) {
            case "vector":

                //1,图源
                switch ("" + mapSource) {
                    // A source not named below matches none of these cases and adds nothing after
                    // the placeholder.
                    case "tianmap":
                        tiles.add(new TianMapImgNormalTile());//1，添加矢量图的正常图源
                        //2，图注
                        tiles.add(new TianMapImgCiaTile());
                        break;
                    case "zkxt":
                        tiles.add(new ZkxtVecMapTileFun());//1，注意没有添加矢量的图注
                        break;
                    case "arcgis":
                        // Vector arcgis builds the same two layers as vector tianmap.
                        tiles.add(new TianMapImgNormalTile());//arcgis矢量使用天地图矢量图源
                        //注记
                        tiles.add(new TianMapImgCiaTile());
                        break;
                }
                break;
            case "img":

                //图源
                switch ("" + mapSource) {
                    case "tianmap":
                        tiles.add(new TianMapImgTile());//1，添加影像图的正常图源

                        //2，影像图注记
                        tiles.add(new TianMapImgCiaTile());
                        break;
                    case "zkxt":
                        tiles.add(new ZkxtImgMapTileFun());

                        //图注
                        tiles.add(new TianMapImgCiaTile());//天地图
                        break;
                    case "arcgis":
                        // Every img source shares TianMapImgCiaTile as its annotation layer; only
                        // the base tile differs.
                        tiles.add(new ArcGisImgMapTileFun());

                        //图注
                        tiles.add(new TianMapImgCiaTile());//天地图
                        break;
                }
                break;
        }

        // The log string is assembled only while the debug flag is on.
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun][" + "内容提供" + "][" + mapSource + "][场景][" + mapType + "]");
        }
        // The returned list always holds at least the placeholder.
        return tiles;
    }
}
