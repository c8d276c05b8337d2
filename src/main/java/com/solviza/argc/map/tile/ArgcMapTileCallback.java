package com.solviza.argc.map.tile;

import com.solviza.map.impl.MapManager;

import java.util.List;

/**
 * A screen whose base map tile layers are observers of its MapManager and follow the user's tile
 * provider (ArgcTileObservable). The defaults come from MapTileObserverHelper and
 * TileCallbackHelper; the screen says which scene its layers are for (tileDisplayScene).
 */
public interface ArgcMapTileCallback extends TileCallback<BaseMapTileFun> {

    @Override
    default boolean accept() {
        return TileCallbackHelper.isEnabled(this);
    }

    /**
     * The layers for the current provider and this screen's scene.
     */
    @Override
    default List<BaseMapTileFun> obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    default void tileServiceProviderUpdate(String provider, String subToken) {
        TileCallbackHelper.logUpdate(this, provider, subToken);
    }

    /**
     * Replaces the old layers (placeholders stay) by those of the new provider.
     *
     * @return the layers now in use
     */
    default List onTileServiceProviderUpdate(List baseMapTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, baseMapTileFuns, mapManager);
    }

    /**
     * Adds this screen's layers to the map.
     *
     * @return the layers added
     */
    default List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }
}
