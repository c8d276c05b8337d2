/*
 * Static helpers that ignore the handler passed in: tiles are reported as disabled, and the tile
 * list is a new, empty ArrayList.
 */
package com.solviza.argc.weather;

import java.util.ArrayList;
import java.util.List;

public final class MapTileHandlerKt {
    public static boolean isTileEnabled(final BaseMapTileFunHandler handler) {
        return false;
    }

    public static List getTileList(final BaseMapTileFunHandler handler) {
        return  new ArrayList<>();
    }
}
