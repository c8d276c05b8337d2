/*
 * Bridges the map's listener callbacks to one observer list kept in descending priority. The
 * constructor installs one listener per map event; each walks mObservers when the event fires and
 * forwards it to observers implementing the matching interface. Touches go through a separate
 * dispatcher that shares the same list. addObserver and removeObserver also attach or detach each
 * observer and register it with the lifecycle when one is set. The manager registers itself for
 * the context's configuration and memory callbacks, and onDestroy removes that registration.
 */
package com.solviza.map.impl;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.IndoorBuildingInfo;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.solviza.map.core.IMap;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.core.IMapTouchEventDispatcher;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.IMapIndoorBuildingActiveObserver;
import com.solviza.map.observer.IMapLoadObserver;
import com.solviza.map.observer.IMapMemoryObserver;
import com.solviza.map.observer.IMapMyLocationChangeObserver;
import com.solviza.map.observer.IMapObserver;
import com.solviza.map.observer.IMapPOIClickObserver;
import com.solviza.map.observer.IMapPolylineClickObserver;

import java.util.LinkedList;

public class MapManager implements ComponentCallbacks2 {

    public static boolean DEBUG = false;

    protected final Context context;
    protected final IMap map;
    /**
     * Kept in descending priority by addObserver. The same list instance is handed to the touch
     * dispatcher, so adding or removing here also changes who receives touch events.
     */
    protected final LinkedList<IMapObserver> mObservers = new LinkedList<>();

    /**
     * Optional. Observers added or removed while it is set are added to or removed from it as
     * well.
     */
    private Lifecycle lifecycle;
    private IMapTouchEventDispatcher mapTouchEventDispatcher;
    private boolean bringMarkerToFrontOnItClick; // false keeps the marker's z index unchanged when it is clicked.
    private boolean clampMapOnMarkerClick = true; // true if the marker click consumes the event, default value is true.

    /**
     * Package-private. Every listener set here reads mObservers when its event fires, so observers
     * added later still receive events.
     */
    MapManager(Context context, IMap map) {
        this.context = context;
        this.map = map;

        // The default dispatcher receives this exact list, not a copy.
        setMapTouchEventDispatcher(new MapTouchEventDispatcher(context, mObservers, map));
        // Balanced by onDestroy; until then the context holds a reference to this manager.
        context.registerComponentCallbacks(this);
        // Observers present at load time are notified here; an observer that arrives after loading
        // gets the event replayed in addObserver instead.
        map.setOnMapLoadedListener(() -> {
            for (IMapObserver observer : mObservers) {
                if (observer instanceof IMapLoadObserver) {
                    ((IMapLoadObserver) observer).onMapLoaded();
                }
            }
        });
        // Updates during a camera move and the end of the move both go to the same observer type,
        // in list order.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                for (IMapObserver observer : mObservers) {
                    if (observer instanceof IMapCameraChangeObserver) {
                        ((IMapCameraChangeObserver) observer).onCameraChange(cameraPosition);
                    }
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                for (IMapObserver observer : mObservers) {
                    if (observer instanceof IMapCameraChangeObserver) {
                        ((IMapCameraChangeObserver) observer).onCameraChangeFinish(cameraPosition);
                    }
                }
            }
        });
        map.setOnIndoorBuildingActiveListener(indoorBuildingInfo -> {
            for (IMapObserver observer : mObservers) {
                if (observer instanceof IMapIndoorBuildingActiveObserver) {
                    ((IMapIndoorBuildingActiveObserver) observer).onIndoorBuilding(indoorBuildingInfo);
                }
            }
        });
        // Marker clicks do not reach observers through this listener; the touch dispatcher reports
        // them. When bringing to front is disabled, the marker's current z index is set on it
        // again.
        map.setOnMarkerClickListener(marker -> {
            if (!bringMarkerToFrontOnItClick) {
                marker.setZIndex(marker.getZIndex());
            }
            return clampMapOnMarkerClick; // (Default) true will intercept event.
        });

        // Unlike the other events, POI clicks stop at the first observer whose onPOIClick returns
        // true, so a higher-priority observer can hide the click from lower ones.
        map.setOnPOIClickListener(poi -> {
            for (IMapObserver observer : mObservers) {
                if (observer instanceof IMapPOIClickObserver) {
                    if (((IMapPOIClickObserver) observer).onPOIClick(poi)) {
                        break;
                    }
                }
            }
        });
        map.setOnPolylineClickListener(polyline -> {
            for (IMapObserver observer : mObservers) {
                if (observer instanceof IMapPolylineClickObserver) {
                    ((IMapPolylineClickObserver) observer).onPolylineClick(polyline);
                }
            }
        });
        map.setOnMyLocationChangeListener(location -> {
            for (IMapObserver observer : mObservers) {
                if (observer instanceof IMapMyLocationChangeObserver) {
                    ((IMapMyLocationChangeObserver) observer).onMyLocationChange(location);
                }
            }
        });
    }

    /**
     * Returns false with no side effects if the observer is already present. Otherwise it inserts
     * the observer before the first one whose priority is less than or equal to its own. This
     * keeps descending order and puts a newcomer ahead of older observers of equal priority.
     */
    public boolean addObserver(@NonNull IMapObserver mapObserver) {
        if (mObservers.contains(mapObserver)) {
            return false;
        }
        // Defaults to the end, used when every existing observer has a higher priority. Example:
        // for priorities [5, 3, 1], a new observer of priority 3 gets index 1, giving [5, 3(new),
        // 3, 1]; one of priority 0 gets index 3.
        int index = mObservers.size();
        for (int i = 0; i < mObservers.size(); i++) {
            IMapObserver observer = mObservers.get(i);
            if (mapObserver.getPriority() >= observer.getPriority()) {
                index = i;
                break;
            }
        }

        mObservers.add(index, mapObserver);
        // Runs after insertion, so the observer is already in the list during onAttach.
        mapObserver.onAttach(map, context);

        if (lifecycle != null) {
            lifecycle.addObserver(mapObserver);
        }

        // Replays the load event for an observer that missed the broadcast from the loaded
        // listener because the map had already loaded.
        if (mapObserver instanceof IMapLoadObserver) {
            if (map.isLoaded()) {
                ((IMapLoadObserver) mapObserver).onMapLoaded();
            }
        }

        return true;
    }

    /**
     * Removes from the tail, so the lowest priority goes first. Each removal goes through
     * removeObserver so it is detached and unregistered from the lifecycle; the loop ends once the
     * list is empty.
     */
    public void clearObservers() {
        while (!mObservers.isEmpty()) {
            IMapObserver observer = mObservers.getLast();
            removeObserver(observer);
        }
    }

    /**
     * The context's configuration and memory callbacks go only to IMapMemoryObserver
     * implementations, in priority order.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        for (final IMapObserver observer : mObservers) {
            if (observer instanceof IMapMemoryObserver) {
                ((IMapMemoryObserver) observer).onConfigurationChanged(configuration);
            }
        }
    }

    @Override
    public void onLowMemory() {
        for (final IMapObserver observer : mObservers) {
            if (observer instanceof IMapMemoryObserver) {
                ((IMapMemoryObserver) observer).onLowMemory();
            }
        }
    }

    /**
     * level is the platform's trim level, passed on unchanged.
     */
    @Override
    public void onTrimMemory(final int level) {
        for (final IMapObserver observer : mObservers) {
            if (observer instanceof IMapMemoryObserver) {
                ((IMapMemoryObserver) observer).onTrimMemory(level);
            }
        }
    }

    /**
     * Returns false and does nothing for an observer not in the list. On success the observer is
     * detached before it is removed from the lifecycle.
     */
    public boolean removeObserver(@NonNull IMapObserver observer) {
        if (mObservers.remove(observer)) {
            observer.onDetach();

            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the map's touch listener, so only the latest dispatcher receives touches; the
     * getter returns this same instance.
     */
    public void setMapTouchEventDispatcher(IMapTouchEventDispatcher mapTouchEventDispatcher) {
        this.mapTouchEventDispatcher = mapTouchEventDispatcher;
        map.setOnMapTouchListener(mapTouchEventDispatcher::dispatchTouchEvent);
    }

    /**
     * Returns the map object itself, typed as its functions interface.
     */
    public IMapFunctions getMapFunctions() {
        return map;
    }

    public IMapTouchEventDispatcher getMapTouchEventDispatcher() {
        return mapTouchEventDispatcher;
    }

    public boolean hasObserver(IMapObserver observer) {
        return mObservers.contains(observer);
    }

    public boolean isBringMarkerToFrontOnItClick() {
        return bringMarkerToFrontOnItClick;
    }

    /**
     * Must run when the map is torn down, to balance the registration made in the constructor.
     */
    void onDestroy() {
        context.unregisterComponentCallbacks(this); //取消订阅内存警告
    }

    public void setBringMarkerToFrontOnItClick(boolean bringMarkerToFrontOnItClick) {
        this.bringMarkerToFrontOnItClick = bringMarkerToFrontOnItClick;
    }

    public void setClampMapOnMarkerClick(boolean clampMapOnMarkerClick) {
        this.clampMapOnMarkerClick = clampMapOnMarkerClick;
    }

    /**
     * Affects only observers added or removed after this call; observers already in the list are
     * not registered with it.
     */
    void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
