/*
 * Static share helpers for a WeatherShareAction that ignore their argument: info and map functions
 * come back null, the title is empty, the status is zero, and both void methods do nothing.
 */
package com.solviza.argc.weather;

import android.util.Pair;
import android.view.ViewGroup;

import com.solviza.map.core.IMapFunctions;

public final class WeatherShareKt {

    /**
     * Callers get a null Pair here and must check for it before reading either half.
     */
    public static final Pair getShareInfo(WeatherShareAction getShareInfo) {
        return null;
    }

    public static final String getShareTitle(WeatherShareAction shareTitle) {

        return "";
    }

    public static final IMapFunctions getMapFunctions(WeatherShareAction mapFunctions) {

        return null;
    }

    public static final int getShareStatus(WeatherShareAction shareStatus) {

        return 0;
    }

    public static final void prepareShare(WeatherShareAction prepareShare) {

    }

    public static final void attachShareView(WeatherShareAction attachShareView, ViewGroup shareViewContainer) {

    }
}
