package com.solviza.map.observer;

import android.content.Context;

import com.solviza.map.core.IMapFunctions;

/**
 * The default behaviour of a map observer (IMapObserver) for observers that keep it: no priority
 * of their own (0, so MapManager places them after every observer with a higher priority), and
 * nothing to do when MapManager attaches or detaches them.
 */
public final class LandFuncHelper {

    public static final int DEFAULT_PRIORITY = 0;

    private LandFuncHelper() {
    }

    public static int getPriority(IMapObserver observer) {
        return DEFAULT_PRIORITY;
    }

    public static void onAttach(IMapObserver observer, IMapFunctions map, Context context) {
    }

    public static void onDetach(IMapObserver observer) {
    }
}
