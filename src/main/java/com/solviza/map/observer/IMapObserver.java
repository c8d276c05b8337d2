package com.solviza.map.observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.solviza.map.core.IMapFunctions;

/**
 * 地图观察者
 * <p>
 * MapManager keeps its observers in descending priority and registers each one with the host
 * lifecycle, so an observer may also carry OnLifecycleEvent methods. The sub-interfaces add the
 * callbacks MapManager and the touch dispatcher fan out.
 */
public interface IMapObserver extends LifecycleObserver {

    /**
     * Higher values are placed first. The default is {@link LandFuncHelper#DEFAULT_PRIORITY} (0).
     */
    default int getPriority() {
        return LandFuncHelper.DEFAULT_PRIORITY;
    }

    /**
     * Called by MapManager once the observer is in its list.
     */
    default void onAttach(@NonNull IMapFunctions map, Context context) {
    }

    /**
     * Called by MapManager after the observer has left its list.
     */
    default void onDetach() {
    }
}
