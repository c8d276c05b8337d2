package com.solviza.argc.map.tile;

/**
 * A tile layer served by a tile provider (arcgis, zkxt, ...) through the gateway: its layer name,
 * its provider, and how its tile address is built (TileUrlBuilder holds the shared steps).
 */
public interface ArgcMapTileType {

    /**
     * Layer name sent as LAYER (e.g. "World_Imagery").
     */
    String mapTileType();

    /**
     * Provider whose saved host serves the layer (e.g. "arcgis").
     */
    String mapTileServiceProvider();

    /**
     * The tile address for a host: query parameters added, host resolved.
     */
    default String setupQueryParameter(String url, int col, int row, int zoom) {
        return TileUrlBuilder.fetchTileUrl(this, url, col, row, zoom);
    }

    /**
     * Adds the layer and tile query parameters to a host address.
     */
    default String setupHttpCommParam(String url, int col, int row, int zoom) {
        return TileUrlBuilder.appendQueryParams(this, url, col, row, zoom);
    }

    /**
     * Falls back to the provider's saved host when the address is empty.
     */
    default String peek(String url, int col, int row, int zoom) {
        return TileUrlBuilder.resolveHost(this, url, col, row, zoom);
    }
}
