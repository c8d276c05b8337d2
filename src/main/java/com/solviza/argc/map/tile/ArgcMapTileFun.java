package com.solviza.argc.map.tile;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.map.tile.config.TileServiceJob;

/**
 * The app's own tile layer ("argc" tile config): tiles from the host saved for the "argc"
 * provider, with the layer and tile as query parameters. Without a host no tile is loaded.
 */
public class ArgcMapTileFun extends BaseMapTileFun implements ArgcMapTileType {

    public static final String PROVIDER = "argc";

    @Override
    public String getCacheName() {
        return "argcMap";
    }

    @Override
    public String mapTileType() {
        return PROVIDER;
    }

    @Override
    public String mapTileServiceProvider() {
        return PROVIDER;
    }

    @Override
    protected String getTileUrl(int x, int y, int z) {
        String host = TileServiceJob.getInstance().obtainTileServiceHost(PROVIDER);
        if (ObjectUtils.isEmpty(host)) {
            return null;
        }
        return setupHttpCommParam(host, x, y, z);
    }
}
