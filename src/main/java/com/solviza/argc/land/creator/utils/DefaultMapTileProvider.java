/*
 * Turns tile-cache configurations into the ordered list of tile layers for the map. Each enabled
 * config adds layers according to its category. Every layer gets a cache manager from one shared
 * TileCacheManagerFactory, built from the config's cache type and cache time. The tdt and
 * tdtnormal categories each add three layers: a placeholder, an image base layer and an annotation
 * layer. Unknown categories and disabled entries add nothing.
 */
package com.solviza.argc.land.creator.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.TileConfig;
import com.solviza.argc.map.tile.ArgcMapTileFun;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.GoogleMapTileFun;
import com.solviza.argc.map.tile.TileCacheManagerFactory;
import com.solviza.argc.map.tile.tdtmap.PlacehoderTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgNormalTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile;

import java.util.ArrayList;
import java.util.List;

public class DefaultMapTileProvider implements IMapTileProvider {

    /**
     * 获取地图图层数据
     */
    @NonNull
    @Override
    public List<BaseMapTileFun> provide(List<TileConfig> cacheConfig) {

        // A null or empty config list yields an empty list, never null, as @NonNull promises.
        List<BaseMapTileFun> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(cacheConfig)) {

            TileCacheManagerFactory tileCacheManagerFactory = new TileCacheManagerFactory();

            for (TileConfig config : cacheConfig) {

                if (!config.enabled) {
                    continue;
                }

                // Layers are appended in config order. Example: configs [google, tdt] give the
                // Google layer, then placeholder, image and annotation.
                switch (config.category) {

                    case "argc": {
                        BaseMapTileFun argcMapTileFun = new ArgcMapTileFun();
                        // The cache key is the category itself, so argc and google tiles are
                        // cached separately.
                        argcMapTileFun.setTileCacheManager(tileCacheManagerFactory.create(config.cacheType, config.category, config.cacheTime));
                        list.add(argcMapTileFun);
                        break;
                    }

                    case "google": {
                        BaseMapTileFun googleMapTileFun = new GoogleMapTileFun();
                        googleMapTileFun.setTileCacheManager(tileCacheManagerFactory.create(config.cacheType, config.category, config.cacheTime));
                        list.add(googleMapTileFun);
                        break;
                    }

                    case "tdt": {

                        //添加天地图
                        list.add(new PlacehoderTile());//占位符图层
                        BaseMapTileFun tianMapNormal = new TianMapImgTile();//底图图层

                        // Cache keys here are fixed per layer rather than taken from
                        // config.category, so image and annotation tiles get separate caches.
                        tianMapNormal
                                .setTileCacheManager(tileCacheManagerFactory.create(config.cacheType, "tdt-img", config.cacheTime));

                        list.add(tianMapNormal);


                        BaseMapTileFun tianMapCia = new TianMapImgCiaTile();


                        tianMapCia
                                .setTileCacheManager(tileCacheManagerFactory.create(config.cacheType, "tdt-cia", config.cacheTime));

                        list.add(tianMapCia);

                        break;
                    }
                    case "tdtnormal": {

                        //添加天地图
                        list.add(new PlacehoderTile());//占位符图层
                        BaseMapTileFun tianMapNormal = new TianMapImgNormalTile();

                        tianMapNormal
                                .setTileCacheManager(tileCacheManagerFactory.create(config.cacheType, "tdt-img-normal", config.cacheTime));

                        list.add(tianMapNormal);


                        BaseMapTileFun tianMapCia = new TianMapImgCiaTile();


                        // Same "tdt-cia" key as in the tdt case, so both categories share one
                        // annotation cache. Only the base layer differs: TianMapImgNormalTile with
                        // the "tdt-img-normal" key.
                        tianMapCia
                                .setTileCacheManager(tileCacheManagerFactory.create(config.cacheType, "tdt-cia", config.cacheTime));

                        list.add(tianMapCia);

                        break;
                    }
                }
            }

        }

        return list;
    }
}
