package com.solviza.argc.map.tile;

import androidx.annotation.NonNull;

import com.solviza.argc.map.tile.config.ArgcxTileConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens showing tile layers, told when the user switches the tile service provider.
 */
public class ArgcTileObservable {

    private final List<TileCallback> mObservers = new CopyOnWriteArrayList<>();

    /**
     * Registering the same callback twice does nothing.
     */
    public void registerObserver(@NonNull TileCallback callback) {
        if (!mObservers.contains(callback)) {
            mObservers.add(callback);
        }
    }

    public void unregisterObserver(@NonNull TileCallback callback) {
        mObservers.remove(callback);
    }

    /**
     * The registered callbacks (read-only).
     */
    public List<TileCallback> getObservers() {
        return Collections.unmodifiableList(mObservers);
    }

    /**
     * Tells every callback that accepts updates that the provider is now the given one, with the
     * current sub token.
     */
    public void notifyTileServiceProviderUpdate(String provider) {
        for (TileCallback callback : mObservers) {
            if (callback.accept()) {
                callback.tileServiceProviderUpdate(provider, ArgcxTileConfig.getSubToken());
            }
        }
    }
}
